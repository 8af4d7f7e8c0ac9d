/*
 * Shows a single button row whose click runs the callback given to create.
 */
package bet.vulkan.ui.viewholders.profile.bonuses

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import bet.vulkan.databinding.ItemBonusesButtonMoreBinding

class BonusButtonMoreViewHolder(private val view: ItemBonusesButtonMoreBinding) :
    RecyclerView.ViewHolder(view.root) {
    /**
     * Stays null until create sets it, so a click before that does nothing.
     */
    private var clickAction: (() -> Unit)? = null

    fun bind() {
        // The listener reads clickAction at click time, so it does not matter whether bind runs
        // before or after the callback is set.
        view.btnMoreBonuses.setOnClickListener {
            clickAction?.invoke()
        }
    }

    /**
     * The click callback passed to create is stored on the holder that create returns.
     */
    companion object {
        fun create(viewGroup: ViewGroup, action: () -> Unit): BonusButtonMoreViewHolder {
            val view = ItemBonusesButtonMoreBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
            return BonusButtonMoreViewHolder(view).also { it.clickAction = action }
        }
    }
}
