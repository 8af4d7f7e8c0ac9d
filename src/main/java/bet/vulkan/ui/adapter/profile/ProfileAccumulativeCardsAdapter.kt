/*
 * Displays accumulative bonus cards in two layouts, chosen by each card's state flag. The list is
 * held by an AsyncListDiffer, which computes the differences between lists off the main thread.
 * Binding hands the card to the holder and wires an expand/collapse toggle for the extra-info
 * block. It also sends activation switch changes to changeBonusListener with the card found at the
 * row's current position, and setData supplies new lists to the differ.
 */
package bet.vulkan.ui.adapter.profile

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import bet.R
import bet.vulkan.data.repositories.profile.accumulativecards.AccumulativeCardRepository.AccumulativeCard
import bet.databinding.ItemProfileMyBalanceAccumulativeCardActiveBinding
import bet.databinding.ItemProfileMyBalanceAccumulativeCardInactiveBinding
import bet.vulkan.ui.adapter.diffs.AccumulativeCardsDiffUtils
import bet.vulkan.ui.viewholders.profile.AccumulativeCardHolder
import bet.utils.hide
import bet.utils.show

class ProfileAccumulativeCardsAdapter(
    private val changeBonusListener: (AccumulativeCard, position: Int) -> Unit
): RecyclerView.Adapter<AccumulativeCardHolder>() {

    /**
     * Lazy, so the differ is created on first use; it sends the inserts, moves and removals that
     * AccumulativeCardsDiffUtils works out to this adapter.
     */
    private val asyncDiffUtil: AsyncListDiffer<AccumulativeCard> by lazy {
        AsyncListDiffer(this, AccumulativeCardsDiffUtils())
    }

    override fun getItemViewType(position: Int): Int {
        // A state of true maps to ACTIVE_VIEW_TYPE (0) and false to INACTIVE_VIEW_TYPE (1); create
        // receives this number to choose the layout.
        return if (asyncDiffUtil.currentList[position].state)
            ACTIVE_VIEW_TYPE
        else INACTIVE_VIEW_TYPE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccumulativeCardHolder =
        AccumulativeCardHolder.create(parent, viewType)

    override fun onBindViewHolder(holder: AccumulativeCardHolder, position: Int) {
        asyncDiffUtil.currentList.getOrNull(position)?.let {
            // The trailing lambda given to bind hides this row's view; a position with no card
            // skips binding entirely.
            holder.bind(it) {
                holder.itemView.hide()
            }
        }

        // The concrete binding class decides which initListeners overload and which switch are
        // used; both branches report switch changes in the same way.
        with(holder.binding) {
            if (this is ItemProfileMyBalanceAccumulativeCardActiveBinding) {
                initListeners(this)
                // The position is read when the switch changes, so moved rows still resolve to
                // their current card; getOrNull skips the call when there is none.
                switchActivate.setOnCheckedChangeListener { _ , _ ->
                    val currentPosition = holder.adapterPosition
                    asyncDiffUtil.currentList.getOrNull(currentPosition)?.let {
                        changeBonusListener.invoke(it, currentPosition)
                    }
                }
            } else if (this is ItemProfileMyBalanceAccumulativeCardInactiveBinding) {
                initListeners(this)
                switchActivate.setOnCheckedChangeListener { _ , _ ->
                    val currentPosition = holder.adapterPosition
                    asyncDiffUtil.currentList.getOrNull(currentPosition)?.let {
                        changeBonusListener.invoke(it, currentPosition)
                    }
                }
            }
        }
    }

    /**
     * Toggles the extra-info container and swaps the button background between the dark three-dots
     * and dark arrow-up drawables; the current state is read from the container's visibility, not
     * stored in the adapter.
     */
    private fun initListeners(binding: ItemProfileMyBalanceAccumulativeCardInactiveBinding) {
        with(binding) {
            btnShowHideAdditionalInfo.setOnClickListener {
                if (containerAdditionalInfo.isVisible) {
                    containerAdditionalInfo.hide()
                    btnShowHideAdditionalInfo.setBackgroundResource(R.drawable.ic_circle_three_points_dark)
                } else {
                    containerAdditionalInfo.show()
                    btnShowHideAdditionalInfo.setBackgroundResource(R.drawable.ic_circle_arrow_up_dark)
                }
            }
        }
    }

    /**
     * Same toggle as the inactive overload, but it uses the light drawables.
     */
    private fun initListeners(binding: ItemProfileMyBalanceAccumulativeCardActiveBinding) {
        with(binding) {
            btnShowHideAdditionalInfo.setOnClickListener {
                if (containerAdditionalInfo.isVisible) {
                    containerAdditionalInfo.hide()
                    btnShowHideAdditionalInfo.setBackgroundResource(R.drawable.ic_circle_three_points_light)
                } else {
                    containerAdditionalInfo.show()
                    btnShowHideAdditionalInfo.setBackgroundResource(R.drawable.ic_circle_arrow_up_light)
                }
            }
        }
    }

    override fun getItemCount(): Int = asyncDiffUtil.currentList.size

    fun setData(
        data: List<AccumulativeCard>,
        invoke: () -> Unit
    ) {
        // An empty list is ignored: the current cards stay and invoke is not called, so this
        // method cannot clear the adapter.
        if (data.isEmpty()) return
        // invoke runs once the differ has committed the new list, after the diff result has been
        // dispatched to the adapter.
        asyncDiffUtil.submitList(data) {
            invoke.invoke()
        }
    }

    companion object {
        const val ACTIVE_VIEW_TYPE = 0
        const val INACTIVE_VIEW_TYPE = 1
    }
}
