/*
 * Shows one card mask string in a RecyclerView row. create inflates the row from the parent's
 * context without attaching it, and bind replaces the text each time the row is reused.
 */
package bet.ui.viewholders.profile.kyc

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import bet.databinding.ItemKycCardMaskBinding

class KycCardMaskViewHolder(
    private val view: ItemKycCardMaskBinding
) : RecyclerView.ViewHolder(view.root) {

    fun bind(mask: String){
        with(view){
            tvMask.text = mask
        }
    }

    companion object {
        fun create(viewGroup: ViewGroup): KycCardMaskViewHolder {
            val inflater = LayoutInflater.from(viewGroup.context)
            val view = ItemKycCardMaskBinding.inflate(inflater, viewGroup, false)
            return KycCardMaskViewHolder(view)
        }
    }
}
