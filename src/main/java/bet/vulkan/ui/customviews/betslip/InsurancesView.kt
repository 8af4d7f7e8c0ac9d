/*
 * Shows a list of insurance bets in a RecyclerView and hides the whole view when the list is
 * empty. A blackout overlay stays visible while rows remain below the last visible one and is
 * hidden once the end of the list is on screen. Taps from the adapter are forwarded through
 * insuranceClicked as a copy of the item that carries the new checked state.
 */
package bet.vulkan.ui.customviews.betslip

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bet.data.model.bets.InsuranceBet
import bet.vulkan.databinding.ViewInsurancesBinding
import bet.vulkan.ui.adapters.InsuranceBetAdapter

class InsurancesView(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet) {

    var insuranceClicked: ((InsuranceBet) -> Unit)? = null

    private val binding: ViewInsurancesBinding =
        ViewInsurancesBinding.inflate(LayoutInflater.from(context), this, true)

    private val adapter = InsuranceBetAdapter()

    init {
        binding.rvInsurance.adapter = adapter
        binding.rvInsurance.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Class.cast passes null through but throws ClassCastException if the layout
                // manager is not a LinearLayoutManager. Example: with 5 items and last visible
                // index 4, 4 + 1 >= 5, so the overlay is gone; with index 3 it stays visible. With
                // no manager or no items the check is true and the overlay is hidden.
                val lm = LinearLayoutManager::class.java.cast(recyclerView.layoutManager)
                val itemCount = lm?.itemCount ?: 0
                val isLastVisiblePosition = (lm?.findLastVisibleItemPosition() ?: 0) + 1 >= itemCount
                binding.viewBlackoutInsurance.visibility =
                    if (isLastVisiblePosition) View.GONE else View.VISIBLE
            }
        })

        adapter.setClicked { item, checked ->
            insuranceClicked?.invoke(item.copy(isSelected = checked))
        }
    }

    fun setData(insurances: List<InsuranceBet>) {
        // An empty list hides the view entirely, but the adapter still receives the list.
        visibility = if (insurances.isNotEmpty()) View.VISIBLE else View.GONE
        adapter.setData(insurances)
    }
}
