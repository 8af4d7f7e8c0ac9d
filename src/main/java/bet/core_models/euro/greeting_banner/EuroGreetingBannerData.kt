/*
 * Holds a banner image URL plus the headline and description text shown with it.
 */
package bet.core_models.euro.greeting_banner

data class EuroGreetingBannerData(
    val imageUrl: String,
    val headlineText: String,
    val descriptionText: String
)
