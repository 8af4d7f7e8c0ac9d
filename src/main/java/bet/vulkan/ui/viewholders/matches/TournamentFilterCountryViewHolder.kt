/*
 * Binds a country group row of the tournament filter: count, logo, name and an arrow whose angle
 * and colors mark the group as expanded or collapsed. bind either animates from the previous look
 * or sets the final look at once. Both paths read colors through getColor, which returns the given
 * resource when its condition holds and colorAccent otherwise. Clicks send the adapter position to
 * the optional callback.
 */
package bet.vulkan.ui.viewholders.matches

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import bet.core.loadGlide
import bet.vulkan.R
import bet.vulkan.data.model.mathes.GGTournamentFilterCountry
import bet.vulkan.databinding.ItemTournamentCountryBinding

internal class TournamentFilterCountryViewHolder(
    val view: ItemTournamentCountryBinding,
    private val clickAction: ClickAction?
) : RecyclerView.ViewHolder(view.root) {

    fun bind(filter: GGTournamentFilterCountry, isAnimate: Boolean) {
        // Анимация стрелки фильтра слева
        if (view.ivFilterArrow.rotation != 0.0f && isAnimate) {
            view.ivFilterArrow.animate().setDuration(ANIMATION_SPEED)
                .rotation(if (!filter.isExpand) 90.0f else -90.0f)

            // Example: with isExpand true the text goes from color_gg_rival_name to colorAccent;
            // with false it goes from colorAccent to color_gg_rival_name.
            val ivColorTo = getColor(filter.isExpand, R.color.color_gg_rival_name)
            val ivColorFrom = getColor(!filter.isExpand, R.color.color_gg_rival_name)
            val backgroundColorFrom = getColor(filter.isExpand, R.color.outriders_arrow)
            val backgroundColorTo = getColor(!filter.isExpand, R.color.outriders_arrow)
            val backgroundColorSelected = if (filter.isExpand) {
                ContextCompat.getColor(view.root.context, R.color.colorAccent)
            } else {
                ContextCompat.getColor(view.root.context, R.color.color_gg_rival_name)
            }


            // ObjectAnimator drives "textColor" and "colorFilter" through the views'
            // setTextColor(int) and setColorFilter(int) setters, and ArgbEvaluator blends the ARGB
            // ints between keyframes.
            ObjectAnimator.ofObject(
                view.filterName, "textColor", ArgbEvaluator(),
                ivColorTo,
                ivColorFrom
            ).apply {
                duration = ANIMATION_SPEED
            }.start()

            ObjectAnimator.ofObject(
                view.ivFilterArrow, "colorFilter", ArgbEvaluator(),
                backgroundColorFrom,
                backgroundColorTo,
                backgroundColorSelected
            ).apply {
                duration = ANIMATION_SPEED
            }.start()

        } else {
            // Expanded gives -90 degrees with colorAccent on text and arrow; collapsed gives 90
            // degrees, color_gg_rival_name text and an outriders_arrow tint.
            view.ivFilterArrow.rotation =
                if (!filter.isExpand) 90.0f else -90.0f
            view.filterName.setTextColor(getColor(!filter.isExpand, R.color.color_gg_rival_name))
            view.ivFilterArrow.setColorFilter(
                getColor(
                    !filter.isExpand,
                    R.color.outriders_arrow
                )
            )
        }

        view.countFilter.text = filter.count.toString()
        if (filter.image.isEmpty()) view.ivFilterLogo.loadGlide(R.drawable.ic_all_classic_sport) else view.ivFilterLogo.loadGlide(
            filter.image
        )
        view.filterName.text = filter.name
        view.root.setOnClickListener {
            clickAction?.invoke(bindingAdapterPosition)
        }
    }

    @ColorInt
    private fun getColor(condition: Boolean, @ColorRes id: Int): Int = if (condition) {
        ContextCompat.getColor(view.root.context, id)
    } else {
        ContextCompat.getColor(view.root.context, R.color.colorAccent)
    }

    companion object {
        fun create(viewGroup: ViewGroup, action: ClickAction) = TournamentFilterCountryViewHolder(
            ItemTournamentCountryBinding.inflate(
                LayoutInflater.from(viewGroup.context), viewGroup, false
            ), action
        )
        private const val ANIMATION_SPEED = 300L
    }

}
