/*
 * Reacts to an emitted language by showing the splash frame and playing a splash animation,
 * although the language value itself is never read. The country comes from the activity's view
 * model. The animation choice depends on country, product type and the current time, and the
 * result is written to the activity's view binding.
 */
package bet.ui.activity

import bet.R
import bet.core.ECountry
import bet.core.ELanguages
import bet.core.product_type.EProductType
import bet.core.product_type.productType
import bet.core.visibleOrGone

import kotlinx.coroutines.flow.FlowCollector

import java.time.OffsetDateTime
import java.time.ZoneOffset

internal class ShowSplashCollector<T>(private val activity: MainActivity) : FlowCollector<ELanguages> {
    override suspend fun emit(value: ELanguages) {
        // The country is read once so that both the speed and the animation choice use the same
        // value.
        val country = activity.viewModel.getCountry()
        activity.viewBinding.frameSplash.visibleOrGone(true)
        activity.viewBinding.splashAnimationView.visibleOrGone(true)
        // This initial speed is overwritten in the non-Brazil branches below. The final speed is
        // therefore 1 for Brazil, 0.5 for the seasonal animation and 1 for the default one.
        activity.viewBinding.splashAnimationView.speed = if (country == ECountry.BRAZIL) 1f else 0.5f
        activity.viewBinding.splashAnimationView.setAnimation(
            if (country == ECountry.BRAZIL) {
                R.raw.splash_animation_brazil
            } else {
                // The seasonal animation is chosen only when now is before a fixed UTC cutoff and
                // the product type matches; if either condition fails, the default animation is
                // used.
                if (OffsetDateTime.now().isBefore(
                        OffsetDateTime.of(
                            2024,
                            11,
                            7,
                            0,
                            0,
                            0,
                            0,
                            ZoneOffset.ofHours(0)
                        )
                    ) && productType == EProductType.GGBET_UA
                ) {
                    activity.viewBinding.splashAnimationView.speed = 0.5f
                    R.raw.splash_animation_hallowen
                } else {
                    activity.viewBinding.splashAnimationView.speed = 1f
                     R.raw.splash_animation
                }
            }
        )
        // Playback starts only after the animation and speed are set, so it runs with the chosen
        // values.
        activity.viewBinding.splashAnimationView.playAnimation()
        activity.viewBinding.betslipLayout.elevation = 10f
    }
}
