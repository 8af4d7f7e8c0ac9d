/*
 * Shows a profile's incoming messages, held in an AsyncListDiffer that the binding, the item count
 * and deletion all read. Each row shows a title, a date, a preview and the full content, either as
 * plain text or in a WebView. Tapping the details button, the preview or the content toggles the
 * expanded state and reports the message as read once. All WebViews share one client that hands
 * link navigations to onActionButtonClick. The same client sets a single page-finished flag that
 * is shared by every row and decides when rows without a preview reveal their content. Deleting a
 * message notifies the caller and removes the row locally.
 */
package bet.vulkan.ui.adapter.profile

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView

import bet.core.visibleOrGone
import bet.databinding.ItemProfileIncomingMessageBinding
import bet.core.utils.DatePatterns
import bet.core.utils.formatTimeByPattern
import bet.core.utils.parseLongTimeDateInTs

import data.model.IncomingMessage

import ui.adapters.diffs.profile.IncomingMessageDiffUtils

/**
 * hostUrl is used as the base URL for HTML content, so relative references inside a message
 * resolve against it.
 */
class IncomingMessageAdapter(
    private val onDeleteMsgClick: (id: String) -> Unit,
    private val onMarkAsReadMsg: (id: String) -> Unit,
    private val onActionButtonClick: (link: String?) -> Unit,
    private val hostUrl: String
) : RecyclerView.Adapter<IncomingMessageAdapter.MessageViewHolder>() {

    companion object {
        private const val TAG = "IncomingMessageAdapter"
    }

    /**
     * The property is lazy because the differ needs this adapter; the differ diffs each submitted
     * list in the background and then dispatches change events to the adapter.
     */
    private val asyncDiffUtil by lazy { AsyncListDiffer(this, IncomingMessageDiffUtils()) }

    /**
     * Set to true when content is plain text or when any WebView finishes a page.
     */
    private val isPageFinishedWebView = MutableLiveData<Boolean>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        val binding = ItemProfileIncomingMessageBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return MessageViewHolder(binding)
    }

    /**
     * bindContent runs before bindPreviewContent because for plain content it sets the flag
     * synchronously, so the preview step can show that content at once.
     */
    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        val item = asyncDiffUtil.currentList.get(position)
        val binding = holder.binding
        binding.run {
            bindMessageIsRead(this, item)
            tvDate.text = formatDate(item.createdAt)
            tvTitle.text = item.title
            bindContent(this, item)
            bindPreviewContent(this, item)
            ivDelete.setOnClickListener {
                // The position is read again at click time, because the bound position may be
                // stale after earlier deletions.
                val currentPosition = holder.adapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    deleteMessage(item.id, currentPosition)
                }
            }
            btnDetails.setOnClickListener {
                toggleDetailsMessage(binding, item)
            }
            tvPreviewContent.setOnClickListener {
                toggleDetailsMessage(binding, item)
            }
            tvContent.setOnClickListener {
                toggleDetailsMessage(binding, item)
            }
        }
    }

    override fun getItemCount(): Int = asyncDiffUtil.currentList.size

    /**
     * The toggle changes the item object itself, so the expanded state survives rebinding while
     * that object stays in the current list.
     */
    private fun toggleDetailsMessage(
        toggleDetailsMessageBinding: ItemProfileIncomingMessageBinding,
        messageItem: IncomingMessage
    ) {
        messageItem.isContentShow = !messageItem.isContentShow
        showContentIfNeed(toggleDetailsMessageBinding, messageItem.isContentShow)
        markAsReadMsg(toggleDetailsMessageBinding, messageItem)
    }

    private fun markAsReadMsg(
        markAsReadMsgBinding: ItemProfileIncomingMessageBinding,
        messageItem: IncomingMessage
    ) {
        // The callback fires only on the first transition to read, because bindMessageIsRead sets
        // read to true first.
        if (!messageItem.read) {
            bindMessageIsRead(markAsReadMsgBinding, messageItem, true)
            onMarkAsReadMsg(messageItem.id)
        }
    }

    /**
     * When isRead is omitted, the row is rebound from the item's stored state; the title is
     * selected while the message is unread.
     */
    private fun bindMessageIsRead(
        bindMessageIsReadBinding: ItemProfileIncomingMessageBinding,
        messageItem: IncomingMessage,
        isRead: Boolean = messageItem.read
    ) {
        messageItem.read = isRead
        bindMessageIsReadBinding.tvTitle.isSelected = !isRead
    }

    /**
     * The preview and the expanded content are mutually exclusive; the text view and the WebView
     * are shown together, and only one of them holds content.
     */
    private fun showContentIfNeed(
        showContentIfNeedBinding: ItemProfileIncomingMessageBinding,
        isContentShow: Boolean
    ) {
        showContentIfNeedBinding.run {
            val context = btnDetails.context
            tvPreviewContent.visibleOrGone(!isContentShow)
            tvContent.visibleOrGone(isContentShow)
            contentWebView.visibleOrGone(isContentShow)
        }
    }

    private fun bindPreviewContent(
        bindPreviewContentBinding: ItemProfileIncomingMessageBinding,
        message: IncomingMessage
    ) {
        bindPreviewContentBinding.run {
            tvPreviewContent.text = message.preview
            // With no preview there is no details button, so the content is shown according to
            // isContentShow and marked read once the flag is true.
            if (message.preview.isBlank()) {
                btnDetails.visibleOrGone(false)

                if (isPageFinishedWebView.value == true) {
                    showContentIfNeed(bindPreviewContentBinding, message.isContentShow)
                    markAsReadMsg(bindPreviewContentBinding, message)
                } else {
                    // The observer removes itself on the first true value, so it runs at most
                    // once.
                    isPageFinishedWebView.observeForever(object : Observer<Boolean> {
                        override fun onChanged(value: Boolean) {
                            if (value) {
                                isPageFinishedWebView.removeObserver(this)
                                showContentIfNeed(
                                    bindPreviewContentBinding,
                                    message.isContentShow
                                )
                                markAsReadMsg(bindPreviewContentBinding, message)
                            }
                        }
                    })
                }

            } else {
                showContentIfNeed(bindPreviewContentBinding, message.isContentShow)
            }
        }
    }

    /**
     * Content containing "html" or "style" is rendered in the WebView, wrapped by
     * buildHtmlFromContent. For example, "<p style=...>" goes to the WebView, while "Hello" goes
     * to tvContent and the WebView is cleared with about:blank.
     */
    private fun bindContent(
        bindContentBinding: ItemProfileIncomingMessageBinding,
        message: IncomingMessage
    ) {
        bindContentBinding.run {
            val content = message.content
            val isIncludeStyle =
                content.contains("html") || content.contains("style")
            if (!isIncludeStyle) {
                isPageFinishedWebView.value = true
                tvContent.text = content
                contentWebView.loadUrl("about:blank")
            } else {
                tvContent.text = ""
                contentWebView.loadDataWithBaseURL(
                    hostUrl,
                    buildHtmlFromContent(content),
                    "text/html",
                    "utf-8",
                    null
                )
            }
        }
    }

    private val messageWebViewClient = object : WebViewClient() {

        // Every navigation inside a message is cancelled by returning true, and the URL is handed
        // to the callback; a null request yields a null link.
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            onActionButtonClick.invoke(request?.url?.toString())
            return true
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // postValue delivers the value asynchronously on the main thread, so observers run
            // after this callback returns.
            isPageFinishedWebView.postValue(true)
        }

        // URLs containing "bonus" are also forwarded when they are recorded in the history.
        override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
            super.doUpdateVisitedHistory(view, url, isReload)
            if (!url.isNullOrBlank() && url.contains("bonus")) {
                onActionButtonClick.invoke(url)
            }
        }

    }

    /**
     * A null list clears the adapter; each item is passed through copy(), so toggling read or
     * expanded state changes the adapter's items and not the caller's.
     */
    fun setData(list: List<IncomingMessage>?) {
        asyncDiffUtil.submitList(list?.map { it.copy() })
    }

    /**
     * The callback runs first; then the row is removed from a mutable copy of the current list,
     * which is resubmitted so the differ dispatches the removal.
     */
    private fun deleteMessage(id: String, position: Int) {
        onDeleteMsgClick(id)
        val list = asyncDiffUtil.currentList.toMutableList()
        list.removeAt(position)
        asyncDiffUtil.submitList(list)
    }

    inner class MessageViewHolder(val binding: ItemProfileIncomingMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * WebView settings and the shared client are applied once per holder at creation, not on
         * every bind.
         */
        init {
            binding.run {
                contentWebView.run {
                    settings.run {
                        loadsImagesAutomatically = true
                        useWideViewPort = true
                        loadWithOverviewMode = true
                        setSupportZoom(false)
                        javaScriptEnabled = true
                        domStorageEnabled = true
                        mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                    }
                    webViewClient = messageWebViewClient
                }
            }
        }
    }

    /**
     * A date that fails to parse with NumberFormatException is logged and shown as an empty
     * string.
     */
    private fun formatDate(time: String): String {
        return try {
            formatTimeByPattern(time.parseLongTimeDateInTs(), DatePatterns.YEAR_MONTH_DAY)
        } catch (ex: NumberFormatException) {
            Log.e(TAG, "formatDate: $time", ex)
            return ""
        }
    }

    /**
     * Builds a minimal page with a fixed, non-zoomable viewport and two stylesheets, with the
     * content inserted verbatim in the body.
     */
    private fun buildHtmlFromContent(content: String): String {
        return """
                <!doctype html>
                <head>
                    <meta name="viewport" content="width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no">
                    <link rel="stylesheet" href="https://sportsbook.example/assets/css/mobile.css?v=1613385950">
                    <link rel="stylesheet" href="https://sportsbook.example/assets/css/main.css?v=1613385950">
                </head>
                <body>
                    $content
                </body>
                """.trimIndent()
    }
}
