/*
 * Renders the profile menu, a mixed list of IBaseProfileMenuItem subtypes where each subtype has
 * its own view holder. setData passes the list to an AsyncListDiffer that uses
 * MainProfileDiffUtils. Every lookup reads the differ's current list, so getItemViewType,
 * onCreateViewHolder and onBindViewHolder all work from the same snapshot. getItemViewType maps an
 * item's class to an integer code, onCreateViewHolder turns that code into a holder wired to the
 * callbacks, and onBindViewHolder casts holder and item back by the same code. The callback
 * properties can be set at any time, because the holders' lambdas read them only when an event
 * fires.
 */
package bet.vulkan.ui.adapters.profile

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import bet.vulkan.data.model.profile.menu.IBaseProfileMenuItem
import bet.vulkan.data.model.profile.menu.ProfileActionCopyItem
import bet.vulkan.data.model.profile.menu.ProfileActionItem
import bet.vulkan.data.model.profile.menu.ProfileButtonItem
import bet.vulkan.data.model.profile.menu.ProfileCheckerItem
import bet.vulkan.data.model.profile.menu.ProfileDefaultItem
import bet.vulkan.data.model.profile.menu.ProfilePaddingItem
import bet.vulkan.data.model.profile.menu.ProfileSoonItem
import bet.vulkan.data.model.profile.menu.ProfileSubImageItem
import bet.vulkan.data.model.profile.menu.ProfileSubTitleItem
import bet.vulkan.data.model.profile.menu.ProfileTitleItem
import bet.vulkan.data.model.profile.menu.ProfileUALabelItem
import bet.vulkan.ui.adapters.diffs.profile.MainProfileDiffUtils
import bet.vulkan.ui.viewholders.profile.ProfileActionCopyItemViewHolder
import bet.vulkan.ui.viewholders.profile.ProfileActionItemViewHolder
import bet.vulkan.ui.viewholders.profile.ProfileActionUALabelViewHolder
import bet.vulkan.ui.viewholders.profile.ProfileButtonItemViewHolder
import bet.vulkan.ui.viewholders.profile.ProfileCheckerItemViewHolder
import bet.vulkan.ui.viewholders.profile.ProfileDefaultItemViewHolder
import bet.vulkan.ui.viewholders.profile.ProfilePaddingItemViewHolder
import bet.vulkan.ui.viewholders.profile.ProfileSoonItemViewHolder
import bet.vulkan.ui.viewholders.profile.ProfileSubImageItemViewHolder
import bet.vulkan.ui.viewholders.profile.ProfileSubTitleItemViewHolder
import bet.vulkan.ui.viewholders.profile.ProfileTitleItemViewHolder

class MainProfileAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These are the view type codes. getItemViewType, onCreateViewHolder and onBindViewHolder must
     * all pair each code with the same item class and holder, or the casts in onBindViewHolder
     * fail.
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
    }

    /**
     * The differ is built lazily on first access. After a submitted list is diffed, it notifies
     * this adapter of inserts, removals, moves and changes.
     */
    private val asyncDiffUtil by lazy {
        AsyncListDiffer(
            this,
            MainProfileDiffUtils()
        )
    }

    private val currentItems get() = asyncDiffUtil.currentList

    /**
     * Receives the id string from button, default, sub-image and sub-title rows. While it is null,
     * those events are dropped.
     */
    var action: ((String) -> Unit)? = null
    /**
     * Receives an id and the new checked state from checker rows.
     */
    var actionChecked: ((String, Boolean) -> Unit)? = null
    /**
     * Receives an id and text from both action rows and action-copy rows.
     */
    var actionCopy: ((String, CharSequence) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // PROFILE_TITLE_ITEM has no branch of its own here, so the final else handles it by
        // creating a title holder.
        return when (viewType) {
            PROFILE_BUTTON_ITEM -> ProfileButtonItemViewHolder.create(parent = parent) {
                action?.invoke(it)
            }
            PROFILE_CHECKER_ITEM -> ProfileCheckerItemViewHolder.create(parent = parent) { id, isChecked ->
                actionChecked?.invoke(id, isChecked)
            }
            PROFILE_DEFAULT_ITEM -> ProfileDefaultItemViewHolder.create(parent = parent) {
                action?.invoke(it)
            }
            PROFILE_PADDING_ITEM -> ProfilePaddingItemViewHolder.create(parent = parent)
            PROFILE_SOON_ITEM -> ProfileSoonItemViewHolder.create(parent = parent)
            PROFILE_SUB_IMAGE_ITEM -> ProfileSubImageItemViewHolder.create(parent = parent) {
                action?.invoke(it)
            }
            PROFILE_SUB_TITLE_ITEM -> ProfileSubTitleItemViewHolder.create(parent = parent) {
                action?.invoke(it)
            }
            PROFILE_ACTION_ITEM -> ProfileActionItemViewHolder.create(parent = parent) { id, data ->
                actionCopy?.invoke(id, data)
            }
            PROFILE_ACTION_ITEM_COPY -> ProfileActionCopyItemViewHolder.create(parent = parent) { id, data ->
                actionCopy?.invoke(id, data)
            }
            // The label holder gets no callback, and onBindViewHolder has no branch for this code,
            // so it is never bound with item data.
            PROFILE_21_LABEL -> ProfileActionUALabelViewHolder.create(parent = parent)

            else -> ProfileTitleItemViewHolder.create(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = currentItems.getOrNull(index = position)
        // The view type is recomputed from the current item, so the casts rely on getItemViewType
        // pairing each item class with the holder built for that code. For example, a
        // ProfileSoonItem gives 5, which selects a ProfileSoonItemViewHolder and its bind.
        return when (getItemViewType(position = position)) {
            PROFILE_BUTTON_ITEM -> (holder as ProfileButtonItemViewHolder).bind(item = item as ProfileButtonItem)
            PROFILE_CHECKER_ITEM -> (holder as ProfileCheckerItemViewHolder).bind(item = item as ProfileCheckerItem)
            PROFILE_DEFAULT_ITEM -> (holder as ProfileDefaultItemViewHolder).bind(item = item as ProfileDefaultItem)
            PROFILE_TITLE_ITEM -> (holder as ProfileTitleItemViewHolder).bind(item = item as ProfileTitleItem)
            PROFILE_PADDING_ITEM -> (holder as ProfilePaddingItemViewHolder).bind(item = item as ProfilePaddingItem)
            PROFILE_SOON_ITEM -> (holder as ProfileSoonItemViewHolder).bind(item = item as ProfileSoonItem)
            PROFILE_SUB_IMAGE_ITEM -> (holder as ProfileSubImageItemViewHolder).bind(item = item as ProfileSubImageItem)
            PROFILE_SUB_TITLE_ITEM -> (holder as ProfileSubTitleItemViewHolder).bind(item = item as ProfileSubTitleItem)
            PROFILE_ACTION_ITEM -> (holder as ProfileActionItemViewHolder).bind(item = item as ProfileActionItem)
            PROFILE_ACTION_ITEM_COPY -> (holder as ProfileActionCopyItemViewHolder).bind(item = item as ProfileActionCopyItem)
            else -> Unit
        }
    }

    override fun getItemCount(): Int {
        return asyncDiffUtil.currentList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Branches are checked from top to bottom and the first matching class wins, so if one
        // item type ever extended another, its place in this list would decide its code. Anything
        // unmatched, including a null from a position past the end, becomes PROFILE_TITLE_ITEM.
        return when (val item = currentItems.getOrNull(index = position)) {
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
            else -> PROFILE_TITLE_ITEM
        }
    }

    /**
     * The list is diffed off the main thread, so getItemCount and binding keep using the previous
     * list until the result is applied. AsyncListDiffer ignores a second submission of the same
     * list instance.
     */
    fun setData(data: List<IBaseProfileMenuItem>) {
        asyncDiffUtil.submitList(data)
    }
}
