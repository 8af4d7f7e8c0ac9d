/*
 * Lists a fixed array of share-thoughts types, one row per value, in array order. Each row shows
 * the title and subtitle string resources of its value. Tapping a row passes that value to the
 * constructor callback.
 */
package bet.ui.adapters.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.data.enums.EShareThoughtsType
import bet.databinding.ItemShareThoughtsBinding

class ProfileShareThoughtsAdapter(
    private val items: Array<EShareThoughtsType>,
    private  val onItemClick: (EShareThoughtsType) -> Unit
) : RecyclerView.Adapter<ProfileShareThoughtsAdapter.ProfileShareThoughtsItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileShareThoughtsItemViewHolder =
        ProfileShareThoughtsItemViewHolder(
            view = ItemShareThoughtsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    /**
     * The array position maps straight to the row, so the row count always matches the array size.
     */
    override fun onBindViewHolder(holder: ProfileShareThoughtsItemViewHolder, position: Int) =
        holder.bind(
            data = items[position],
            onItemClick = onItemClick
        )

    override fun getItemCount(): Int = items.size

    class ProfileShareThoughtsItemViewHolder(
        private val view: ItemShareThoughtsBinding
    ) : RecyclerView.ViewHolder(view.root) {
        /**
         * The click listener is replaced on each bind, so a recycled holder reports the value it
         * currently shows rather than its earlier one.
         */
        fun bind(data: EShareThoughtsType, onItemClick: (EShareThoughtsType) -> Unit) {
            with(view) {
                tvTitle.setText(data.titleResId)
                tvSubtitle.setText(data.subtitleResId)
                root.setOnClickListener {
                    onItemClick(data)
                }
            }
        }
    }
}
