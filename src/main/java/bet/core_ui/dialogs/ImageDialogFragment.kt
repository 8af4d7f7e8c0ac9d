/*
 * Shows a single image in a full-screen dialog, taken from a drawable resource, a URL loaded
 * through `loadGlide`, or both. `show` first dismisses any dialog already shown under this class's
 * tag, so a new call replaces the old one. Tapping anywhere on the root view closes the dialog.
 */
package bet.core_ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import bet.core.loadGlide
import bet.core_ui.R
import bet.core_ui.databinding.DialogScaleImageBinding

class ImageDialogFragment : DialogFragment() {

    private var binding: DialogScaleImageBinding? = null

    companion object {
        fun show(manager: FragmentManager, @DrawableRes imageResId: Int? = null, imageUrl: String? = null) {
            val fragmentName = ImageDialogFragment::class.simpleName

            // Looks up an existing instance by the same tag that `show` later uses.
            val dialog = manager.fragments.find { it.tag == fragmentName } as? ImageDialogFragment

            dialog?.run {
                dismissAllowingStateLoss()
            }
            ImageDialogFragment().apply {
                // Both values may be set; `onViewCreated` applies the resource first and then the
                // URL.
                arguments = bundleOf(
                    ARG_IMAGE_RES_ID to imageResId,
                    ARG_IMAGE_URL to imageUrl
                )
            }.also {
                it.show(manager, fragmentName)
            }
        }

        private const val ARG_IMAGE_RES_ID = "image_res_id"
        private const val ARG_IMAGE_URL = "image_url"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.FullScreenDialogStyle
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogScaleImageBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // `getInt` returns a primitive, so this block always runs, with 0 when no resource id was
        // passed.
        arguments?.getInt(ARG_IMAGE_RES_ID)?.let { resId ->
            binding?.expandedImage?.setImageResource(resId)
        }
        arguments?.getString(ARG_IMAGE_URL)?.let { url ->
            binding?.expandedImage?.loadGlide(url)
        }

        binding?.root?.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }
}
