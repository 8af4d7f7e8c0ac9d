/*
 * Builds InternalLinkMovementMethod instances that turn three known link keys into a call to
 * destination with a localized title and the key itself. Unknown keys are ignored, the handler
 * returns false for every key, and the second lambda only forwards to emptyAction. Both factories
 * hold identical mappings.
 */
package bet.vulkan.utils

import android.content.Context
import bet.core_ui.utils.InternalLinkMovementMethod
import bet.vulkan.R

fun newInternalLink(
    context: Context,
    emptyAction: () -> Unit,
    destination: (String, String) -> (Unit)
): InternalLinkMovementMethod {
    // Titles are read from context when a link is handled, not when the method is built.
    return InternalLinkMovementMethod({ link: String ->
        when (link) {
            "casino-bonus-terms" -> {
                destination(
                    context.getString(R.string.profile__privacy_agreement_casino),
                    link
                )
            }
            "privacy-policy" -> {
                destination(
                    context.getString(R.string.profile__privacy_agreement_signup),
                    link
                )
            }
            "terms-and-conditions" -> {
                destination(
                    context.getString(R.string.profile__common_rules_signup),
                    link
                )
            }
            else -> {}
        }
        // This is returned for matched and unmatched keys alike, so the result does not tell the
        // movement method whether a key was handled.
        false
    }) {
        emptyAction()
    }
}

/**
 * Uses the same keys, titles and false result as newInternalLink. A mapping changed in one factory
 * stays unchanged in the other.
 */
fun newGGBetUAInternalLink(
    context: Context,
    emptyAction: () -> Unit,
    destination: (String, String) -> (Unit)
): InternalLinkMovementMethod {
    return InternalLinkMovementMethod({ link: String ->
        when (link) {
            "casino-bonus-terms" -> {
                destination(
                    context.getString(R.string.profile__privacy_agreement_casino),
                    link
                )
            }
            "privacy-policy" -> {
                destination(
                    context.getString(R.string.profile__privacy_agreement_signup),
                    link
                )
            }
            "terms-and-conditions" -> {
                destination(
                    context.getString(R.string.profile__common_rules_signup),
                    link
                )
            }
            else -> {}
        }
        false
    }) {
        emptyAction()
    }
}
