/*
 * Shows a row of top-sport logos and passes the tapped item's id to clickItem. Items live in a
 * plain list, and each setData call triggers a full refresh instead of a diff.
 */
package bet.vulkan.ui.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.core.loadGlide
import bet.vulkan.R
import bet.vulkan.data.wrappers.TopSportsData
import bet.vulkan.databinding.ItemGgTopBinding
import bet.vulkan.utils.bindData

@SuppressLint("NotifyDataSetChanged")
class FavoriteTopAdapter : RecyclerView.Adapter<FavoriteTopAdapter.FavoriteTopViewHolder>() {

    private val items = arrayListOf<TopSportsData>()
    /**
     * Receives the id of the tapped item. While this is null, taps do nothing.
     */
    var clickItem: ((String) -> Unit)? = null

    inner class FavoriteTopViewHolder(val view: ItemGgTopBinding) : RecyclerView.ViewHolder(view.root) {
        init {
            // Set once per holder. The position is read at click time, so it follows moves, and
            // clicks on a holder being removed (NO_POSITION) are skipped.
            view.itemParent.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) clickItem?.invoke(items[position].id)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteTopViewHolder {
        return FavoriteTopViewHolder(ItemGgTopBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: FavoriteTopViewHolder, position: Int) {
        val data = items[position]
        // The image source is imageUrl when present, otherwise image, with ic_all_games as the
        // placeholder. The view's maxHeight and maxWidth are passed along.
        holder.view.logoImage.loadGlide(data.imageUrl ?: data.image, R.drawable.ic_all_games, holder.view.logoImage.maxHeight, holder.view.logoImage.maxWidth)
    }

    override fun getItemCount(): Int = items.size

    fun setData(data: List<TopSportsData>?) {
        // Null or empty input is ignored, so this method can't clear logos already shown.
        if (data.isNullOrEmpty()) return
        items.bindData(data)
        notifyDataSetChanged()
    }
}
