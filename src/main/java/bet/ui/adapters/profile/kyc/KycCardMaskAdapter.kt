/*
 * Shows a list of strings in a RecyclerView, one KycCardMaskViewHolder per entry, and setData
 * fills the list through bindData and then redraws every row.
 */
package bet.ui.adapters.profile.kyc

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import bet.ui.viewholders.profile.kyc.KycCardMaskViewHolder
import bet.utils.bindData

class KycCardMaskAdapter : RecyclerView.Adapter<KycCardMaskViewHolder>() {
    private val data = arrayListOf<String>()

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
        // Null or empty input returns early, so the rows already shown stay on screen and this
        // method can never clear them.
        if (newData.isNullOrEmpty()) return
        data.bindData(newData)
        notifyDataSetChanged()
    }
}
