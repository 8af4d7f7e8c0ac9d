/*
 * Shows a news entry in a list row with a preview image, a title and a publish date. A tap
 * anywhere on the row passes the entry to the click callback supplied through create.
 */
package bet.ui.viewholders.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.R
import bet.core.loadGlide
import bet.data.model.profile.news.NewsItem
import bet.databinding.ItemNewsEntryBinding
import bet.graphql.web.betting.model.bonusImageUrlForGlide

class NewsItemViewHolder(
    private val view: ItemNewsEntryBinding,
    private val onButtonClick: ((NewsItem) -> Unit)? = null,
) : RecyclerView.ViewHolder(view.root) {

    fun bind(data: NewsItem) {
        view.ivPreview.loadGlide(
            data.imagePreviewLink.bonusImageUrlForGlide(),
            R.drawable.img_bonus_placeholder
        )

        with(view) {
            tvNewsTitle.setText(data.title)
            root.setOnClickListener { onButtonClick?.invoke(data) }
            tvPublishDate.setText(data.publishDateString)
        }
    }

    companion object {
        fun create(viewGroup: ViewGroup, onClick: (NewsItem) -> Unit): NewsItemViewHolder {
            // attachToRoot is false because RecyclerView attaches the row itself; the parent only
            // supplies layout parameters.
            val binding = ItemNewsEntryBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
            return NewsItemViewHolder(binding, onClick)
        }
    }

}
