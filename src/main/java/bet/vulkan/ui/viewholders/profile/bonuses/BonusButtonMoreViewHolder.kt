package bet.vulkan.ui.viewholders.profile.bonuses

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import bet.vulkan.databinding.ItemBonusesButtonMoreBinding

class BonusButtonMoreViewHolder(private val view: ItemBonusesButtonMoreBinding) :
    RecyclerView.ViewHolder(view.root) {
    fun bind() {
        view.btnMoreBonuses.setOnClickListener {
            action?.invoke()
        }
    }

    /**
     * The click callback is stored in the companion, so every holder shares the action passed to
     * the most recent create call.
     */
    companion object {
        var action: (() -> Unit)? = null
        fun create(viewGroup: ViewGroup, action: () -> Unit): BonusButtonMoreViewHolder {
            val view = ItemBonusesButtonMoreBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
            this.action = action
            return BonusButtonMoreViewHolder(view)
        }
    }
}
