/*
 * A frame layout that shows a logo image with an optional tinted marker in the corner area. At
 * construction it inflates its layout and may take a background drawable from XML. Each setImage
 * call first resizes and reshapes the image (a 40 dp circle for a person, a 28 dp square
 * otherwise), then shows or hides the marker, and only then loads the image. The image view's tag
 * remembers the last loaded source, so repeated calls with the same source restyle the view
 * without reloading.
 */
package bet.vulkan.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import bet.core.dpToPx
import bet.core.loadGlide
import bet.core.visibleOrGone
import bet.vulkan.R
import bet.vulkan.databinding.ViewLogoImageBinding

class LogoImage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Set once in initComponents during init; every later access goes through safe calls on this
     * binding.
     */
    private var viewBinding: ViewLogoImageBinding? = null

    init {
        initComponents(context, attrs)
    }

    private fun initComponents(context: Context, attrs: AttributeSet?) {
        viewBinding = ViewLogoImageBinding.inflate(LayoutInflater.from(context), this, true)
        // When the view is built in code with no attributes, the background of ivBackgroundCircle
        // stays as the inflated layout defines it.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.LogoImage)
            if (typedArray.hasValue(R.styleable.LogoImage_android_background)) {
                // If the attribute is present but yields no drawable, bg_circle_team is used
                // instead.
                val value = typedArray.getDrawable(R.styleable.LogoImage_android_background)
                    ?: ContextCompat.getDrawable(context, R.drawable.bg_circle_team)
                viewBinding?.ivBackgroundCircle?.background = value
            }
            // The typed array is released here and must not be read after this line.
            typedArray.recycle()
        }
    }

    fun setImage(url: String, isPerson: Boolean, markerColor: Int? = null) {
        // Style and marker are applied first, so a repeat URL still restyles the view; the tag
        // holds the last source loaded, so only the reload of the same URL is skipped.
        if (isPerson) {
            applyPersonStyle()
            applyMarkerForPersonal(markerColor)
        } else {
            applyDefaultStyle()
            applyMarkerForDefault(markerColor)
        }

        if (viewBinding?.ivLogoTeam?.tag == url) return
        viewBinding?.ivLogoTeam?.loadGlide(url)
        viewBinding?.ivLogoTeam?.tag = url
    }

    fun setImage(drawable: Int?, isPerson: Boolean, markerColor: Int? = null) {
        // A null drawable is never skipped, so each null call loads again; a repeated non-null
        // resource id is restyled but not reloaded.
        if (isPerson) {
            applyPersonStyle()
            applyMarkerForPersonal(markerColor)
        } else {
            applyDefaultStyle()
            applyMarkerForDefault(markerColor)
        }

        if (drawable != null && viewBinding?.ivLogoTeam?.tag == drawable) return
        viewBinding?.ivLogoTeam?.loadGlide(drawable)
        viewBinding?.ivLogoTeam?.tag = drawable
    }

    private fun applyMarkerForPersonal(markerColor: Int?) {
        // markerColor is a color resource id, resolved through ContextCompat.getColor, not a raw
        // ARGB value; a null id hides both the flag and its background.
        if (markerColor == null) {
            viewBinding?.ivFlag?.visibleOrGone(false)
            viewBinding?.ivFlagBackground?.visibleOrGone(false)
        } else {
            viewBinding?.ivFlag?.visibleOrGone(true)
            viewBinding?.ivFlagBackground?.visibleOrGone(true)
            viewBinding?.apply {
                root.context?.let {
                    ivFlag.setColorFilter(
                        ContextCompat.getColor(it, markerColor)
                    )
                }
            }
        }
    }

    /**
     * Same rule as the person variant: null hides the flag and its background, and a resource id
     * shows both and tints the flag.
     */
    private fun applyMarkerForDefault(markerColor: Int?) {
        if (markerColor == null) {
            viewBinding?.ivFlag?.visibleOrGone(false)
            viewBinding?.ivFlagBackground?.visibleOrGone(false)
        } else {
            viewBinding?.ivFlag?.visibleOrGone(true)
            viewBinding?.ivFlagBackground?.visibleOrGone(true)
            viewBinding?.apply {
                root.context?.let {
                    ivFlag.setColorFilter(
                        ContextCompat.getColor(it, markerColor)
                    )
                }
            }
        }
    }

    private fun applyPersonStyle() {
        // For a newSize of 80 px the corner size below is 40 px, half the side, which turns the
        // square image into a circle.
        val newSize = dpToPx(40, context)
        viewBinding?.ivLogoTeam?.apply {
            // The params object is assigned back rather than only mutated, because the
            // layoutParams setter also requests a new layout.
            layoutParams = layoutParams.apply {
                height = newSize
                width = newSize
            }
        }
        // Shape models are immutable, so a copy is built with the new corners and set back on the
        // view.
        viewBinding?.ivLogoTeam?.shapeAppearanceModel
            ?.toBuilder()
            ?.setAllCornerSizes {
                newSize / 2F
            }
            ?.build()
            ?.let { viewBinding?.ivLogoTeam?.shapeAppearanceModel = it }
    }

    private fun applyDefaultStyle() {
        // With 0 corner size the 28 dp image is a plain square.
        val newSize = dpToPx(28, context)
        viewBinding?.ivLogoTeam?.apply {
            layoutParams = layoutParams.apply {
                height = newSize
                width = newSize
            }
        }
        viewBinding?.ivLogoTeam?.shapeAppearanceModel
            ?.toBuilder()
            ?.setAllCornerSizes { 0F }
            ?.build()
            ?.let { viewBinding?.ivLogoTeam?.shapeAppearanceModel = it }
    }
}
