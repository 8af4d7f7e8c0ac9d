/*
 * Binds an expandable country row of the tournament filter list, showing its name, count and logo.
 * When the caller asks for animation, the arrow rotates and the name and arrow colours fade over
 * ANIMATION_SPEED ms; otherwise the end state is set at once. The private getColor returns either
 * a given colour or colorAccent, and both paths use it to derive the expanded and collapsed
 * colours.
 */
package bet.ui.viewholders.matches

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import bet.R
import bet.core.loadGlide
import bet.data.model.mathes.GGTournamentFilterCountry
import bet.databinding.ItemTournamentCountryBinding

class TournamentFilterCountryViewHolder(
    val view: ItemTournamentCountryBinding,
    private val clickAction: ((Int) -> Unit)?
) : RecyclerView.ViewHolder(view.root) {

    fun bind(filter: GGTournamentFilterCountry, isAnimate: Boolean) {
        // Animation runs only when requested and the arrow's rotation is already non-zero; at
        // exactly 0f the else branch sets the final rotation and colours directly.
        if (view.ivFilterArrow.rotation != 0f && isAnimate) {
            view.ivFilterArrow.animate()
                .setDuration(ANIMATION_SPEED)
                .rotation(if (filter.isExpand) -90f else 90f)
            val color = if(filter.isExpand) {
                ContextCompat.getColor(
                    view.root.context,
                    R.color.colorAccent
                )
            } else {
                ContextCompat.getColor(
                    view.root.context,
                    R.color.color_gg_rival_name
                )
            }
            // ObjectAnimator drives setTextColor through the "textColor" name; with isExpand true
            // it fades from color_gg_rival_name to colorAccent, and with false it does the
            // reverse.
            ObjectAnimator.ofObject(
                view.filterName,
                "textColor",
                ArgbEvaluator(),
                getColor(filter.isExpand, R.color.color_gg_rival_name),
                getColor(!filter.isExpand, R.color.color_gg_rival_name)
            ).setDuration(ANIMATION_SPEED).start()
            // Three ARGB keyframes: for isExpand true they are outriders_arrow, colorAccent,
            // colorAccent; for false they are colorAccent, outriders_arrow, color_gg_rival_name.
            ObjectAnimator.ofObject(
                view.ivFilterArrow,
                "colorFilter",
                ArgbEvaluator(),
                getColor(filter.isExpand, R.color.outriders_arrow),
                getColor(!filter.isExpand, R.color.outriders_arrow),
                color
            ).setDuration(ANIMATION_SPEED).start()
        } else {
            (if (filter.isExpand) -90f else 90f).also { view.ivFilterArrow.rotation = it }
            // Passing !isExpand gives colorAccent when expanded and color_gg_rival_name when
            // collapsed, which matches where the text animation ends.
            view.filterName.setTextColor(getColor(!filter.isExpand, R.color.color_gg_rival_name))
            view.ivFilterArrow.setColorFilter(getColor(!filter.isExpand, R.color.outriders_arrow))
        }
        view.countFilter.text = filter.count.toString()
        // An empty image string falls back to the bundled ic_all_classic_sport icon instead of
        // loading a URL.
        val logo = filter.image.isEmpty()
        if (logo) {
            view.ivFilterLogo.loadGlide(R.drawable.ic_all_classic_sport)
        } else {
            view.ivFilterLogo.loadGlide(filter.image)
        }

        view.filterName.text = filter.name
        view.root.setOnClickListener {
            clickAction?.invoke(bindingAdapterPosition)
        }
    }

    /**
     * Returns color when condition holds, otherwise colorAccent; for example, getColor(false,
     * R.color.outriders_arrow) gives colorAccent.
     */
    private fun getColor(condition: Boolean, color: Int): Int {
        return if (condition) {
            ContextCompat.getColor(view.root.context, color)
        } else {
            ContextCompat.getColor(view.root.context, R.color.colorAccent)
        }
    }

    companion object {
        /**
         * Duration in milliseconds, shared by the rotation and both colour animators.
         */
        private const val ANIMATION_SPEED = 300L
        fun create(
            viewGroup: ViewGroup,
            action: (position: Int) -> Unit
        ):  TournamentFilterCountryViewHolder {
            val binding = ItemTournamentCountryBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            return TournamentFilterCountryViewHolder(binding, action)
        }
    }
}
