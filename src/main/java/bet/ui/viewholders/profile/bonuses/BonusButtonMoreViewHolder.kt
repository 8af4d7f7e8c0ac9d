/*
 * Holds a single button row: create passes in the click callback and bind attaches it to the
 * button; with a null callback, which only the constructor default allows, a click does nothing.
 */
package bet.ui.viewholders.profile.bonuses

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import bet.databinding.ItemBonusesButtonMoreBinding

class BonusButtonMoreViewHolder(
    private val view: ItemBonusesButtonMoreBinding,
    private val action: (() -> Unit)? = null,
) : RecyclerView.ViewHolder(view.root) {

    fun bind() {
        view.btnMoreBonuses.setOnClickListener {
            action?.invoke()
        }
    }

    companion object {
        fun create(viewGroup: ViewGroup, action: () -> Unit): BonusButtonMoreViewHolder =
            BonusButtonMoreViewHolder(
                ItemBonusesButtonMoreBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false),
                action
            )
    }
}
