/*
 * Shows notification messages in a RecyclerView that loads more pages as the list is scrolled.
 * setData replaces the list, and while more pages are expected it appends a null entry that is
 * drawn as a loading row. The scroll listener, once attached, asks for the next page through
 * paginationEvent with an offset taken from the current items. Each message row binds its text,
 * icon, age and up to two action buttons, can be expanded and collapsed, and reports every user
 * action through clickItem as a NotificationClicked.
 */
package bet.ui.adapters.notifications

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import bet.R
import bet.core.loadGlide
import bet.core.utils.parseLongTimeDateInTs
import bet.core_ui.listeners.pagining.EStatusPagination
import bet.core_ui.listeners.pagining.PaginationScrollListener
import bet.data.model.notification.NotificationMessage
import bet.databinding.ItemNotificationMessageBinding
import bet.databinding.ItemPaginationLoadingBinding
import bet.ui.viewholders.LoadingViewHolder
import bet.utils.bindData
import java.util.Calendar
import java.util.Locale

class NotificationMessageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A null entry stands for the loading row, and getItemViewType maps it to LOADING_ITEM.
     */
    private val items = ArrayList<NotificationMessage?>()
    /**
     * The next-data callback reads the offset only when the listener decides to fetch, so it sees
     * whatever items the list holds at that moment.
     */
    private val paginationListener = PaginationScrollListener().apply {
        setNextData {
            paginationEvent?.invoke(getOffset())
        }
    }

    /**
     * Receives the offset of the next page to load.
     */
    var paginationEvent: ((offset: Int) -> Unit)? = null
    var clickItem: ((NotificationClicked) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == NOTIFICATION_ITEM) {
            NotificationMessageViewHolder(
                ItemNotificationMessageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            LoadingViewHolder(
                ItemPaginationLoadingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The loading row is null here, so its holder is left as inflated. The cast holds because
        // every non-null position is given the NOTIFICATION_ITEM type.
        items[position]?.let {
            (holder as NotificationMessageViewHolder).bind(it) { type ->
                clickItem?.invoke(type)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // getOrNull makes an out-of-range position, such as -1 on an empty list, count as a
        // loading row instead of throwing.
        return if (items.getOrNull(position) != null) NOTIFICATION_ITEM
        else LOADING_ITEM
    }

    override fun getItemCount(): Int = items.size

    fun setData(data: List<NotificationMessage>, state: EStatusPagination) {
        // An empty page with a NEXT state leaves both the list and the pagination state untouched,
        // so it keeps the previous one.
        if (data.isEmpty() && state == EStatusPagination.NEXT) return

        paginationListener.setNewState(state)
        // A trailing null item is shown as the loading row
        if (state == EStatusPagination.NEXT) items.bindData(data + null)
        else items.bindData(data)
        // The whole list is rebound, so every visible row runs bind again.
        notifyDataSetChanged()
    }

    /**
     * Its result is what paginationEvent receives when the scroll listener requests more data.
     */
    private fun getOffset(): Int {
        return if (getItemViewType(itemCount - 1) == LOADING_ITEM) items.filterIsInstance<NotificationMessage>().size - 1
        else items.filterIsInstance<NotificationMessage>().size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Pagination requests start only after this registration.
        recyclerView.addOnScrollListener(paginationListener)
    }

    inner class NotificationMessageViewHolder(private val view: ItemNotificationMessageBinding) :
        RecyclerView.ViewHolder(view.root) {

        /**
         * Ellipsis can only be checked after a layout pass, so these run on the next global
         * layout. Each call removes both listeners through initDetailButton, so the check runs
         * once per bind.
         */
        private val titleListener: OnGlobalLayoutListener = OnGlobalLayoutListener {
            initDetailButton(view.tvTitle.isEllipsized())
        }
        private val descriptionsListener: OnGlobalLayoutListener = OnGlobalLayoutListener {
            initDetailButton(view.tvDescription.isEllipsized())
        }

        /**
         * These are Int values that are widened when divided into the Long difference; a day is
         * 86,400,000 ms.
         */
        private val DAY_IN_MILLISECONDS = 24 * 60 * 60 * 1000
        private val HOUR_IN_MILLISECONDS = 60 * 60 * 1000
        private val MINS_IN_MILLISECONDS = 60 * 1000

        fun bind(item: NotificationMessage, onClick: (NotificationClicked) -> Unit) {
            // Falls back to the default image when the Android-specific one is null or empty.
            view.ivIcon.loadGlide(
                if (item.media.mainImage.mobileAndroid.isNullOrEmpty()) item.media.mainImage.default
                else item.media.mainImage.mobileAndroid
            )
            view.tvTitle.text = HtmlCompat.fromHtml(item.title, HtmlCompat.FROM_HTML_MODE_LEGACY)
            view.tvDescription.text =
                HtmlCompat.fromHtml(item.content, HtmlCompat.FROM_HTML_MODE_LEGACY)
            // A recycled holder may still show the expanded state, so each bind resets it to
            // collapsed with 2 title lines and 5 description lines before the listeners
            // re-measure.
            view.flDetail.isVisible = false
            view.ivDetail.isSelected = false
            view.ivNewNotification.isVisible = !item.isRead
            view.tvTitle.maxLines = 2
            view.tvDescription.maxLines = 5
            view.tvTitle.viewTreeObserver.addOnGlobalLayoutListener(titleListener)
            view.tvDescription.viewTreeObserver.addOnGlobalLayoutListener(descriptionsListener)

            // Only the first two buttons are shown; later entries in the list are ignored.
            view.btnAction1.isVisible = item.media.buttons.isNotEmpty()
            view.btnAction2.isVisible = item.media.buttons.size > 1

            item.media.buttons.forEachIndexed { index, button ->
                if (index == 0) {
                    view.btnAction1.text = button.text
                }
                if (index == 1) {
                    view.btnAction2.text = button.text
                }
            }

            // ivDetail's selected flag records whether the row is expanded.
            view.flDetail.setOnClickListener {
                if (view.ivDetail.isSelected) {
                    view.ivDetail.background = AppCompatResources.getDrawable(
                        view. root.context,
                        R.drawable.ic_arrow_down
                    )
                    view.tvTitle.maxLines = 2
                    view.tvDescription.maxLines = 5
                    view.viewBlackoutText.isVisible = true

                } else {
                    // Expanding also reports a Clicked event, but collapsing reports nothing.
                    onClick.invoke(NotificationClicked.Clicked(item))

                    view.ivDetail.background = AppCompatResources.getDrawable(
                        view.root.context,
                        R.drawable.ic_euro_arrow_up
                    )
                    // Raising the limit to 100 lines shows the full text of normal messages.
                    view.tvTitle.maxLines = 100
                    view.tvDescription.maxLines = 100
                    view.viewBlackoutText.isVisible = false
                }
                view.ivDetail.isSelected = !view.ivDetail.isSelected
            }

            view.tvCreateFrom.text = calculateCreateDate(item.createdAt)

            view.flClose.setOnClickListener {
                onClick.invoke(NotificationClicked.Delete(item))
            }

            view.btnAction1.setOnClickListener {
                onClick.invoke(NotificationClicked.Button1(item))
            }

            view.btnAction2.setOnClickListener {
                onClick.invoke(NotificationClicked.Button2(item))
            }

            view.root.setOnClickListener {
                onClick.invoke(NotificationClicked.Clicked(item))
            }
        }

        private fun calculateCreateDate(createDate: String): String {
            val context = view.root.context

            // Parsed as a server date-time ("…Z", an offset or none) and compared with the device
            // clock, so a future timestamp gives a negative difference and a negative minute count.
            val time = createDate.parseLongTimeDateInTs()
            val now = Calendar.getInstance(Locale.getDefault()).timeInMillis

            val diff = now - time
            // Integer division truncates toward zero. For example, 90,000,000 ms gives 1 day;
            // 5,400,000 ms gives 0 days and 1 hour; 1,800,000 ms gives 0 hours and 30 minutes.
            val diffDays = diff / DAY_IN_MILLISECONDS
            val diffHours = diff / HOUR_IN_MILLISECONDS
            val diffMins = diff / MINS_IN_MILLISECONDS

            return when {
                // Only whole days above 31 get the fixed message, so exactly 31 days still shows
                // the day count.
                diffDays > 31 -> {
                    context.getString(R.string.notifications_create_more_31_days)
                }
                diffDays > 0 -> {
                    context.getString(R.string.notifications_create_days, diffDays.toString())
                }
                diffHours > 0 -> {
                    context.getString(R.string.notifications_create_hours, diffHours.toString())
                }
                else -> {
                    // Anything under one hour, including zero, shows as minutes.
                    context.getString(R.string.notifications_create_mins, diffMins.toString())
                }
            }
        }

        /**
         * isInit is true only when the checked text was cut off. In that case it shows the expand
         * button and the blackout overlay that hides the cut edge.
         */
        private fun initDetailButton(isInit: Boolean) {
            view.tvTitle.viewTreeObserver.removeOnGlobalLayoutListener(titleListener)
            view.tvDescription.viewTreeObserver.removeOnGlobalLayoutListener(descriptionsListener)
            view.flDetail.isVisible = isInit
            view.viewBlackoutText.isVisible = isInit
        }

        private fun TextView.isEllipsized(): Boolean {
            // The text counts as cut off when the text held by the layout differs from the full
            // text set on the view.
            return layout.text.toString() != text.toString()
        }
    }

    companion object {
        /**
         * View type ids returned by getItemViewType and checked in onCreateViewHolder.
         */
        const val LOADING_ITEM = 0
        const val NOTIFICATION_ITEM = 1
    }
}
