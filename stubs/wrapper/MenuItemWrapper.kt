// Stand-in for a library's menu item wrapper under another name: a MenuItem delegating to the wrapped item.
package wrapper

import android.content.Context
import android.view.MenuItem
import menu.CompatMenuItem

class MenuItemWrapper(val context: Context, val item: CompatMenuItem) : MenuItem by item
