/*
 * Bottom navigation view that swaps in the font-enforcing menu view. Its @JvmOverloads defaults
 * let XML inflation without an explicit style fall back to bottomNavigationStyle and the
 * EnforceFontBottomNavigationView style.
 */
package bet.ui.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import bet.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarMenuView

class EnforceFontBottomNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.bottomNavigationStyle,
    @StyleRes defStyleRes: Int = R.style.EnforceFontBottomNavigationView
) : BottomNavigationView(context, attrs, defStyleAttr, defStyleRes) {
    override fun createNavigationBarMenuView(context: Context): NavigationBarMenuView {
        return EnforceFontBottomNavigationMenuView(context)
    }
}
