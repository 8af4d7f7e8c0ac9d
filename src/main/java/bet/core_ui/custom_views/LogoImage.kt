/*
 * Shows a logo inside an inflated layout, sized and shaped for either a person or a default entry,
 * with an optional colored marker. An android:background attribute, when present, goes to the
 * circle behind the logo rather than to this view. Both setImage overloads first apply size and
 * corner shape, then show or hide the marker, and only then load through loadGlide. The image
 * view's tag remembers the last url or resource loaded so a repeat call skips the reload.
 */
package bet.core_ui.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import bet.core.dpToPx
import bet.core.loadGlide
import bet.core.visibleOrGone
import bet.core_ui.R
import bet.core_ui.databinding.ViewLogoImageBinding

class LogoImage : FrameLayout {

    /**
     * Assigned during construction; every use goes through safe calls.
     */
    private var viewBinding: ViewLogoImageBinding? = null

    constructor(context: Context) : super(context) {
        initComponents(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initComponents(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initComponents(context, attrs)
    }

    private fun initComponents(context: Context, attrs: AttributeSet? = null) {
        viewBinding = ViewLogoImageBinding.inflate(LayoutInflater.from(context), this, true)
        attrs?.let {
            // apply returns the TypedArray itself, so it is recycled after reading whether or not
            // the background attribute was set.
            context.obtainStyledAttributes(attrs, R.styleable.LogoImage).apply {
                if (hasValue(R.styleable.LogoImage_android_background)) {
                    // If the attribute exists but yields no drawable, the circle falls back to
                    // bg_circle_team.
                    viewBinding?.ivBackgroundCircle?.background = (getDrawable(
                        R.styleable.LogoImage_android_background
                    )
                        ?: ContextCompat.getDrawable(context, R.drawable.bg_circle_team))
                }
            }.recycle()
        }
    }

    fun setImage(url: String, isPerson: Boolean, markerColor: Int? = null) {
        if (isPerson) {
            applyPersonStyle()
            applyMarkerForPersonal(markerColor)
        } else {
            applyDefaultStyle()
            applyMarkerForDefault(markerColor)
        }

        // The tag holds either a url String or an Int resource from the other overload; an Int
        // never equals a String, so switching overloads always reloads.
        if (viewBinding?.ivLogoTeam?.tag == url) return
        viewBinding?.ivLogoTeam?.loadGlide(url)
        viewBinding?.ivLogoTeam?.tag = url
    }

    /**
     * flag is a color resource id resolved through ContextCompat.getColor and used to tint the
     * flag icon; null hides both the flag and its background.
     */
    private fun applyMarkerForPersonal(flag: Int?) {

        if (flag == null) {
            viewBinding?.ivFlag?.visibleOrGone(false)
            viewBinding?.ivFlagBackground?.visibleOrGone(false)
            return
        }

        viewBinding?.ivFlag?.visibleOrGone(true)
        viewBinding?.ivFlagBackground?.visibleOrGone(true)

        viewBinding?.root?.context?.let { context ->
            viewBinding?.ivFlag?.setColorFilter(ContextCompat.getColor(context, flag))
        }
    }

    fun setImage(logoRes: Int?, isPerson: Boolean, markerColor: Int? = null) {

        // A null logoRes never counts as the same logo, so passing null always reloads; as in the
        // url overload, style and marker are applied first, so a repeat resource still restyles
        // the view and only the image reload is skipped.
        val isSameLogo = (logoRes != null && viewBinding?.ivLogoTeam?.tag == logoRes)

        if (isPerson) {
            applyPersonStyle()
            applyMarkerForPersonal(markerColor)
        } else {
            applyDefaultStyle()
            applyMarkerForDefault(markerColor)
        }

        if (isSameLogo) return
        viewBinding?.ivLogoTeam?.loadGlide(logoRes)
        viewBinding?.ivLogoTeam?.tag = logoRes
    }

    /**
     * Same visibility and tint rules as applyMarkerForPersonal; setImage picks between them
     * together with the style.
     */
    private fun applyMarkerForDefault(flag: Int?) {

        if (flag == null) {
            viewBinding?.ivFlag?.visibleOrGone(false)
            viewBinding?.ivFlagBackground?.visibleOrGone(false)
            return
        }

        viewBinding?.ivFlag?.visibleOrGone(true)
        viewBinding?.ivFlagBackground?.visibleOrGone(true)

        viewBinding?.root?.context?.let { context ->
            viewBinding?.ivFlag?.setColorFilter(ContextCompat.getColor(context, flag))
        }
    }

    private fun applyPersonStyle() {
        val size = 40.dpToPx(context)
        viewBinding?.ivLogoTeam?.apply {
            layoutParams.height = size
            layoutParams.width = size
            // Reassigning the same params object goes through setLayoutParams, which requests a
            // new layout; changing the fields alone would not.
            layoutParams = layoutParams
        }
        viewBinding?.ivLogoTeam?.shapeAppearanceModel
            ?.toBuilder()
            ?.setAllCornerSizes { size / 2f }
            ?.build()?.let {
                viewBinding?.ivLogoTeam?.shapeAppearanceModel = it
            }
    }

    private fun applyDefaultStyle() {
        // Default logos are 28dp with zero corners, which clears any rounding left by an earlier
        // person style.
        val size = 28.dpToPx(context)
        viewBinding?.ivLogoTeam?.apply {
            layoutParams.height = size
            layoutParams.width = size
            layoutParams = layoutParams
        }
        viewBinding?.ivLogoTeam?.shapeAppearanceModel
            ?.toBuilder()
            ?.setAllCornerSizes { 0f }
            ?.build()?.let {
                viewBinding?.ivLogoTeam?.shapeAppearanceModel = it
            }
    }
}
