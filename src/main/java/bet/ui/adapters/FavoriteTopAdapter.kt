/*
 * Shows a row of top sports logos held in a private items list and reports taps as the tapped
 * entry's id through clickItem. setData refills items through bindData and then redraws every row
 * with notifyDataSetChanged. onBindViewHolder and the click handler read items by adapter
 * position.
 */
package bet.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.R
import bet.core.loadGlide
import bet.data.wrappers.TopSportsData
import bet.databinding.ItemGgTopBinding
import bet.utils.bindData

class FavoriteTopAdapter : RecyclerView.Adapter<FavoriteTopAdapter.FavoriteTopViewHolder>() {
    private val items = arrayListOf<TopSportsData>()
    var clickItem: ((id: String) -> Unit)? = null

    inner class FavoriteTopViewHolder(val view: ItemGgTopBinding) :
        RecyclerView.ViewHolder(view.root) {

        init {
            view.itemParent.setOnClickListener {
                val position = bindingAdapterPosition
                // Taps on a holder that has no adapter position, such as one being removed, are
                // dropped.
                if (position != RecyclerView.NO_POSITION) clickItem?.invoke(items[position].id)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteTopViewHolder {
        val view = ItemGgTopBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FavoriteTopViewHolder(view)
    }

    override fun onBindViewHolder(holder: FavoriteTopViewHolder, position: Int) {
        val data = items[position]
        holder.view.logoImage.loadGlide(
            data.imageUrl ?: data.image,
            R.drawable.ic_all_games,
            holder.view.logoImage.maxHeight,
            holder.view.logoImage.maxWidth
        )
    }

    override fun getItemCount(): Int = items.size

    fun setData(data: List<TopSportsData>?): Unit = with(items) {
        // Null or empty input returns early, so the previous logos stay and the list cannot be
        // emptied this way.
        if (data.isNullOrEmpty()) return
        this.bindData(data)
        notifyDataSetChanged()
    }

}
