/*
 * Shows freebet entries whose list, currency and market-name map arrive together through setData,
 * which replaces the whole list and redraws every row. Each view holder gets currency, the market
 * map and an expand callback when it is created. The callback sets one shared expanded flag and
 * redraws all rows, so every row is bound with the same expansion state.
 */
package bet.ui.adapters.freebet

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import bet.data.model.bets.FreebetItemData
import bet.ui.viewholders.freebet.FreebetDetailsViewHolder

import java.util.HashMap

/***
 * FreebetDetailsAdapter - adapter showing freebet items
 *
 *@property items - list of freebet items
 *@property isExpanded - flag what shows current state of expandability
 */
class FreebetDetailsAdapter() : RecyclerView.Adapter<FreebetDetailsViewHolder>() {

    private var isExpanded: Boolean = false
    private val items: MutableList<FreebetItemData> = arrayListOf()
    private var currency: String = ""
    /**
     * setData clears and refills this map rather than reassigning it, so the instance handed to
     * view holders at creation stays the one being updated.
     */
    private var marketTypes: HashMap<String, String> = hashMapOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FreebetDetailsViewHolder {
        return FreebetDetailsViewHolder.create(
            parent,
            currency,
            marketTypes,
            expandListener = {
                isExpanded = it
                notifyDataSetChanged()
            })
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: FreebetDetailsViewHolder, position: Int) {
        holder.bind(items[position], isExpanded)
    }

    fun getItemAt(position: Int): FreebetItemData {
        return items[position]
    }

    fun setData(
        new: List<FreebetItemData>,
        currency: String,
        markets: Map<String, String>?,
    ) {
        items.clear()
        items.addAll(new)
        // A null markets argument keeps the previous map contents, while an empty one clears them.
        if (markets != null) {
            marketTypes.clear()
            marketTypes.putAll(markets)
        }
        this.currency = currency
        notifyDataSetChanged()
    }
}
