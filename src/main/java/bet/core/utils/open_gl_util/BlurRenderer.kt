/*
 * Renders one bitmap through a blur shader onto a quad that fills the viewport. setBitmap and
 * clear only store state under the object lock. onDrawFrame runs on the GL thread under the same
 * lock; it uploads the bitmap into the texture when bitmapChanged is set, then draws with the
 * stored type's direction and dim.
 */
package bet.core.utils.open_gl_util

import android.graphics.Bitmap
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import android.opengl.GLUtils
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

/**
 * Draws a snapshot of a view blurred with a 9-tap Gaussian kernel. Normal blurs in both
 * directions, Horizontal along x only, Combine blurs both ways and darkens the result.
 */
class BlurRenderer : GLSurfaceView.Renderer {

    /**
     * direction goes to uDirection, where 0 blurs along x only and any other value blurs both
     * axes; dim multiplies the RGB of the result but not its alpha.
     */
    enum class BlurType(val direction: Int, val dim: Float) {
        Normal(DIRECTION_BOTH, 1f),
        Horizontal(DIRECTION_X, 1f),
        Combine(DIRECTION_BOTH, 0.7f)
    }

    private var bitmap: Bitmap? = null
    private var type: BlurType = BlurType.Normal
    private var textureId = 0
    private var program = 0
    private var bitmapChanged = false
    private var width = 1
    private var height = 1

    /**
     * GL reads client-side vertex arrays from native memory, hence a direct buffer in native byte
     * order, 4 bytes per float.
     */
    private val vertices: FloatBuffer = ByteBuffer.allocateDirect(QUAD.size * 4)
        .order(ByteOrder.nativeOrder()).asFloatBuffer().apply { put(QUAD).position(0) }

    @Synchronized
    fun setBitmap(bitmap: Bitmap, type: BlurType) {
        this.bitmap = bitmap
        this.type = type
        bitmapChanged = true
    }

    @Synchronized
    fun clear() {
        bitmap = null
        bitmapChanged = true
    }

    /**
     * A new EGL context has no copy of the bitmap, so the flag makes the next frame upload it
     * again.
     */
    override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
        GLES20.glClearColor(0f, 0f, 0f, 0f)
        program = createProgram()
        val textures = IntArray(1)
        GLES20.glGenTextures(1, textures, 0)
        textureId = textures[0]
        bitmapChanged = true
    }

    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
        this.width = width.coerceAtLeast(1)
        this.height = height.coerceAtLeast(1)
        GLES20.glViewport(0, 0, width, height)
    }

    @Synchronized
    override fun onDrawFrame(gl: GL10?) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
        // With no bitmap the frame stays cleared to transparent, which is how clear() removes the
        // blur.
        val image = bitmap ?: return
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId)
        if (bitmapChanged) {
            // Without mipmaps, a GLES2 texture is complete only with a non-mipmap MIN_FILTER.
            // Non-power-of-two sizes also need CLAMP_TO_EDGE, which keeps edge taps from wrapping
            // to the far side.
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, image, 0)
            bitmapChanged = false
        }
        // uTexture is never set, so it samples texture unit 0, the default active unit the texture
        // is bound to.
        GLES20.glUseProgram(program)
        val position = GLES20.glGetAttribLocation(program, "aPosition")
        // Vertices are interleaved x, y, u, v, so both attributes use a 16-byte stride: positions
        // read from float 0 and texture coordinates from float 2.
        vertices.position(0)
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 16, vertices)
        GLES20.glEnableVertexAttribArray(position)
        val texCoord = GLES20.glGetAttribLocation(program, "aTexCoord")
        vertices.position(2)
        GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 16, vertices)
        GLES20.glEnableVertexAttribArray(texCoord)
        // Taps sit 3 texels apart. For a 300 px wide bitmap each step is 0.01 in texture space,
        // and the blur reaches 12 texels either way.
        GLES20.glUniform2f(GLES20.glGetUniformLocation(program, "uTexel"), 1f / image.width, 1f / image.height)
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "uDirection"), type.direction)
        GLES20.glUniform1f(GLES20.glGetUniformLocation(program, "uDim"), type.dim)
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
    }

    private fun createProgram(): Int {
        val program = GLES20.glCreateProgram()
        GLES20.glAttachShader(program, loadShader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER))
        GLES20.glAttachShader(program, loadShader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER))
        GLES20.glLinkProgram(program)
        return program
    }

    private fun loadShader(type: Int, source: String): Int {
        val shader = GLES20.glCreateShader(type)
        GLES20.glShaderSource(shader, source)
        GLES20.glCompileShader(shader)
        return shader
    }

    companion object {
        /**
         * The fragment shader compares uDirection with 0, so only DIRECTION_X's value matters.
         */
        const val DIRECTION_X = 0
        const val DIRECTION_BOTH = 1

        // x, y, u, v: the bitmap's top row is v = 0
        private val QUAD = floatArrayOf(
            -1f, -1f, 0f, 1f,
            1f, -1f, 1f, 1f,
            -1f, 1f, 0f, 0f,
            1f, 1f, 1f, 0f
        )

        private const val VERTEX_SHADER = """
            attribute vec2 aPosition;
            attribute vec2 aTexCoord;
            varying vec2 vTexCoord;
            void main() {
                vTexCoord = aTexCoord;
                gl_Position = vec4(aPosition, 0.0, 1.0);
            }
        """

        /**
         * The nine weights sum to about 0.98 and the 81 two-direction products to about 0.95; the
         * same weights also scale alpha.
         */
        private const val FRAGMENT_SHADER = """
            precision mediump float;
            uniform sampler2D uTexture;
            uniform vec2 uTexel;
            uniform int uDirection;
            uniform float uDim;
            varying vec2 vTexCoord;
            float weight(int i) {
                float x = float(i) / 2.0;
                return 0.199471 * exp(-0.5 * x * x);
            }
            void main() {
                vec4 color = vec4(0.0);
                for (int i = -4; i <= 4; i++) {
                    if (uDirection == 0) {
                        color += texture2D(uTexture, vTexCoord + vec2(float(i) * 3.0 * uTexel.x, 0.0)) * weight(i);
                    } else {
                        for (int j = -4; j <= 4; j++) {
                            color += texture2D(uTexture, vTexCoord + vec2(float(i), float(j)) * 3.0 * uTexel) * weight(i) * weight(j);
                        }
                    }
                }
                gl_FragColor = vec4(color.rgb * uDim, color.a);
            }
        """
    }
}
