/*
 * Shows one freebet condition as a name and value row; create inflates the layout without
 * attaching it to the parent, and bind fills it from a string pair.
 */
package bet.vulkan.ui.viewholders.freebet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.vulkan.R
import bet.vulkan.databinding.ItemFreebetConditionEntryBinding

class FreebetConditionsViewHolder(private val view: ItemFreebetConditionEntryBinding
) : RecyclerView.ViewHolder(view.root) {
    fun bind(data: Pair<String, String>) = with(view) {
        tvConditionName.text = data.first
        // A value equal to the literal text "null" is shown as the localised winner label instead
        // of that text, and any other value is shown as given.
        tvConditionParams.text = if (data.second == "null") {
            root.context.getString(R.string.sports__winner)
        } else {
            data.second
        }
    }

    companion object {
        fun create(viewGroup: ViewGroup): FreebetConditionsViewHolder {
            val inflater = LayoutInflater.from(viewGroup.context)
            return FreebetConditionsViewHolder(
                ItemFreebetConditionEntryBinding.inflate(
                    inflater,
                    viewGroup,
                    false
                )
            )
        }
    }
}
