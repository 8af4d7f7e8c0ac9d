/*
 * Shows one row per reward result, each with a round label, a prize image and a prize line built
 * from localized strings plus the reward's amount and currency. setData passes lists to an
 * AsyncListDiffer using StageResultAdapterDiffUtils, which diffs them off the main thread and
 * updates the rows. Rows are display only, with no click handling.
 */
package bet.gamifications.ui.adapters.euro

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import bet.core.loadGlide
import bet.core_models.euro.faq_banner.RewardData
import bet.gemifications.R
import bet.gemifications.databinding.ItemStageResultBinding

class StageResultAdapter : RecyclerView.Adapter<StageResultAdapter.ViewHolder>() {

    private val asyncDiffUtil by lazy { AsyncListDiffer(this, StageResultAdapterDiffUtils()) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemStageResultBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int =
        asyncDiffUtil.currentList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A position outside the current list is skipped, leaving the holder's old content in
        // place.
        val item = asyncDiffUtil.currentList.getOrNull(position) ?: return
        holder.bind(item)
    }

    fun setData(items: List<RewardData>) {
        asyncDiffUtil.submitList(items)
    }

    class ViewHolder(val view: ItemStageResultBinding) : RecyclerView.ViewHolder(view.root) {
        fun bind(data: RewardData) {
            // The round number is the format argument of the stage string resource.
            view.tvStage.text =
                view.root.context.getString(R.string.euro_stage_number, data.roundNumber)
            view.ivPrize.loadGlide(data.imageUrl)
            val receivedText = view.root.context.getString(R.string.euro_received)
            val freebetsText = view.root.context.getString(R.string.euro_freebets)
            // Joined in a fixed order with spaces, e.g. amount 50 and currency X give the received
            // text, 50, X, then the freebets text.
            view.tvPrize.text =
                "$receivedText ${data.prizeAmount} ${data.prizeCurrency} $freebetsText"
        }
    }
}
