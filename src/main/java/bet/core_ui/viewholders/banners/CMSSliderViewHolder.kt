/*
 * Binds a `CmsSlider` to one slide. It sets the background image, callbacks for tapping the slide
 * or its action button, and a title font picked by script. The title's height and line limits
 * depend on whether a button label exists.
 */
package bet.core_ui.viewholders.banners

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import bet.core.loadGlide
import bet.core_models.banners.CmsSlider
import bet.core_ui.R
import bet.core_ui.databinding.ItemGgCmsSliderBinding
import bet.core_ui.extensions.imageUrlForGlide
import bet.core_ui.utils.containsMostlyCyrillic

/**
 * привязывает переданные данные к элементу {@param view }
 */
class CMSSliderViewHolder(
    val view: ItemGgCmsSliderBinding,
    private val clickBanner: (data: CmsSlider) -> Unit,
    private val clickButton: (data: CmsSlider) -> Unit
) : RecyclerView.ViewHolder(view.root) {

    fun bind(data: CmsSlider) {

        view.imageBackground.loadGlide(data.imageUrl.imageUrlForGlide())
        // Listeners are reassigned on every bind because they capture `data`, so a recycled holder
        // never reports the previous slide.
        view.root.setOnClickListener { clickBanner(data) }
        view.actionButton.setOnClickListener { clickButton(data) }

        // Titles that `containsMostlyCyrillic` accepts get the Cyrillic bold font, and all others
        // get Roboto bold.
        view.tvTitle.typeface = if(data.title.containsMostlyCyrillic()){
            ResourcesCompat.getFont(view.root.context, R.font.seven_type_klapt_cyrillic_bold)
        }else{
            ResourcesCompat.getFont(view.root.context, R.font.roboto_bold)
        }

        view.tvTitle.text = data.title
        // An empty `buttonName` hides the button, so the title gets 148dp and 6 lines instead of
        // 100dp and 4.
        view.tvTitle.maxHeight = if (data.buttonName.isEmpty()) dpToPx(148) else dpToPx(100)
        view.tvTitle.maxLines = if (data.buttonName.isEmpty()) 6 else 4
        view.actionButton.text = data.buttonName
        view.actionButton.isGone = data.buttonName.isEmpty()
    }

    /**
     * Scales by screen density and truncates, for example 100dp at density 2.625 gives 262.5,
     * stored as 262px.
     */
    private fun dpToPx(dp: Int) = (dp * view.root.context.resources.displayMetrics.density).toInt()


    companion object {
        fun create(
            viewGroup: ViewGroup,
            clickBanner: (data: CmsSlider) -> Unit,
            clickButton: (data: CmsSlider) -> Unit
        ): CMSSliderViewHolder {
            // Inflates with `attachToRoot` false, because the RecyclerView attaches item views
            // itself.
            return CMSSliderViewHolder(
                ItemGgCmsSliderBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false),
                clickBanner, clickButton
            )
        }
    }
}
