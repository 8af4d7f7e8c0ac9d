/*
 * Renders a market-name header whose arrow shows whether the market's items are hidden, and sends
 * the market id to the callback when tapped. bind chooses between animating the arrow and snapping
 * it, based on the arrow's current rotation and the caller's isAnimate flag.
 */
package bet.ui.viewholders.outriders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.data.model.outriders.detail.OutridersDetailMarketName
import bet.databinding.ItemOutriderMarketNameBinding

class OutridersMarketNameViewHolder(
    private val view: ItemOutriderMarketNameBinding,
    private val clickMarketName: (String) -> Unit
) : RecyclerView.ViewHolder(view.root) {

    fun bind(data: OutridersDetailMarketName, isAnimate: Boolean) {
        view.marketName.text = data.marketName
        // bind only ever writes -90 or 90, so a rotation of 0 marks a freshly inflated arrow. For
        // example, isHideAll false gives -90 and isHideAll true gives 90.
        val needRotate = view.ivArrow.rotation == 0f
        // An arrow that has not been rotated yet is set directly, without animation
        if (!needRotate && isAnimate) {
            view.ivArrow.animate().rotation(if (!data.isHideAll) -90f else 90f)
        } else {
            view.ivArrow.rotation = if (!data.isHideAll) -90f else 90f
        }
        view.root.setOnClickListener {
            clickMarketName(data.id)
        }
    }

    companion object {
        fun create(
            viewGroup: ViewGroup,
            clickMarketName: (String) -> Unit
        ): OutridersMarketNameViewHolder {
            val binding = ItemOutriderMarketNameBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
            return OutridersMarketNameViewHolder(binding, clickMarketName)
        }
    }
}
