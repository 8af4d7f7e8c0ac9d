/*
 * Base dialog fragment shown full-screen in FullScreenDialogStyle, drawing behind a transparent
 * status bar, that holds a ViewBinding built by the subclass's getBinging. The style is set in
 * onCreate because it must be in place before the dialog is created. The binding is dropped in
 * onDestroyView so the destroyed view is not kept alive.
 */
package bet.core_ui.base

import android.app.Dialog
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import bet.core_ui.R

abstract class BaseFullscreenDialogFragment<T : ViewBinding> : DialogFragment() {

    protected var binding: T? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.apply {
                // The window must draw the system bar backgrounds itself, not a translucent
                // overlay, for the statusBarColor set below to take effect.
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Lets content lay out beneath the status bar, which the transparent colour
                    // below leaves visible.
                    decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                } else {
                    decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                }

                statusBarColor = Color.TRANSPARENT
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without attaching to the container because the dialog attaches the returned
        // root itself.
        binding = getBinging(inflater, container, false)
        return binding?.root
    }

    abstract fun getBinging(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): T

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
