/*
 * Runs a game randomizer screen: a list of games fades in, scrolls from its bottom-most offset to
 * the top over four seconds with cubic easing, fades out, and then reveals the chosen game. The
 * view model is built from bundle arguments and emits RandomGameState. Each Data state the
 * collector delivers reloads the adapter, restarts that animation chain and wires the play actions
 * to casino game navigation. Error shows a dialog that closes the screen, and respin asks the view
 * model for a new state. The binding is cleared in onDestroyView, so every view access goes
 * through the nullable binding.
 */
package bet.casino.screens.random_game

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import bet.casino.R
import bet.casino.databinding.FragmentRandomGameBinding
import bet.casino.ui.adapters.CasinoRandomizerAdapter
import bet.core.collectStateDistinctChanged
import bet.core.loadGlide
import bet.core.visible
import bet.core.navigation.MessageRoute
import bet.core_models.auth.EUserState
import bet.core_ui.base.BaseBindingFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import kotlin.math.pow

class RandomGameFragment : BaseBindingFragment<FragmentRandomGameBinding>() {

    /**
     * Created on first access with no synchronization; missing arguments fall back to empty
     * strings and false before being passed to the view model.
     */
    private val randomGameViewModel: RandomGameViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<RandomGameViewModel> {
            parametersOf(
                arguments?.getString(GAME_ID_KEY) ?: "",
                arguments?.getString(GAME_SLUG_KEY) ?: "",
                arguments?.getBoolean(START_GAME_IMMEDIATELY) ?: false,
            )
        }
    }

    /**
     * The adapter is a field, so it outlives the view and is reused when the view is recreated.
     */
    private val adapter = CasinoRandomizerAdapter {}

    override fun getBinging(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentRandomGameBinding = FragmentRandomGameBinding.inflate(inflater, container, attachToParent)

    /**
     * Inflates with attachToParent false and stores the binding that onDestroyView later sets to
     * null.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return FragmentRandomGameBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.toolBarTitleBack?.bindSimpleToolbar(
            titleResId = R.string.casino_random_game_banner_header, isBackButtonVisible = true,
        ) {
            findNavController().popBackStack()
        }

        // reverseLayout puts adapter position 0 at the bottom, so the reversed list set in the
        // observer shows games top to bottom in their original order.
        binding?.rvRandomGames?.layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false).apply {
            reverseLayout = true
        }
        binding?.rvRandomGames?.adapter = adapter
        binding?.btnRespin?.setOnClickListener {
            randomGameViewModel.respin()
        }
        // The list is scrolled only by the animation, never by the user
        binding?.rvRandomGames?.setOnTouchListener { _, _ -> true }
        // attachToRecyclerView accepts null, so this line does not fail if the binding has already
        // been cleared.
        LinearSnapHelper().attachToRecyclerView(binding?.rvRandomGames)

        setUpObservers()
    }

    /**
     * The chain runs in order: jump to position 0, fade in, eased scroll to the top, fade out,
     * then showResult.
     */
    private fun startEndlessScroll(recyclerView: RecyclerView, randomGameData: RandomGameState.Data) {
        // Posted so the jump runs after the new adapter data has been laid out.
        recyclerView.post {
            recyclerView.scrollToPosition(0)
        }

        val fadeInFromSkeleton = ObjectAnimator.ofFloat(recyclerView, "alpha", 0f, 1f).apply {
            duration = 400
            interpolator = AccelerateDecelerateInterpolator()
        }
        fadeInFromSkeleton.start()

        // Registered after start(), but the end is reported on a later frame, so this callback
        // still fires.
        fadeInFromSkeleton.addListener(object : Animator.AnimatorListener {

            override fun onAnimationEnd(animation: Animator) {
                recyclerView.post {
                    // Posted so the range and height reflect the laid-out list; the difference is
                    // the largest scroll offset, for example range 3000 minus height 800 gives
                    // 2200.
                    val startValue = recyclerView.computeVerticalScrollRange() - recyclerView.height
                    val endValue = 0 // 0 is the top

                    ValueAnimator.ofFloat(0f, 1f).apply {
                        duration = 4_000
                        interpolator = EaseInOutInterpolator()

                        addUpdateListener { valueAnimator ->
                            val animatedValue = valueAnimator.animatedValue as Float
                            val currentOffset = recyclerView.computeVerticalScrollOffset()
                            // animatedValue is already eased, so with startValue 2200 and an eased
                            // value of 0.0625 the target is 2200 - 2200 * 0.0625 = 2062.5.
                            val target = startValue + (endValue - startValue) * animatedValue
                            // scrollBy is relative, so the step is measured from the live offset
                            // each frame; this keeps the position tied to the target and absorbs
                            // earlier truncation from toInt().
                            val diff = (target - currentOffset).toInt()
                            recyclerView.scrollBy(0, diff)
                        }

                        addListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                // The fade-out hides the list before the result group replaces it.
                                ObjectAnimator.ofFloat(recyclerView, "alpha", 1f, 0f).apply {
                                    duration = 400
                                    interpolator = AccelerateDecelerateInterpolator()
                                    start()
                                    addListener(object : Animator.AnimatorListener {
                                        override fun onAnimationStart(animation: Animator) = Unit

                                        override fun onAnimationEnd(animation: Animator) {
                                            showResult()
                                        }

                                        override fun onAnimationCancel(animation: Animator) = Unit

                                        override fun onAnimationRepeat(animation: Animator) = Unit
                                    })
                                }
                            }
                        })
                        start()
                    }
                }
            }

            override fun onAnimationCancel(animation: Animator) = Unit

            override fun onAnimationRepeat(animation: Animator) = Unit

            override fun onAnimationStart(animation: Animator) = Unit
        })
    }

    /**
     * Swaps the spinning list group for the selected-game group; it is only reached at the end of
     * the fade-out.
     */
    fun showResult() {
        binding?.groupRandom.visible(false)
        binding?.groupSelectedItem.visible(true)
    }

    private fun setUpObservers() {
        // Collection is bound to this fragment through the collectStateDistinctChanged helper.
        randomGameViewModel.state.collectStateDistinctChanged(this) { state ->
            when (state) {
                is RandomGameState.Data -> {
                    // Reversed to pair with reverseLayout on the list.
                    adapter.setData(state.randomGames.reversed())
                    // Resets visibility so a respin shows the list again instead of the previous
                    // result.
                    binding?.groupRandom.visible(true)
                    binding?.groupSelectedItem.visible(false)
                    binding?.rvRandomGames?.let { startEndlessScroll(it, state) }
                    // Both the button and the logo pass null as playLink, so processPlayLink takes
                    // its navigation branch.
                    binding?.btnPlayGame?.setOnClickListener {
                        processPlayLink(
                            state.selectedGame.name,
                            state.selectedGame.isFavorite ?: false,
                            state.selectedGame.gameId,
                            state.state,
                            null,
                        )
                    }
                    binding?.ivLogoGame?.loadGlide(state.selectedGame.image)
                    binding?.tvGameName?.text = state.selectedGame.name
                    binding?.tvGameVendor?.text = state.selectedGame.vendorName
                    binding?.ivLogoGame?.setOnClickListener {
                        processPlayLink(
                            state.selectedGame.name,
                            state.selectedGame.isFavorite ?: false,
                            state.selectedGame.gameId,
                            state.state,
                            null,
                        )
                    }
                }
                is RandomGameState.Error -> showSlotUnavailableDialog()
                // Loading leaves the current views unchanged.
                RandomGameState.Loading -> Unit
            }
        }
    }

    /**
     * Tapping OK closes the current fragment through closeCurrentFragment.
     */
    private fun showSlotUnavailableDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.error_title))
            .setMessage(getString(R.string.games__game_unavailable_try_again))
            .setPositiveButton(getString(R.string.g_g_common__ok)) { _, _ ->
                closeCurrentFragment()
            }
            .show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops later observer callbacks from touching destroyed views; the
        // animation callbacks use the recyclerView they captured, not the binding.
        binding = null
    }

    companion object {
        /**
         * Bundle keys read when the view model is created.
         */
        const val GAME_ID_KEY = "GAME_ID_KEY"
        const val GAME_SLUG_KEY = "GAME_SLUG_KEY"
        const val START_GAME_IMMEDIATELY = "START_GAME_IMMEDIATELY"

        /**
         * Cubic ease-in-out that is continuous at 0.5: 0.25 maps to 4 * 0.015625 = 0.0625, 0.5
         * maps to 0.5 * (-1)^3 + 1 = 0.5, and 0.75 maps to 0.5 * (-0.5)^3 + 1 = 0.9375.
         */
        class EaseInOutInterpolator : Interpolator {
            override fun getInterpolation(input: Float): Float {
                return if (input < 0.5f) {
                    4f * input.pow(3)
                } else {
                    0.5f * (2f * input - 2f).pow(3) + 1f
                }
            }
        }
    }

    private fun processPlayLink(
        gameName: String,
        gameIsFavourite: Boolean,
        gameId: String,
        authState: EUserState,
        playLink: String?,
    ) {
        // Only a non-null empty link shows the dialog; null or non-empty links navigate.
        if (playLink?.isEmpty() == true) {
            showSlotUnavailableDialog()
        } else {
            // The route is always non-demo, and playLink itself is not passed along.
            destinationTo(
                route = MessageRoute.CasinoGameRoute(
                    isDemo = false,
                    name = gameName,
                    gameId = gameId,
                    isFavorite = gameIsFavourite,
                ),
            )
        }
    }
}
