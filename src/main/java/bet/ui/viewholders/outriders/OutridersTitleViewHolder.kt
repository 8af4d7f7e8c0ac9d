/*
 * A section header that shows the localized title of one of three outrider groups: sport, cyber
 * sport or specials. It has no click handling and needs only the parent ViewGroup to be created.
 */
package bet.ui.viewholders.outriders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.R
import bet.data.model.outriders.OutriderTitle
import bet.data.model.outriders.enums.EOutridersTitle
import bet.databinding.ItemOutriderNameBinding

class OutridersTitleViewHolder(
    private val view: ItemOutriderNameBinding,
) : RecyclerView.ViewHolder(view.root) {

    fun bind(data: OutriderTitle) {
        // The when is used as an expression over EOutridersTitle with no else branch. Adding a
        // value to the enum therefore stops compilation until a string is chosen for it here.
        view.outriderFilterName.text = when (data.titleType) {
            EOutridersTitle.SPORT -> view.root.context.getString(R.string.sports__outriders_sport)
            EOutridersTitle.CYBER_SPORT -> view.root.context.getString(R.string.sports__outriders_cyber_sport)
            EOutridersTitle.SPECIAL -> view.root.context.getString(R.string.sports__outriders_specials)
        }
    }

    companion object {

        fun create(viewGroup: ViewGroup): OutridersTitleViewHolder {
            val binding = ItemOutriderNameBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
            return OutridersTitleViewHolder(binding)
        }
    }
}
