/*
 * Shows one condition as a name and a parameters line taken from a string pair; create builds it
 * from a layout inflated without attaching it to the parent.
 */
package bet.ui.viewholders.freebet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.R
import bet.databinding.ItemFreebetConditionEntryBinding

class FreebetConditionsViewHolder(
    private val view: ItemFreebetConditionEntryBinding,
) : RecyclerView.ViewHolder(view.root) {

    fun bind(data: Pair<String, String>) {
        view.tvConditionName.text = data.first
        // The second value may be the literal text "null"; that case shows the sports__winner
        // string resource instead.
        view.tvConditionParams.text = if (data.second == "null"){
            view.root.context.getString(R.string.sports__winner)
        } else
            data.second
    }

    companion object {
        fun create(viewGroup: ViewGroup,): FreebetConditionsViewHolder {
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
