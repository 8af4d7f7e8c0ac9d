/*
 * Shows a loader and a row of image buttons built at runtime, one for each SocialNetwork entry, in
 * the given order. Each click goes to whatever listener is held when the click happens, so the
 * listener may be set before or after the buttons are created. If no listener is set, clicks are
 * ignored. Google clicks go to a dedicated callback except in the GGBET_UA product type. In that
 * product type, Google and every other network go to the generic callback with the network's
 * value.
 */
package bet.auth.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import bet.auth.R
import bet.auth.databinding.ViewSocialLoginBinding
import bet.core.product_type.EProductType
import bet.core.product_type.getProductType
import bet.core_models.auth.SocialNetwork
import bet.core_ui.utils.hide
import bet.core_ui.utils.show

class SocialLoginView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var viewBinding: ViewSocialLoginBinding? = null
    private var listener: Listener? = null

    init {
        initBinding(context)
    }

    fun setSocialLoginListener(listener: Listener) {
        this.listener = listener
    }

    fun showLoader() {
        viewBinding?.loader?.show()
    }

    fun hideLoader() {
        viewBinding?.loader?.hide()
    }

    fun createAvailableSocialNetworksButtons(socialNetworks: List<SocialNetwork>) {
        // Old buttons are removed first, so each call replaces the row rather than appending to
        // it, and an empty list leaves the row empty.
        viewBinding?.let { binding ->
            binding.llSocialNetworks.removeAllViews()
            socialNetworks.forEachIndexed { index, socialNetwork ->
                binding.llSocialNetworks.addView(
                    ImageButton(context).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            resources.getDimensionPixelSize(BTN_WIDTH),
                            resources.getDimensionPixelSize(BTN_HEIGHT),
                        ).apply {
                            // Only buttons after the first get a start margin, so with three
                            // networks the gap appears before the second and third buttons only.
                            if (index != 0) {
                                marginStart =
                                    resources.getDimensionPixelSize(BTN_MARGIN_START)
                            }
                        }
                        background =
                            ContextCompat.getDrawable(context, R.drawable.bg_social_icon)
                        setImageResource(socialNetwork.icon)
                        setOnClickListener {
                            if (socialNetwork == SocialNetwork.GOOGLE && getProductType() != EProductType.GGBET_UA) {
                                listener?.onGoogleLoginClicked()
                            } else {
                                listener?.onSocialButtonClicked(socialNetwork.value)
                            }
                        }
                    },
                )
            }
        }
    }

    private fun initBinding(context: Context) {
        viewBinding =
            ViewSocialLoginBinding.inflate(LayoutInflater.from(context), this, true)
    }

    interface Listener {
        /**
         * Invoked for Google outside GGBET_UA, and no network value is passed.
         */
        fun onGoogleLoginClicked()
        fun onSocialButtonClicked(socialNetwork: String)
    }

    /**
     * These hold dimension resource ids, which getDimensionPixelSize converts to pixels for each
     * button.
     */
    companion object {
        private val BTN_WIDTH = R.dimen.social_login_btn_width
        private val BTN_HEIGHT = R.dimen.social_login_btn_height
        private val BTN_MARGIN_START = R.dimen.social_login_btn_margin_start
    }
}
