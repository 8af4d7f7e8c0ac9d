/*
 * Builds InternalLinkMovementMethod instances that map known link values to a localized title and
 * call destination(title, url). The general variant knows three values, while the GGBetUA variant
 * knows five. Both urlActions return false in every case, so after destination runs, the tap still
 * goes on to LinkMovementMethod's own handling. A tap that hits no link calls emptyAction.
 */
package bet.core.utils

import android.content.Context
import bet.core.R

/**
 * The URLSpan's url is matched exactly, so a value with a scheme or extra path goes to else and
 * only the default handling runs.
 */
fun newInternalLink(
    context: Context,
    emptyAction: () -> Unit,
    destination: (String, String) -> Unit,
) =
    InternalLinkMovementMethod(
        urlAction = { url ->
            when (url) {
                "privacy-policy" -> {
                    val title = context.getString(R.string.profile__privacy_agreement_signup)
                    destination(title, url)
                    // Returning false makes InternalLinkMovementMethod pass the tap to
                    // LinkMovementMethod too.
                    false
                }
                "terms-and-conditions" -> {
                    val title = context.getString(R.string.profile__common_rules_signup)
                    destination(title, url)
                    false
                }
                "casino-bonus-terms" -> {
                    // This branch uses the casino agreement string as its title.
                    val title = context.getString(R.string.profile__privacy_agreement_casino)
                    destination(title, url)
                    false
                }
                else -> false
            }
        },
        emptyAction = {
            emptyAction()
        })

fun newGGBetUAInternalLink(
    context: Context,
    emptyAction: () -> Unit,
    destination: (String, String) -> Unit,
) =
    InternalLinkMovementMethod(
        urlAction = { url ->
            when (url) {
                "gambling-rules" -> {
                    // Here branches return nothing, and the shared false after the when is the
                    // result for known and unknown values alike.
                    val title = context.getString(R.string.profile__privacy_gambling_rules)
                    destination(title, url)
                }
                "public-offer" -> {
                    val title = context.getString(R.string.profile__privacy_public_offer)
                    destination(title, url)
                }
                "privacy-policy" -> {
                    val title = context.getString(R.string.profile__privacy_agreement_signup)
                    destination(title, url)
                }
                "terms-and-conditions" -> {
                    val title = context.getString(R.string.profile__common_rules_signup)
                    destination(title, url)
                }
                "responsible-gaming" -> {
                    val title = context.getString(R.string.profile__privacy_responsible_gaming)
                    destination(title, url)
                }
            }
            false
        },
        emptyAction = {
            emptyAction()
        })
