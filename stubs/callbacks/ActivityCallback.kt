// Stand-in for a library's activity-bound callback under another name: a tag and the activity it is bound to.
package callbacks

import com.jaltara.firme.MainActivity

class ActivityCallback(@JvmField val b: Int, @JvmField val c: MainActivity)
