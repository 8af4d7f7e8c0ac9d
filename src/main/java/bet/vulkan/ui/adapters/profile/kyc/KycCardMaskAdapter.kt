/*
 * Shows a list of strings, one KycCardMaskViewHolder per entry, and setData refreshes every row
 * after loading new entries.
 */
package bet.vulkan.ui.adapters.profile.kyc

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.vulkan.ui.viewholders.profile.kyc.KycCardMaskViewHolder
import bet.vulkan.utils.bindData

class KycCardMaskAdapter : RecyclerView.Adapter<KycCardMaskViewHolder>() {
    private val data = mutableListOf<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KycCardMaskViewHolder {
        return KycCardMaskViewHolder.create(parent)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: KycCardMaskViewHolder, position: Int) {
        holder.bind(data[position])
    }

    fun setData(newData: List<String>?) {
        // Null or empty input is ignored, so the previous rows stay; this method cannot clear the
        // list.
        if (newData.isNullOrEmpty()) return

        data bindData newData
        notifyDataSetChanged()
    }
}
