// Stand-in for a library's context holder under another name.
package compat

import android.content.Context

open class DelegateHost(@JvmField val context: Context)
