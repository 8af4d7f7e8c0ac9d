/*
 * Link handling for a TextView that lets the caller claim URL taps and react to taps that hit no
 * link.
 */
package bet.core_ui.utils

import android.text.Layout
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

class InternalLinkMovementMethod(
	val urlAction: (url: String) -> Boolean,
	val emptyAction: () -> Unit
) : LinkMovementMethod() {

	override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
		val action = event.action
		if (action != MotionEvent.ACTION_UP) {
			return super.onTouchEvent(widget, buffer, event)
		}

		val x: Int = event.x.toInt()
		val y: Int = event.y.toInt()

		// Subtracting padding and adding scroll turns the touch point into layout coordinates,
		// then into a line and a character offset.
		val totalPaddingLeft = x - widget.totalPaddingLeft
		val totalPaddingTop = y - widget.totalPaddingTop

		val scrollX = totalPaddingLeft + widget.scrollX
		val scrollY = totalPaddingTop + widget.scrollY

		val layout: Layout = widget.layout
		val line: Int = layout.getLineForVertical(scrollY)
		val off: Int = layout.getOffsetForHorizontal(line, scrollX.toFloat())

		val spans = buffer.getSpans(off, off, URLSpan::class.java)
		if (spans.isNotEmpty()) {
			// urlAction returning true consumes the tap; false lets the default link click run.
			return if (urlAction(spans[0].url).not()) {
				super.onTouchEvent(widget, buffer, event)
			} else {
				true
			}
		} else {
			// Taps on no URLSpan call emptyAction, then default handling still runs.
			emptyAction()
		}

		return super.onTouchEvent(widget, buffer, event)
	}
}
