/*
 * Inflates and binds a news entry row with its preview image, title and publish date. A click on
 * the whole row reports the bound item through a callback that all holders share.
 */
package bet.vulkan.ui.viewholders.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.core.loadGlide
import bet.graphql.web.betting.model.bonusImageUrlForGlide
import bet.vulkan.R
import bet.vulkan.data.model.profile.news.NewsItem
import bet.vulkan.databinding.ItemNewsEntryBinding

class NewsItemViewHolder(private val view: ItemNewsEntryBinding) : RecyclerView.ViewHolder(view.root) {

    companion object {
        /**
         * Lives in the companion, so every holder calls whichever callback the latest create
         * stored, not the one passed when that holder was made.
         */
        var onButtonClick: ((NewsItem) -> Unit)? = null

        fun create(viewGroup: ViewGroup, onClick: (NewsItem) -> Unit): NewsItemViewHolder {
            val binding =
                ItemNewsEntryBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            onButtonClick = onClick
            return NewsItemViewHolder(binding)
        }
    }

    fun bind(data: NewsItem) {
        view.ivPreview.loadGlide(data.imagePreviewLink.bonusImageUrlForGlide(), R.drawable.img_bonus_placeholder)
        view.apply {
            tvNewsTitle.text = data.title
            root.setOnClickListener {
                onButtonClick?.invoke(data)
            }
            tvPublishDate.text = data.publishDateString
        }
    }
}
