/*
 * Shows a text tooltip in a PopupWindow beside an anchor rectangle, with one arrow pointing at it,
 * and closes it on tap, timer or explicit dismiss. Both show overloads follow one path: close any
 * current tooltip, pick the arrow, measure the content, compute the top-left corner from the
 * rectangle and Position, show, then register the callback and restart the timer. The popup,
 * binding and timer are shared across calls, so an instance shows one tooltip at a time.
 */
package bet.core_ui.dialogs

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.os.CountDownTimer
import android.transition.Fade
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import androidx.core.view.isVisible
import bet.core_ui.R
import bet.core_ui.databinding.LayoutTooltipBinding
import bet.core_ui.utils.getViewCoordinatesRect

class TooltipView(context: Context) {

    private val view: LayoutTooltipBinding = LayoutTooltipBinding.inflate(LayoutInflater.from(context))

    /**
     * Built once and reused by every show call; API 23 and above fade in and out over 300 ms,
     * older versions use the TooltipAnimation style.
     */
    internal val popupWindow = PopupWindow(view.root, WRAP_CONTENT, WRAP_CONTENT).apply {
        setOutsideTouchable(true)
        isFocusable = true
        elevation = 15f

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            enterTransition = Fade().apply {
                duration = 300
            }

            exitTransition = Fade().apply {
                duration = 300
            }
        } else {
            animationStyle = R.style.TooltipAnimation
        }
    }

    private var dismissTimer: CountDownTimer? = null

    fun show(
        anchorView: View,
        text: String,
        position: Position,
        duration: Long = 10000L,
        onTooltipDismiss: (() -> Unit)? = null,
    ) {
        // Closing the previous tooltip runs its onDismiss callback before the new one is
        // registered and cancels its timer.
        dismiss()
        setArrowsVisibility(position)

        view.tooltipText.text = text

        val viewPosition = anchorView.getViewCoordinatesRect()

        val contentView: View = popupWindow.contentView

        // UNSPECIFIED specs yield the content's natural size, which placement needs before the
        // popup is shown.
        contentView.measure(
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        val popupHeight = contentView.measuredHeight // Height of the popup window
        val popupWidth = contentView.measuredWidth // Width of the popup window

        val y = when {
            position.isTop -> viewPosition.top - popupHeight
            else -> viewPosition.bottom
        }

        // Example: anchor left 100, right 300, popup width 120 gives End 180, Start 100, Center
        // 200 - 60 = 140; a Top position with anchor top 500 and height 80 gives y 420.
        val x = when {
            position.isEnd -> viewPosition.right - popupWidth
            position.isStart -> viewPosition.left
            else -> viewPosition.centerX() - popupWidth / 2
        }

        popupWindow.showAtLocation(
            anchorView,
            Gravity.NO_GRAVITY,
            x,
            y
        )

        // Replaced on each show and runs for every way the popup closes.
        popupWindow.setOnDismissListener {
            onTooltipDismiss?.invoke()
        }

        startDismissTimer(duration)

        view.root.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Same flow, but the caller supplies the rectangle; anchorView only serves as the parent for
     * showAtLocation.
     */
    fun show(
        anchorView: View,
        viewRect: Rect,
        text: String,
        position: Position,
        duration: Long = 10000L,
        onTooltipDismiss: (() -> Unit)? = null
    ) {
        dismiss()
        setArrowsVisibility(position)

        view.tooltipText.text = text

        val viewPosition = viewRect

        val contentView: View = popupWindow.contentView

        contentView.measure(
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        val popupHeight = contentView.measuredHeight
        val popupWidth = contentView.measuredWidth

        val y = when {
            position.isTop -> viewPosition.top - popupHeight
            else -> viewPosition.bottom
        }

        val x = when {
            position.isEnd -> viewPosition.right - popupWidth
            position.isStart -> viewPosition.left
            else -> viewPosition.centerX() - popupWidth / 2
        }

        popupWindow.showAtLocation(
            anchorView,
            Gravity.NO_GRAVITY,
            x,
            y
        )

        popupWindow.setOnDismissListener {
            onTooltipDismiss?.invoke()
        }

        startDismissTimer(duration)

        view.root.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Top positions place the tooltip above the anchor, so they show a bottom arrow, and the
     * reverse; exactly one arrow stays visible.
     */
    private fun setArrowsVisibility(position: Position) = with(view) {
        arrowBottomStart.isVisible = position == Position.TopStart
        arrowBottomEnd.isVisible = position == Position.TopEnd
        arrowBottomCenter.isVisible = position == Position.TopCenter
        arrowTopStart.isVisible = position == Position.BottomStart
        arrowTopEnd.isVisible = position == Position.BottomEnd
        arrowTopCenter.isVisible = position == Position.BottomCenter
    }

    fun getView(): LayoutTooltipBinding {
        return view
    }

    fun dismiss() {
        if (popupWindow.isShowing) {
            popupWindow.dismiss()
        }
        dismissTimer?.cancel()
    }

    private fun startDismissTimer(duration: Long) {
        dismissTimer?.cancel()
        // With the interval equal to the total, onFinish closes the popup once after duration ms.
        dismissTimer = object : CountDownTimer(duration, duration) {
            override fun onTick(millisUntilFinished: Long) {
                // Not used
            }

            override fun onFinish() {
                if (popupWindow.isShowing) {
                    popupWindow.dismiss()
                }
            }
        }.also {
            it.start()
        }
    }

    enum class Position {
        TopCenter,
        TopStart,
        TopEnd,
        BottomCenter,
        BottomStart,
        BottomEnd,
        ;

        // Entries are still being created here, so compare by raw ordinals
        val isTop = ordinal == 0 || ordinal == 1 || ordinal == 2
        /**
         * These flags depend on declaration order, so reordering entries changes which positions
         * count as top, start or end.
         */
        val isBottom = ordinal == 3 || ordinal == 4 || ordinal == 5
        val isStart = ordinal == 1 || ordinal == 4
        val isEnd = ordinal == 2 || ordinal == 5
        val isCenter = ordinal == 0 || ordinal == 3
    }
}
