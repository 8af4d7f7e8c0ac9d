/*
 * Menu view whose createNavigationBarItemView builds the font-enforcing item view, so every tab
 * gets that view.
 */
package bet.ui.customviews

import android.content.Context
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.navigation.NavigationBarItemView

internal class EnforceFontBottomNavigationMenuView(
    context: Context,
) : BottomNavigationMenuView(context) {
    override fun createNavigationBarItemView(context: Context): NavigationBarItemView {
        return EnforceFontBottomNavigationItemView(context)
    }
}
