// Stand-in for a library's support menu item type under another name.
package menu

import android.view.MenuItem

interface CompatMenuItem : MenuItem
