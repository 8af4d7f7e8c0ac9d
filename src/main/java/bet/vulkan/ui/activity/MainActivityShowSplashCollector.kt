/*
 * Collector that, for each emitted language, shows the splash frame and plays its animation. It
 * picks the animation and its speed from the country reported by the view model.
 */
package bet.vulkan.ui.activity

import bet.core.ECountry
import bet.core.ELanguages
import bet.core.visibleOrGone
import bet.R

import kotlinx.coroutines.flow.FlowCollector
import bet.ui.activity.MainActivity

private class MainActivityShowSplashCollector(private val activity: MainActivity) : FlowCollector<ELanguages> {
    override suspend fun emit(value: ELanguages) {
        val country = activity.viewModel.getCountry()
        activity.viewBinding.apply {
            frameSplash.visibleOrGone(true)
            splashAnimationView.visibleOrGone(true)
            // Brazil gets its own animation at full speed; every other country gets the default
            // animation at half speed.
            splashAnimationView.speed = if (country == ECountry.BRAZIL) 1f else 0.5f
            splashAnimationView.setAnimation(if (country == ECountry.BRAZIL) R.raw.splash_animation_brazil else R.raw.splash_animation)
            splashAnimationView.playAnimation()
            // Sets the betslip layout's elevation to 10 each time the splash is shown.
            betslipLayout.setElevation(10f)
        }
    }
}
