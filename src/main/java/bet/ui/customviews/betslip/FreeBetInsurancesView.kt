/*
 * Shows a list of free bets and insurances in the betslip and hides itself when that list is
 * empty. The view builds its layout in init, wires the RecyclerView to an adapter it owns, and
 * passes the adapter's item clicks on to its own click properties. setData gives the adapter the
 * currency before the items, and a scroll listener switches the blackout overlay.
 */
package bet.ui.customviews.betslip

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bet.data.model.bets.FreeBetInsurance
import bet.data.model.bets.FreebetItemData
import bet.data.model.bets.InsuranceBet
import bet.databinding.ViewFreeBetsInsurancesBinding
import bet.ui.adapters.FreeBetInsuranceAdapter
import bet.ui.adapters.decoration.FreeBetInsuranceDecorator

class FreeBetInsurancesView(
    context: Context,
    attributeSet: AttributeSet?
) : ConstraintLayout(context, attributeSet) {

    /**
     * Reading binding in init forces the lazy inflate, so the layout is attached to this view
     * during construction.
     */
    private val binding by lazy {
        ViewFreeBetsInsurancesBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val adapter = FreeBetInsuranceAdapter()

    var freeBetClicked: ((FreebetItemData) -> Unit)? = null
    var insuranceClicked: ((InsuranceBet) -> Unit)? = null

    init {
        with(binding) {
            rvFreeBetInsurance.adapter = adapter
            rvFreeBetInsurance.addItemDecoration(FreeBetInsuranceDecorator())
            // Example: with 5 items and last visible position 3, the check is 5 <= 4, false, so
            // the overlay is shown. At position 4 it is 5 <= 5, so it is hidden. With no layout
            // manager it is 0 <= 1, hidden.
            rvFreeBetInsurance.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val layoutManager = (recyclerView.layoutManager as LinearLayoutManager?)
                    val isScrolledToEnd =
                        (layoutManager?.itemCount ?: 0) <= (layoutManager?.findLastVisibleItemPosition()
                            ?: 0) + 1
                    // The blackout overlay is shown only while more items remain to the end
                    viewBlackoutInsurance.visibility = if (isScrolledToEnd) GONE else VISIBLE
                }
            })
            // The lambdas read insuranceClicked and freeBetClicked at click time, so the callbacks
            // can be set after construction; while they are null, clicks do nothing.
            adapter.insuranceClicked = {
                insuranceClicked?.invoke(it)
            }
            adapter.onFreebetSelected = {
                freeBetClicked?.invoke(it)
            }
        }
    }

    fun setData(insurances: List<FreeBetInsurance>, currency: String) {
        // Currency is set before the items so they bind with it.
        isVisible = insurances.isNotEmpty()
        adapter.currency = currency
        adapter.setData(insurances)
    }

    /**
     * Only asks the adapter to refresh its whole list; it passes no new items or currency.
     */
    fun applyTransifex() {
        adapter.updateAllList()
    }
}
