/*
 * Binds one outrider odd row: a team logo, the odd's name, and a bet view that shows the odd in
 * the chosen format. The adapter builds the holder through create and then calls bind for each
 * position. A tap on the bet view turns the row's match into an action wrapper and passes it to
 * the click callback.
 */
package bet.ui.viewholders.outriders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.core.loadGlide
import bet.core_models.OddFormat
import bet.core_models.wrapers.ActionOddWrapper
import bet.core_models.wrapers.createActionOddWrapper
import bet.data.model.outriders.detail.OutridersDetailOdd
import bet.databinding.ItemOutriderDefaultOddBinding

class OutridersDefaultOddViewHolder(
    private val view: ItemOutriderDefaultOddBinding,
    private val clickOdd: (ActionOddWrapper) -> Unit
) : RecyclerView.ViewHolder(view.root) {

    fun bind(data: OutridersDetailOdd, oddFormat: OddFormat) {
        view.ivTeamLogo.loadGlide(data.logo)
        view.tvOddName.text = data.odd.name
        view.betView.setOdd(data.odd, oddFormat)
        // The lambda captures this bind's data, so the wrapper is built from data.match at tap
        // time rather than at bind time.
        view.betView.addClick {
            clickOdd(createActionOddWrapper(data.match))
        }
    }

    companion object {

        fun create(
            viewGroup: ViewGroup,
            clickOdd: (ActionOddWrapper) -> Unit
        ): OutridersDefaultOddViewHolder {
            val binding = ItemOutriderDefaultOddBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
            return OutridersDefaultOddViewHolder(binding, clickOdd)
        }
    }
}
