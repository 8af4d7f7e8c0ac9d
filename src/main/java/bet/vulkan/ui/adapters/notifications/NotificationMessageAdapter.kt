/*
 * Shows a paged list of notification messages in a RecyclerView, with a loading row at the end
 * while more pages are expected. setData fills the list, and a null entry marks where the loading
 * row goes; getItemViewType turns that null into the loading view type. The scroll listener is
 * added when the adapter is attached, and its next-data callback passes an offset built from the
 * loaded messages to paginationEvent. Each message row shows its title and body as HTML, checks
 * after layout whether that text is cut off to decide whether to show the expand control, and
 * reports taps to clickItem as NotificationClicked values.
 */
package bet.vulkan.ui.adapters.notifications

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.text.parseAsHtml
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import bet.core.loadGlide
import bet.core_ui.listeners.pagining.EStatusPagination
import bet.core_ui.listeners.pagining.PaginationScrollListener
import bet.vulkan.R
import bet.vulkan.data.model.notification.NotificationMessage
import bet.vulkan.databinding.ItemNotificationMessageBinding
import bet.vulkan.databinding.ItemPaginationLoadingBinding
import bet.vulkan.ui.viewholders.LoadingViewHolder
import bet.vulkan.utils.DatePatterns
import bet.vulkan.utils.bindData
import bet.vulkan.utils.parseDate

import java.util.Calendar
import java.util.Locale

class NotificationMessageAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // A null entry marks the pagination loading row
    private val items = arrayListOf<NotificationMessage?>()
    private val paginationListener = PaginationScrollListener().apply {
        // The offset is computed when the callback fires, so it reflects the rows present at that
        // moment.
        setNextData { paginationEvent?.invoke(getOffset()) }
    }
    var clickItem: ((NotificationClicked) -> Unit)? = null
    var paginationEvent: ((Int) -> Unit)? = null

    companion object {
        const val LOADING_ITEM = 0
        const val NOTIFICATION_ITEM = 1
    }

    /**
     * Any view type other than NOTIFICATION_ITEM gets the loading row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == NOTIFICATION_ITEM) {
            val binding = ItemNotificationMessageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            NotificationMessageViewHolder(binding)
        } else {
            val binding = ItemPaginationLoadingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            LoadingViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null entry is the loading row and gets no binding; for the rest, the cast holds
        // because getItemViewType gives NOTIFICATION_ITEM only to non-null entries.
        items[position]?.let { item ->
            (holder as NotificationMessageViewHolder).bind(item) {
                clickItem?.invoke(it)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // getOrNull also makes an out-of-range position, such as -1, count as the loading row.
        return if (items.getOrNull(position) != null) {
            NOTIFICATION_ITEM
        } else {
            LOADING_ITEM
        }
    }

    override fun getItemCount(): Int = items.size

    fun setData(data: List<NotificationMessage>, state: EStatusPagination) {
        // An empty page with a NEXT state changes neither the rows nor the pagination state.
        if (data.isEmpty() && state == EStatusPagination.NEXT) return
        // The listener gets the new state before the rows are rebuilt.
        paginationListener.setNewState(state)
        if (state == EStatusPagination.NEXT) {
            // With NEXT, a null entry is added after the page so that a loading row follows the
            // messages.
            items.bindData(data + null)
        } else {
            items.bindData(data)
        }
        notifyDataSetChanged()
    }

    /**
     * Counts the non-null messages and takes one off when the last row is the loading row. For
     * example, 20 messages plus a loading row give 19. On an empty list the index is -1, which
     * counts as the loading row, so the result is -1.
     */
    private fun getOffset() =
        items.filterIsInstance<NotificationMessage>().size.let {
            when (getItemViewType(itemCount - 1)) {
                LOADING_ITEM -> it - 1
                else -> it
            }
        }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(paginationListener)
    }

    inner class NotificationMessageViewHolder(
        private val view: ItemNotificationMessageBinding,
    ) : RecyclerView.ViewHolder(view.root) {

        /**
         * Global layout listeners run after layout, so the TextView's layout exists when
         * isEllipsized compares its text.
         */
        private val titleListener = ViewTreeObserver.OnGlobalLayoutListener {
            initDetailButton(view.tvTitle.isEllipsized)
        }
        private val descriptionsListener = ViewTreeObserver.OnGlobalLayoutListener {
            initDetailButton(view.tvDescription.isEllipsized)
        }

        fun bind(item: NotificationMessage, onClick: (NotificationClicked) -> Unit) {
            // Uses the Android image when it is present and not empty; otherwise it uses the
            // default image.
            view.ivIcon.loadGlide(item.media.mainImage.mobileAndroid?.takeIf { it.isNotEmpty() } ?: item.media.mainImage.default)
            view.tvTitle.text = item.title.parseAsHtml()
            view.tvDescription.text = item.content.parseAsHtml()
            // Holders are reused, so the expand state and line limits of the previous item are
            // reset here.
            view.flDetail.isVisible = false
            view.ivDetail.isSelected = false
            view.ivNewNotification.isVisible = !item.isRead
            view.tvTitle.maxLines = 2
            view.tvDescription.maxLines = 5
            // Both listeners call initDetailButton, which removes both of them. Whichever fires
            // first decides, from its own TextView only, whether the expand control and the fade
            // are shown.
            view.tvTitle.viewTreeObserver.addOnGlobalLayoutListener(titleListener)
            view.tvDescription.viewTreeObserver.addOnGlobalLayoutListener(descriptionsListener)

            view.btnAction1.isVisible = item.media.buttons.isNotEmpty()
            view.btnAction2.isVisible = item.media.buttons.size > 1
            // Only the first two buttons are shown; any more are ignored.
            item.media.buttons.forEachIndexed { index, button ->
                if(index == 0)
                    view.btnAction1.text = button.text
                if(index == 1)
                    view.btnAction2.text = button.text
            }

            with(view) {
                flDetail.setOnClickListener {
                    // If the row is already expanded, it goes back to 2 and 5 lines and the fade
                    // is shown again. Otherwise it opens to 100 lines and reports a Clicked event.
                    if (ivDetail.isSelected) {
                        ivDetail.background =
                            AppCompatResources.getDrawable(root.context, R.drawable.ic_arrow_down)
                        tvTitle.maxLines = 2
                        tvDescription.maxLines = 5
                        viewBlackoutText.isVisible = true
                    } else {
                        onClick(NotificationClicked.Clicked(item))
                        ivDetail.background =
                            AppCompatResources.getDrawable(root.context, R.drawable.ic_arrow_up)
                        tvTitle.maxLines = 100
                        tvDescription.maxLines = 100
                        viewBlackoutText.isGone = true
                    }
                    // Toggled after the branch, so the next tap takes the other branch.
                    ivDetail.isSelected = !ivDetail.isSelected
                }
                tvCreateFrom.text = calculateCreateDate(item.createdAt)
                flClose.setOnClickListener { onClick(NotificationClicked.Delete(item)) }
                btnAction1.setOnClickListener { onClick(NotificationClicked.Button1(item)) }
                btnAction2.setOnClickListener { onClick(NotificationClicked.Button2(item)) }
                // A tap on the row reports the same Clicked event as expanding it.
                root.setOnClickListener { onClick(NotificationClicked.Clicked(item)) }
            }
        }

        private fun calculateCreateDate(createDate: String): String {
            val date = DatePatterns.LONG_TIME_FORMAT.parseDate(
                createDate,
                Locale.getDefault()
            )
            // The elapsed time runs from the parsed creation date to the current time.
            val difference: Long = Calendar.getInstance(Locale.getDefault()).timeInMillis.minus(date.time)
            // Integer division rounds down. For example, 26 hours gives 1 day, and 90 minutes
            // gives 0 days and 1 hour, so only the largest non-zero unit is shown.
            val daysDifference = difference / DAY_IN_MILLISECONDS
            val hoursDifference = difference / HOUR_IN_MILLISECONDS
            val minsDifference = difference / MINS_IN_MILLISECONDS

            return when {
                // Anything over 31 days gets a fixed text with no number.
                daysDifference > 31 -> view.root.context.getString(R.string.notifications_create_more_31_days)
                daysDifference > 0 -> view.root.context.getString(
                    R.string.notifications_create_days,
                    daysDifference.toString()
                )
                hoursDifference > 0 -> view.root.context.getString(
                    R.string.notifications_create_hours,
                    hoursDifference.toString()
                )
                else -> view.root.context.getString(
                    R.string.notifications_create_mins,
                    minsDifference.toString()
                )
            }
        }

        private fun initDetailButton(isInit: Boolean) = with(view) {
            tvTitle.viewTreeObserver.removeOnGlobalLayoutListener(titleListener)
            tvDescription.viewTreeObserver.removeOnGlobalLayoutListener(descriptionsListener)
            flDetail.isVisible = isInit
            viewBlackoutText.isVisible = isInit
        }

        /**
         * The text is cut off when the text held by the layout differs from the full text of the
         * view.
         */
        private val TextView.isEllipsized: Boolean
            get() = layout.text.toString() != text.toString()

        /**
         * These are Int values, and 86,400,000 fits in an Int; the Long difference is divided by
         * them in Long arithmetic.
         */
        private val DAY_IN_MILLISECONDS = 24 * 3600 * 1_000
        private val HOUR_IN_MILLISECONDS = 3600 * 1_000
        private val MINS_IN_MILLISECONDS = 60 * 1_000
    }
}
