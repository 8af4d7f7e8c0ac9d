/*
 * Binds a profile row whose tap passes the item id and title text to the action given at creation.
 * It then shows a confirmation for two seconds. A root view animation with no animated properties
 * is used only for its start and end callbacks.
 */
package bet.vulkan.ui.viewholders.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.core.loadGlide
import bet.core.visibleOrGone
import bet.vulkan.R
import bet.vulkan.data.model.profile.menu.ProfileActionCopyItem
import bet.vulkan.databinding.ItemProfileDefaultCopyBinding

class ProfileActionCopyItemViewHolder(private val view: ItemProfileDefaultCopyBinding, private val action: (String, CharSequence) -> Unit) :
        RecyclerView.ViewHolder(view.root) {

    companion object {

        fun create(viewGroup: ViewGroup, action: (String, CharSequence) -> Unit): ProfileActionCopyItemViewHolder {
            val binding = ItemProfileDefaultCopyBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            return ProfileActionCopyItemViewHolder(binding, action)
        }
    }

    fun bind(data: ProfileActionCopyItem) {
        view.tvTitle.text = data.title.getString(view.root.context)
        with(view.ivArrow) {
            val copyIcon = R.drawable.ic_copy_clipboard_white
            loadGlide(copyIcon)

            view.frameClick.setOnClickListener {
                action.invoke(data.itemId, data.title.getString(view.root.context))

                // The 2000 ms duration sets how long the check icon and tvCopied stay before the
                // end action restores the copy icon.
                view.root.animate()
                    .withStartAction {
                        view.tvCopied.visibleOrGone(true)
                        loadGlide(R.drawable.ic_check)
                    }
                    .setDuration(2000)
                    .withEndAction {
                        view.tvCopied.visibleOrGone(false)
                        loadGlide(copyIcon)
                    }
                    .start()
            }
            // Reset at the end of every bind so that a recycled row starts with the copy icon and
            // tvCopied cleared, whatever an earlier click left.
            view.tvCopied.visibleOrGone(false)
            loadGlide(copyIcon)
        }
    }
}
