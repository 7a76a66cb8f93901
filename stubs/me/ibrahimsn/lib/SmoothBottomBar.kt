// Stand-in for SmoothBottomBar (a bottom navigation widget): a row of the menu's item titles; a tap
// navigates to the item's id and the current destination's item is shown selected.
package me.ibrahimsn.lib

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.Menu
import android.widget.LinearLayout
import android.widget.TextView
import androidx.navigation.NavController

/**
 * Each tab's view id is its menu item id, which lets the destination listener match, select and
 * bold it; tapping the current destination's tab navigates nowhere.
 */
class SmoothBottomBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    fun setupWithNavController(menu: Menu, navController: NavController) {
        removeAllViews()
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            addView(TextView(context).apply {
                id = item.itemId
                text = item.title
                gravity = Gravity.CENTER
                setCompoundDrawablesWithIntrinsicBounds(null, item.icon, null, null)
                setOnClickListener {
                    if (navController.currentDestination?.id != item.itemId) {
                        navController.navigate(item.itemId)
                    }
                }
            }, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        navController.addOnDestinationChangedListener { _, destination, _ ->
            for (i in 0 until childCount) {
                val tab = getChildAt(i) as TextView
                tab.isSelected = tab.id == destination.id
                tab.setTypeface(null, if (tab.isSelected) Typeface.BOLD else Typeface.NORMAL)
            }
        }
    }

    fun setBarBackgroundColor(color: Int) {
        setBackgroundColor(color)
    }
}
