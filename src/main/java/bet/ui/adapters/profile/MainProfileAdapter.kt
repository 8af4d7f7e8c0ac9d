/*
 * Shows a profile menu in a RecyclerView, one row per IBaseProfileMenuItem. Each item subtype maps
 * to an integer view type, and that type picks both the view holder to create and the bind call to
 * make. New lists arrive through setData, and AsyncListDiffer diffs them against the current list
 * on a background thread before updating this adapter. Holder clicks leave through three nullable
 * callbacks. Count, type lookup and binding all read the differ's currentList, so they stay in
 * step.
 */
package bet.ui.adapters.profile

import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView

import bet.data.model.profile.menu.IBaseProfileMenuItem
import bet.data.model.profile.menu.ProfileActionCopyItem
import bet.data.model.profile.menu.ProfileActionItem
import bet.data.model.profile.menu.ProfileButtonItem
import bet.data.model.profile.menu.ProfileCheckerItem
import bet.data.model.profile.menu.ProfileDefaultItem
import bet.data.model.profile.menu.ProfileLegalWidgetItem
import bet.data.model.profile.menu.ProfileNewItem
import bet.data.model.profile.menu.ProfilePaddingItem
import bet.data.model.profile.menu.ProfileSoonItem
import bet.data.model.profile.menu.ProfileSubImageItem
import bet.data.model.profile.menu.ProfileSubTitleItem
import bet.data.model.profile.menu.ProfileTextItem
import bet.data.model.profile.menu.ProfileTitleItem
import bet.data.model.profile.menu.ProfileUALabelItem
import bet.ui.adapters.diffs.profile.MainProfileDiffUtils
import bet.ui.viewholders.profile.ProfileActionCopyItemViewHolder
import bet.ui.viewholders.profile.ProfileActionItemViewHolder
import bet.ui.viewholders.profile.ProfileActionUALabelViewHolder
import bet.ui.viewholders.profile.ProfileButtonItemViewHolder
import bet.ui.viewholders.profile.ProfileCheckerItemViewHolder
import bet.ui.viewholders.profile.ProfileDefaultItemViewHolder
import bet.ui.viewholders.profile.ProfileLegalWidgetViewHolder
import bet.ui.viewholders.profile.ProfileNewItemViewHolder
import bet.ui.viewholders.profile.ProfilePaddingItemViewHolder
import bet.ui.viewholders.profile.ProfileSoonItemViewHolder
import bet.ui.viewholders.profile.ProfileSubImageItemViewHolder
import bet.ui.viewholders.profile.ProfileSubTitleItemViewHolder
import bet.ui.viewholders.profile.ProfileTextViewHolder
import bet.ui.viewholders.profile.ProfileTitleItemViewHolder

class MainProfileAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives the string that default, button, sub-image, sub-title and new-item holders pass on
     * click. While it is null those clicks do nothing; holder lambdas read it at click time, so it
     * can be set after rows exist.
     */
    var action: ((String) -> Unit)? = null
    /**
     * Shared by both action holders, which pass a string and the text shown.
     */
    var actionCopy: ((String, CharSequence) -> Unit)? = null
    /**
     * Gets the id and new checked state from checker rows.
     */
    var actionChecked: ((String, Boolean) -> Unit)? = null

    /**
     * Built on first use by getItemCount, getItemViewType, onBindViewHolder or setData. It holds
     * the only list this adapter reads.
     */
    private val asyncDiffUtil: AsyncListDiffer<IBaseProfileMenuItem> by lazy {
        AsyncListDiffer(this, MainProfileDiffUtils())
    }

    /**
     * viewType comes from getItemViewType. Any value not listed, PROFILE_TITLE_ITEM included,
     * falls to the title holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            PROFILE_DEFAULT_ITEM -> ProfileDefaultItemViewHolder.create(parent) {
                action?.invoke(it)
            }
            PROFILE_BUTTON_ITEM -> ProfileButtonItemViewHolder.create(parent) {
                action?.invoke(it)
            }
            PROFILE_CHECKER_ITEM -> ProfileCheckerItemViewHolder.create(parent) { id, isChecked ->
                actionChecked?.invoke(id, isChecked)
            }
            PROFILE_PADDING_ITEM -> ProfilePaddingItemViewHolder.create(parent)
            PROFILE_SOON_ITEM -> ProfileSoonItemViewHolder.create(parent)
            PROFILE_SUB_IMAGE_ITEM -> ProfileSubImageItemViewHolder.create(parent) {
                action?.invoke(it)
            }
            PROFILE_SUB_TITLE_ITEM -> ProfileSubTitleItemViewHolder.create(parent) {
                action?.invoke(it)
            }
            // Plain action rows report through actionCopy, not action, the same as copy rows.
            PROFILE_ACTION_ITEM -> ProfileActionItemViewHolder.create(parent) { action, text ->
                actionCopy?.invoke(action, text)
            }
            PROFILE_ACTION_ITEM_COPY -> {
                ProfileActionCopyItemViewHolder.create(parent) { action, text ->
                    actionCopy?.invoke(action, text)
                }
            }
            // Created without a callback, and onBindViewHolder has no branch for this type, so the
            // row shows as created.
            PROFILE_21_LABEL -> {
                ProfileActionUALabelViewHolder.create(parent)
            }
            PROFILE_NEW_ITEM -> ProfileNewItemViewHolder.create(parent) {
                action?.invoke(it)
            }
            PROFILE_CENTERED_TEXT -> ProfileTextViewHolder.create(parent)
            PROFILE_LEGAL_WIDGET_ITEM -> ProfileLegalWidgetViewHolder.create(parent)
            else -> {
                ProfileTitleItemViewHolder.create(parent)
            }
        }
    }

    /**
     * The type is recomputed from the same currentList, so each cast matches the holder that
     * onCreateViewHolder built for that type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getOrNull gives null for a position past the end instead of throwing.
        val item = asyncDiffUtil.currentList.getOrNull(position)
        when (getItemViewType(position)) {
            PROFILE_DEFAULT_ITEM -> {
                (holder as ProfileDefaultItemViewHolder).bind(item as ProfileDefaultItem)
            }
            PROFILE_BUTTON_ITEM -> {
                (holder as ProfileButtonItemViewHolder).bind(item as ProfileButtonItem)
            }
            PROFILE_CHECKER_ITEM -> {
                (holder as ProfileCheckerItemViewHolder).bind(item as ProfileCheckerItem)
            }
            // getItemViewType also returns this type for any item it does not list, for example a
            // null at a missing position.
            PROFILE_TITLE_ITEM -> {
                (holder as ProfileTitleItemViewHolder).bind(item as ProfileTitleItem)
            }
            PROFILE_PADDING_ITEM -> {
                (holder as ProfilePaddingItemViewHolder).bind(item as ProfilePaddingItem)
            }
            PROFILE_SOON_ITEM -> {
                (holder as ProfileSoonItemViewHolder).bind(item as ProfileSoonItem)
            }
            PROFILE_SUB_IMAGE_ITEM -> {
                (holder as ProfileSubImageItemViewHolder).bind(item as ProfileSubImageItem)
            }
            PROFILE_SUB_TITLE_ITEM -> {
                (holder as ProfileSubTitleItemViewHolder).bind(item as ProfileSubTitleItem)
            }
            PROFILE_ACTION_ITEM -> {
                (holder as ProfileActionItemViewHolder).bind(item as ProfileActionItem)
            }
            PROFILE_ACTION_ITEM_COPY -> {
                (holder as ProfileActionCopyItemViewHolder).bind(item as ProfileActionCopyItem)
            }
            PROFILE_NEW_ITEM -> {
                (holder as ProfileNewItemViewHolder).bind(item as ProfileNewItem)
            }
            PROFILE_CENTERED_TEXT -> {
                (holder as ProfileTextViewHolder).bind(item as ProfileTextItem)
            }
            PROFILE_LEGAL_WIDGET_ITEM -> {
                (holder as ProfileLegalWidgetViewHolder).bind(item as ProfileLegalWidgetItem)
            }
            else -> {
                // no default implementation
            }
        }
    }

    /**
     * Changes only when the differ applies a submitted list, not at the moment setData is called.
     */
    override fun getItemCount(): Int {
        return asyncDiffUtil.currentList.size
    }

    /**
     * The first matching is-check wins, so if one item class extends another listed here, its
     * order decides the type. Example: a ProfileTextItem gives 11, which creates
     * ProfileTextViewHolder and binds it with the centered-text branch.
     */
    override fun getItemViewType(position: Int): Int {
        return when (asyncDiffUtil.currentList.getOrNull(position)) {
            is ProfileButtonItem -> PROFILE_BUTTON_ITEM
            is ProfileCheckerItem -> PROFILE_CHECKER_ITEM
            is ProfileDefaultItem -> PROFILE_DEFAULT_ITEM
            is ProfileActionItem -> PROFILE_ACTION_ITEM
            is ProfilePaddingItem -> PROFILE_PADDING_ITEM
            is ProfileSoonItem -> PROFILE_SOON_ITEM
            is ProfileSubImageItem -> PROFILE_SUB_IMAGE_ITEM
            is ProfileSubTitleItem -> PROFILE_SUB_TITLE_ITEM
            is ProfileActionCopyItem -> PROFILE_ACTION_ITEM_COPY
            is ProfileUALabelItem -> PROFILE_21_LABEL
            is ProfileTextItem -> PROFILE_CENTERED_TEXT
            is ProfileNewItem -> PROFILE_NEW_ITEM
            is ProfileLegalWidgetItem -> PROFILE_LEGAL_WIDGET_ITEM
            else -> PROFILE_TITLE_ITEM
        }
    }

    /**
     * submitList skips the work when handed the same list instance it already holds. A list must
     * be a new instance for changes to be diffed and shown. The update reaches the RecyclerView
     * asynchronously.
     */
    fun setData(data: List<IBaseProfileMenuItem>) {
        asyncDiffUtil.submitList(data)
    }

    /**
     * View-type ids from 0 to 13. They must stay distinct, because RecyclerView uses them both to
     * create holders and to pick which recycled holders can be reused.
     */
    companion object {
        const val PROFILE_BUTTON_ITEM = 0
        const val PROFILE_CHECKER_ITEM = 1
        const val PROFILE_DEFAULT_ITEM = 2
        const val PROFILE_TITLE_ITEM = 3

        const val PROFILE_PADDING_ITEM = 4
        const val PROFILE_SOON_ITEM = 5
        const val PROFILE_SUB_IMAGE_ITEM = 6
        const val PROFILE_SUB_TITLE_ITEM = 7
        const val PROFILE_ACTION_ITEM = 8
        const val PROFILE_ACTION_ITEM_COPY = 9
        const val PROFILE_21_LABEL = 10
        const val PROFILE_CENTERED_TEXT = 11
        const val PROFILE_NEW_ITEM = 12
        const val PROFILE_LEGAL_WIDGET_ITEM = 13
    }
}
