/*
 * Hosts a BlurRenderer on a GLES 2.0 surface that has an alpha channel and sits above the window,
 * so a cleared frame shows the views beneath it.
 */
package bet.core.utils.open_gl_util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.opengl.GLSurfaceView
import android.util.AttributeSet

/**
 * A transparent GL surface that shows a blurred snapshot set with setBitmap; it draws only when
 * asked to (requestRender).
 */
class CustomGLSurfaceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : GLSurfaceView(context, attrs) {

    private val renderer = BlurRenderer()

    init {
        setEGLContextClientVersion(2)
        setEGLConfigChooser(8, 8, 8, 8, 16, 0)
        holder.setFormat(PixelFormat.TRANSLUCENT)
        setZOrderOnTop(true)
        setRenderer(renderer)
        // Must follow setRenderer, as GLSurfaceView requires; setBitmap by itself draws nothing
        // until a render is requested.
        renderMode = RENDERMODE_WHEN_DIRTY
    }

    fun setBitmap(bitmap: Bitmap, type: BlurRenderer.BlurType) {
        renderer.setBitmap(bitmap, type)
    }

    fun removeBlur() {
        renderer.clear()
        requestRender()
    }
}
