/*
 * Shows a list of string pairs, one row per pair, each row made by
 * FreebetConditionsViewHolder.create and filled by its bind.
 */
package bet.ui.adapters.freebet

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import bet.ui.viewholders.freebet.FreebetConditionsViewHolder

import kotlin.Pair

/**
 * Adapter for Freebet Conditions,
 */
class FreebetConditionsAdapter(
    private val data: List<Pair<String, String>>,
) : RecyclerView.Adapter<FreebetConditionsViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): FreebetConditionsViewHolder {
        return FreebetConditionsViewHolder.create(parent)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(
        holder: FreebetConditionsViewHolder,
        position: Int,
    ) {
        // The adapter has no method to replace its list, so rows are read by position straight
        // from the constructor's data.
        holder.bind(data[position])
    }

}
