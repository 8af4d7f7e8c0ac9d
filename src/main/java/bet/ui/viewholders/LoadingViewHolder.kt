/*
 * Wraps the inflated pagination loading row so a RecyclerView adapter can hold it.
 */
package bet.ui.viewholders

import androidx.recyclerview.widget.RecyclerView
import bet.databinding.ItemPaginationLoadingBinding

class LoadingViewHolder(val view: ItemPaginationLoadingBinding) :
    RecyclerView.ViewHolder(view.root)
