/*
 * Renaming a constant leaves requests as they are, but editing its string changes which zone is
 * asked for.
 */
package bet.core_models

/**
 * CMS banner zones; zone is the id passed to getTopBannersByZoneId.
 */
enum class EBannerZone(val zone: String) {
    HomeTopBanner("home_top_banner"),
    BettingTopBanner("betting_top_banner"),
    CasinoTopBanner("casino_top_banner"),
    MixAllPinnedEvents("mix_all_pinned_events"),
    EsportPinnedEvents("esport_pinned_events")
}
