/*
 * Lets a RecyclerView differ pair news items by id and rebind a paired item only when equals finds
 * it changed.
 */
package bet.ui.adapters.diffs

import androidx.recyclerview.widget.DiffUtil

import bet.data.model.profile.news.NewsItem

/**
 * News are matched by id; content uses full equality.
 */
class ProfileNewsDiffUtils : DiffUtil.ItemCallback<NewsItem>() {
    override fun areItemsTheSame(oldItem: NewsItem, newItem: NewsItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: NewsItem, newItem: NewsItem): Boolean {
        return oldItem == newItem
    }
}
