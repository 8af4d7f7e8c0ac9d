/*
 * Captures a view's current drawing into an ARGB_8888 bitmap and gives it to a
 * CustomGLSurfaceView, which is shown and asked to render it with the chosen BlurType. Both
 * applyBlur overloads post to the main looper, so the capture runs later on that thread and uses
 * the view's size at that moment.
 */
package bet.core.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import bet.core.utils.open_gl_util.BlurRenderer
import bet.core.utils.open_gl_util.CustomGLSurfaceView

object BlurUtil {

    private fun getViewBitmap(view: View): Bitmap {
        // A view with zero width or height makes createBitmap throw, which applyBlur catches.
        return Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).apply {
            view.draw(Canvas(this))
        }
    }

    private fun getViewBitmap(viewGroup: ViewGroup): Bitmap {
        return Bitmap.createBitmap(viewGroup.width, viewGroup.height, Bitmap.Config.ARGB_8888).apply {
            viewGroup.draw(Canvas(this))
        }
    }

    fun applyBlur(view: ViewGroup, blurView: CustomGLSurfaceView, type: BlurRenderer.BlurType) {
        Handler(Looper.getMainLooper()).post {
            try {
                // If capture throws, the catch returns before the blur view is made visible, so it
                // keeps its earlier state.
                val bitmap = getViewBitmap(view)
                blurView.visibility = View.VISIBLE
                blurView.setBitmap(bitmap, type)
                blurView.requestRender()
            } catch (ex: Exception) {
                return@post
            }
        }

    }

    fun applyBlur(view: View, blurView: CustomGLSurfaceView, type: BlurRenderer.BlurType) {
        Handler(Looper.getMainLooper()).post {
            try {
                val bitmap = getViewBitmap(view)
                blurView.visibility = View.VISIBLE
                blurView.setBitmap(bitmap, type)
                blurView.requestRender()
            } catch (ex: Exception) {
                return@post
            }
        }
    }

}
