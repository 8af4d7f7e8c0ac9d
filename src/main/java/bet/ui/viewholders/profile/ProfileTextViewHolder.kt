/*
 * Shows a profile text row with no click handling, taking its text, color and alignment from the
 * item. create inflates the layout and bind applies all three.
 */
package bet.ui.viewholders.profile

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import bet.data.model.profile.menu.ProfileTextItem
import bet.data.model.profile.menu.TextGravity
import bet.databinding.ItemProfileTextBinding

class ProfileTextViewHolder(
    private val view: ItemProfileTextBinding
) : RecyclerView.ViewHolder(view.root) {

    fun bind(data: ProfileTextItem) {
        val context = view.root.context
        view.tvTitle.text = data.title.getString(context)
        // colorElements is used as a color resource id and resolved through ContextCompat.
        view.tvTitle.setTextColor(ContextCompat.getColor(context, data.colorElements))
        // The when must cover every TextGravity value, so a new value needs a branch here. Gravity
        // is set on every bind, so a recycled row never keeps an old alignment.
        view.tvTitle.gravity = when (data.gravity) {
            TextGravity.START -> Gravity.START
            TextGravity.CENTER -> Gravity.CENTER
        }
    }

    companion object {
        fun create(
            viewGroup: ViewGroup,
        ): ProfileTextViewHolder {
            val view = ItemProfileTextBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            return ProfileTextViewHolder(view)
        }
    }
}
