/*
 * Turns a CMS message into a notification destination by inspecting the URL of its first media
 * button. Destinations that need no data are singleton objects, and the others are data classes
 * that carry an extracted id, a slug or the full URL. getNotificationType returns Other when there
 * is no button or URL, then checks the campaign id, then tests URL substrings in a fixed order
 * where the first match wins.
 */
package bet.data.enums

import web.cms.GetMessagesQuery

sealed class ENotificationType {
    object DEPOSIT : ENotificationType()
    object KYC : ENotificationType()
    object Other : ENotificationType()
    data class Casino(val gameSlug: String? = null) : ENotificationType()
    object CasinoPromotionsAll : ENotificationType()
    data class CasinoPromotions(val bonusId: String? = null) : ENotificationType()
    data class BettingPromotions(val bonusId: String? = null) : ENotificationType()
    data class Receipt(val fileUrl: String) : ENotificationType()
    data class NewsBonuses(val newsId: String? = null) : ENotificationType()
    data class BettingTournaments(val tournamentId: String? = null) : ENotificationType()
    data class EURO(val slug: String) : ENotificationType()

    companion object {
        private const val CASINO_GAME = "casino/game/"
        private const val RECEIPT = "/receipts/"
        private const val CASINO_BONUSES_URL = "player/profile-casinobonuses"
        private const val BETTING_BONUSES_URL = "/betting-promotions"
        private const val NEWS_BONUSES = "/news/bonuses"
        private const val BETTING_TOURNAMENTS = "/betting-tournaments/"
        private const val CASINO_MAIN = "/casino"
        private const val CASINO_PROMOTIONS = "/casino-promotions"
        private const val EURO = "euro_2024"


        fun getNotificationType(data: GetMessagesQuery.Message): ENotificationType =
            with(data) {
                // Only the first button is read. A null media, a null or empty button list, or a
                // null url all give Other.
                val button = media?.buttons?.firstOrNull() ?: return Other
                val url = button.url ?: return Other

                // This runs before any URL test, so a matching campaign wins whatever the URL
                // holds. Its slug comes from systemType.
                if (campaignId == EURO) {
                    return EURO(systemType)
                }
                // Order matters because the checks are substring matches. A URL containing kyc
                // anywhere wins first, and /casino-promotions also contains /casino, so the
                // promotions check must stay above the plain casino check.
                return when {
                    url.contains("kyc") -> KYC
                    url.contains("profile-deposit") -> DEPOSIT
                    // The slug is everything after the first casino/game/, query included. For
                    // example, a/casino/game/book?x=1 gives book?x=1.
                    url.contains(CASINO_GAME) -> {
                        val index = url.indexOf(CASINO_GAME)
                        val gameSlug =
                            url.substring(startIndex = index + CASINO_GAME.count())
                        Casino(gameSlug)
                    }

                    // bonusId is the text after the first equals sign, or empty if there is none.
                    // For example, ?id=42 gives 42, while ?a=1&b=2 gives 1&b=2.
                    url.contains(CASINO_BONUSES_URL) -> CasinoPromotions(
                        bonusId = url.substringAfter(
                            delimiter = "=",
                            missingDelimiterValue = ""
                        )
                    )

                    url.contains(BETTING_BONUSES_URL) -> BettingPromotions(
                        bonusId = url.substringAfter(
                            delimiter = "=",
                            missingDelimiterValue = ""
                        )
                    )

                    // Receipt keeps the whole URL, not an extracted part.
                    url.contains(RECEIPT) -> Receipt(fileUrl = url)
                    // newsId is the last path segment. For example, /news/bonuses/7 gives 7, but
                    // /news/bonuses alone gives bonuses.
                    url.contains(NEWS_BONUSES) -> NewsBonuses(
                        newsId = url.substringAfterLast(
                            delimiter = "/",
                            missingDelimiterValue = ""
                        )
                    )

                    // The id is the last path segment, so a URL ending in /betting-tournaments/
                    // gives an empty id.
                    url.contains(BETTING_TOURNAMENTS) -> BettingTournaments(
                        url.substringAfterLast(
                            delimiter = "/",
                            missingDelimiterValue = ""
                        )
                    )

                    url.contains(CASINO_PROMOTIONS) -> {
                        CasinoPromotionsAll
                    }

                    // This check is reached only when nothing above matched, so a plain casino
                    // link yields Casino with a null slug.
                    url.contains(CASINO_MAIN) -> {
                        Casino()
                    }

                    else -> Other
                }
            }
    }
}
