/*
 * A fullscreen dialog shows a title, an optional image, a message typed out one character at a
 * time, and either an action button or a continue label. It reports the user's choice back as a
 * boolean fragment result. The companion show stores a random UUID as the request key in the
 * arguments, shows the dialog and registers a FragmentManager result listener under that same key,
 * which runs resultOk or resultCancel once the owner is resumed. Every exit path sends its result
 * under the key read from the arguments, and only the action button sends true. show does nothing
 * and returns false if a fragment with the same tag already exists or the state is saved.
 */
package bet.gamifications.ui.euro.popup

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import bet.core.loadGlide
import bet.core.visible
import bet.core.visibleOrGone
import bet.core_ui.R
import bet.core_ui.base.BaseFullscreenDialogFragment
import bet.gemifications.databinding.DialogEuroPopupBinding

import java.util.UUID

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class EuroPopupDialog : BaseFullscreenDialogFragment<DialogEuroPopupBinding>() {


    /**
     * Counts how many characters of the message typewriterEffect has shown so far; it starts at 0
     * and grows by one per tick.
     */
    private var currentIndex = 0

    override fun getBinging(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): DialogEuroPopupBinding {
        // The attachToParent parameter is ignored; the view is always inflated unattached.
        return DialogEuroPopupBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Проверяем существует ли картинка в аргументах
        if (arguments != null && arguments?.getString(DIALOG_IMAGE) != null)
            // The image is made visible on load, but the avatar is also made visible right after
            // this call and again in the coroutine below, whether or not an image was given.
            binding?.icAvatar?.loadGlide(
                arguments?.getString(DIALOG_IMAGE),
                loaded = { binding?.icAvatar?.visible(true) }
            )
        binding?.icAvatar?.visible(true)

        binding?.tvTitle?.text = arguments?.getString(DIALOG_TITLE)

        // In cancelable mode the action button is hidden, the button name goes to tvContinue, and
        // a tap on the background or the 10000 ms timer closes the dialog with false; otherwise
        // the action button carries the name.
        if (arguments?.getBoolean(DIALOG_IS_CANCELABLE) == true) {

            Handler(Looper.getMainLooper()).postDelayed({
                // The showing check keeps the timer from sending a second result when the user has
                // already closed the dialog within the 10 seconds.
                if (dialog != null && dialog!!.isShowing) {
                    val result = arguments?.getString(
                        REQUEST_KEY
                    ) ?: ""
                    setFragmentResult(
                        result, bundleOf(DIALOG_BTN_RESULT to false)
                    )
                    dismissAllowingStateLoss()
                }
            }, DISMISS_DELAY)
            binding?.btnAction1?.visibleOrGone(false)
            binding?.popupBackgroundLayout?.setOnClickListener {
                val result = arguments?.getString(
                    REQUEST_KEY
                ) ?: ""
                setFragmentResult(
                    result, bundleOf(DIALOG_BTN_RESULT to false)
                )
                dismissAllowingStateLoss()
            }
            binding?.tvContinue?.visibleOrGone(true)
            arguments?.getCharSequence(DIALOG_BTN_NAME)?.let {
                binding?.tvContinue?.text = it
            }
        } else {
            binding?.btnAction1?.visibleOrGone(true)
            binding?.tvContinue?.visibleOrGone(false)

            arguments?.getCharSequence(DIALOG_BTN_NAME)?.let {
                binding?.btnAction1?.text = it
            }
        }

        // Staged entrance: the avatar appears at 200 ms, the popup at 400 ms, and then the typing
        // starts; lifecycleScope cancels these steps if the view's owner is destroyed first.
        lifecycleScope.launch {
            delay(200)
            binding?.icAvatar?.visible(true)
            delay(200)
            binding?.popupLayout.visible(true)
            arguments?.getCharSequence(DIALOG_MESSAGE)?.toString()?.let {
                // At 20 ms per character, a 100-character message takes 101 ticks, about 2
                // seconds, to finish.
                typewriterEffect(it, 20)
            }
        }

        // show always puts this key, so containsKey alone would be true even when no text was
        // given; checking for a null value hides tvClose when cancelText is null.
        if (
            isValueNotNull(arguments, DIALOG_CANCEL_TEXT)
        ) arguments?.getCharSequence(
            DIALOG_CANCEL_TEXT,
            getString(R.string.g_g_common__cancel)
        )?.let {
            binding?.tvClose?.text = it
        } else binding?.tvClose?.visibleOrGone(false)

        binding?.btnAction1?.setOnClickListener {
            val result = arguments?.getString(
                REQUEST_KEY
            ) ?: ""
            setFragmentResult(result, bundleOf(DIALOG_BTN_RESULT to true))
            dismissAllowingStateLoss()
        }

        // Закрыть лист
        binding?.icClose?.setOnClickListener {
            val result = arguments?.getString(
                REQUEST_KEY
            ) ?: ""

            setFragmentResult(result, bundleOf(DIALOG_BTN_RESULT to false))
            dismissAllowingStateLoss()
        }
    }

    /**
     * Each tick shows the first currentIndex characters and schedules the next tick. For "Hi" the
     * text goes "", "H", "Hi", and then the ticks stop because currentIndex is 3, past the length.
     */
    private fun typewriterEffect(text: String, delay: Long) {
        val handler = Handler(Looper.getMainLooper())
        handler.post(object : Runnable {
            override fun run() {
                if (currentIndex <= text.length) {
                    binding?.tvBody?.text = text.substring(0, currentIndex)
                    currentIndex++
                    handler.postDelayed(this, delay)
                }
            }
        })
    }


    // Back press or a tap outside the window reports false, like the close button.
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        val result = arguments?.getString(
            REQUEST_KEY
        ) ?: ""
        setFragmentResult(result, bundleOf(DIALOG_BTN_RESULT to false))
    }

    /**
     * bundleOf stores null arguments as keys with null values, so this needs both the containsKey
     * test and the non-null test.
     */
    private fun isValueNotNull(bundle: Bundle?, key: String): Boolean {
        return bundle != null && bundle.containsKey(key) && bundle.get(key) != null
    }

    companion object {
        private const val REQUEST_KEY = "request_key"
        private const val DIALOG_BTN_RESULT = "result" // Параметр результата
        private const val DIALOG_CANCEL_TEXT = "dialog_cancel_text" // Параметр текста на кнопке отмена
        private const val DIALOG_IMAGE = "dialog_image" // Параметр для передачи картинки
        private const val DIALOG_TITLE = "dialog_title" // Параметр для передачи заголовка
        private const val DIALOG_IS_CANCELABLE = "dialog_is_cancelable"
        private const val DIALOG_BTN_NAME = "btn_name"
        private const val DIALOG_MESSAGE = "dialog_message"
        private const val DISMISS_DELAY = 10000L // Задержка скрытия диалога (10 секунд)

        fun show(
            fm: FragmentManager,
            owner: LifecycleOwner,
            title: String,
            isCancelable: Boolean,
            message: CharSequence,
            imageUrl: String?,
            btnName: CharSequence? = null,
            cancelText: CharSequence? = null,
            tag: String? = EuroPopupDialog::class.simpleName,
            resultCancel: (() -> Unit)? = null,
            resultOk: (() -> Unit)? = null
        ): Boolean {
            // Проверяем, что диалог еще не показан
            val dialog = fm.fragments.firstOrNull { it.tag == tag } as? EuroPopupDialog

            // Committing a dialog after the state is saved would throw, so in that case show
            // returns false without showing anything.
            if (dialog == null && !fm.isStateSaved) {
                // A fresh UUID per call keeps the results of separate dialogs from reaching each
                // other's listeners.
                val uuid = UUID.randomUUID().toString()
                val dialogFragment = EuroPopupDialog()
                dialogFragment.isCancelable = isCancelable
                dialogFragment.arguments = bundleOf(
                    REQUEST_KEY to uuid,
                    DIALOG_MESSAGE to message,
                    DIALOG_BTN_NAME to btnName,
                    DIALOG_CANCEL_TEXT to cancelText,
                    DIALOG_IMAGE to imageUrl,
                    DIALOG_TITLE to title,
                    DIALOG_IS_CANCELABLE to isCancelable
                )
                dialogFragment.show(fm, tag)

                // The listener is tied to the owner's lifecycle and is dropped when the owner is
                // destroyed. launchWhenResumed then holds back either callback until the owner is
                // resumed.
                fm.setFragmentResultListener(uuid, owner) { _, bundle ->
                    if (bundle.getBoolean(DIALOG_BTN_RESULT)) {
                        owner.lifecycleScope.launchWhenResumed {
                            resultOk?.invoke()
                        }
                    } else {
                        owner.lifecycleScope.launchWhenResumed {
                            resultCancel?.invoke()
                        }
                    }
                }

                // true means a new dialog was created and its listener registered.
                return true
            }
            return false
        }
    }
}
