/*
 * Holds the pagination loading row and exposes its binding to the adapter.
 */
package bet.vulkan.ui.viewholders

import androidx.recyclerview.widget.RecyclerView

import bet.vulkan.databinding.ItemPaginationLoadingBinding

class LoadingViewHolder(
    val view: ItemPaginationLoadingBinding
) : RecyclerView.ViewHolder(view.root)
