/*
 * On finger lift, finds the URLSpan under the touch point in the TextView's layout and gives its
 * url to urlAction. A true result consumes the event. False passes it to LinkMovementMethod. A
 * lift outside any link calls emptyAction, and then the default handling runs.
 */
package bet.core.utils

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

class InternalLinkMovementMethod(
    val urlAction: (String) -> Boolean,
    val emptyAction: () -> Unit,
) :
    LinkMovementMethod() {

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_UP -> {
                var x = event.x.toInt()
                var y = event.y.toInt()

                // The touch point is turned into layout coordinates by subtracting padding and
                // adding scroll. For example, x=120 with totalPaddingLeft 20 and scrollX 0 gives
                // 100.
                x -= widget.totalPaddingLeft

                y -= widget.totalPaddingTop

                x += widget.scrollX
                y += widget.scrollY

                val layout = widget.layout
                val line = layout.getLineForVertical(y)
                val offset = layout.getOffsetForHorizontal(line, x.toFloat())

                // Spans covering the offset are returned, and only the first is used when several
                // overlap.
                val link = buffer.getSpans(offset, offset, URLSpan::class.java)
                val empty = link.isEmpty()

                if (!empty) {
                    val result = urlAction(link[0].url)

                    // Unhandled links fall back to the default link handling
                    if (!result)
                        return super.onTouchEvent(widget, buffer, event)

                    return true
                } else {
                    // The code then falls through to the default handling below.
                    emptyAction()
                }

            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }
}
