/*
 * Bottom navigation tab that forces one font family onto its labels. It uses Typeface.NORMAL on
 * the small label and Typeface.BOLD on the large label, both active and inactive. The labels are
 * looked up once from the layout returned by getItemLayoutResId. A label that is missing is
 * skipped.
 */
package bet.ui.customviews

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import bet.R
import com.google.android.material.bottomnavigation.BottomNavigationItemView

internal class EnforceFontBottomNavigationItemView(
    context: Context,
) : BottomNavigationItemView(context) {

    private val smallLabel = findViewById<TextView?>(R.id.navigation_bar_item_small_label_view)
    private val largeLabel = findViewById<TextView?>(R.id.navigation_bar_item_large_label_view)

    override fun setTextAppearanceInactive(inactiveTextAppearance: Int) {
        // The call to super runs first, so the typeface set afterwards replaces the one that the
        // text appearance applied.
        super.setTextAppearanceInactive(inactiveTextAppearance)
        smallLabel?.setTypeface(
            ResourcesCompat.getFont(context, R.font.default_font_family),
            Typeface.NORMAL
        )
        largeLabel?.setTypeface(
            ResourcesCompat.getFont(context, R.font.default_font_family),
            Typeface.BOLD
        )
    }

    override fun setTextAppearanceActive(activeTextAppearance: Int) {
        super.setTextAppearanceActive(activeTextAppearance)
        smallLabel?.setTypeface(
            ResourcesCompat.getFont(context, R.font.default_font_family),
            Typeface.NORMAL
        )
        largeLabel?.setTypeface(
            ResourcesCompat.getFont(context, R.font.default_font_family),
            Typeface.BOLD
        )
    }

    /**
     * This layout must contain both label ids, or findViewById returns null for them.
     */
    override fun getItemLayoutResId(): Int = R.layout.enforce_font_bottom_navigation_item
}
