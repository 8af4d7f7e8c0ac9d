/*
 * Stops and then starts the preloader drawable through the fragment's animateView, so each timer
 * tick posted to the UI thread replays it from the beginning.
 */
package bet.ui.fragments.profile.support

import bet.databinding.LayoutPreloaderBinding

/**
 * Restarts the preloader animation.
 */
class ProgressLoaderRunnable(
    private val fragment: SupportChatFragment,
    private val binding: LayoutPreloaderBinding
) : Runnable{
    override fun run() {
        fragment.animateView(binding.ivAnimatable, isStart = false)
        fragment.animateView(binding.ivAnimatable)
    }
}
