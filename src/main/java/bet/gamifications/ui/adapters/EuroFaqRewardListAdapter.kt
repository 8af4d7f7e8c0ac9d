/*
 * Shows a fixed list of reward entries in a RecyclerView; the view holder's own factory creates
 * each row and its bind fills it.
 */
package bet.gamifications.ui.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.core_models.euro.faq_banner.RewardData
import bet.gamifications.ui.viewholders.EuroFaqRewardListViewHolder

internal class EuroFaqRewardListAdapter(val data: List<RewardData>) :
    RecyclerView.Adapter<EuroFaqRewardListViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): EuroFaqRewardListViewHolder {
        return EuroFaqRewardListViewHolder.create(parent)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: EuroFaqRewardListViewHolder, position: Int) {
        // position comes from RecyclerView within 0 until getItemCount, so direct indexing stays
        // in range.
        val model = data[position];
        holder.bind(model);
    }
}
