/*
 * Shows a profile menu row that copies on tap. bind sets the title, and a click passes the item id
 * and title text to the action callback. It then shows a "copied" label and a check icon for two
 * seconds before restoring the copy icon.
 */
package bet.ui.viewholders.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.R
import bet.core.loadGlide
import bet.core.visibleOrGone
import bet.data.model.profile.menu.ProfileActionCopyItem
import bet.databinding.ItemProfileDefaultCopyBinding

class ProfileActionCopyItemViewHolder(
    private val view: ItemProfileDefaultCopyBinding,
    private val action: (String, CharSequence) -> Unit
) : RecyclerView.ViewHolder(view.root) {

    fun bind(data: ProfileActionCopyItem) {
        val context = view.root.context

        view.tvTitle.setText(data.title.getString(context))

        view.ivArrow.loadGlide(R.drawable.ic_copy_clipboard_white)

        view.frameClick.setOnClickListener {
            action(data.getItemId(), data.title.getString(context))

            // The animation changes no property; it acts as a 2000 ms timer whose start and end
            // actions swap the label and the icon.
            view.root.animate()
                .withStartAction {
                    view.tvCopied.visibleOrGone(result = true)
                    view.ivArrow.loadGlide(R.drawable.ic_check)
                }
                .setDuration(2000)
                .withEndAction {
                    view.tvCopied.visibleOrGone(result = false)
                    view.ivArrow.loadGlide(R.drawable.ic_copy_clipboard_white)
                }
                .start()
        }

        // Resets the confirmation state so a recycled row does not show the label or check icon
        // left over from a previous item.
        view.tvCopied.visibleOrGone(result = false)
        view.ivArrow.loadGlide(R.drawable.ic_copy_clipboard_white)
    }

    companion object {
        fun create(
            viewGroup: ViewGroup,
            action: (String, CharSequence) -> Unit
        ): ProfileActionCopyItemViewHolder {
            val binding = ItemProfileDefaultCopyBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
            return ProfileActionCopyItemViewHolder(binding, action)
        }
    }
}
