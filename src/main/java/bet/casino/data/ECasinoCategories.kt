/*
 * Pairs each casino category with the slug the server uses and its header icon. The slugs are also
 * reused as keys in the lists, as COLLECTIONS and PROVIDERS show.
 */
package bet.casino.data

import bet.casino.R

/**
 * Casino game categories by their server slug. LOBBY's empty slug is the lobby itself (all
 * sections); icon is the category's header icon.
 */
enum class ECasinoCategories(val slug: String, val icon: Int) {
    LOBBY("", R.drawable.ic_casino_lobby),
    POPULAR("popular", R.drawable.ic_casino_popular),
    NEW("new", R.drawable.ic_casino_new),
    /**
     * PROVIDERS.slug is what the games adapter passes to the see-all action when no providers-all
     * handler is set.
     */
    PROVIDERS("providers", R.drawable.ic_providers),
    /**
     * COLLECTIONS.slug doubles as the fixed item id of every collections row.
     */
    COLLECTIONS("collections", R.drawable.ic_casino_collections),
    /**
     * A slug is not always the constant name in lower case: LIVE maps to live-casino.
     */
    LIVE("live-casino", R.drawable.ic_casino_live),
    SLOTS("slots", R.drawable.ic_casino_slots),
    BOMBSHELL("bombshell-games", R.drawable.ic_casino_bombshell),
    POKER("poker", R.drawable.ic_casino_poker),
    FEATURE_SLOTS("featured-slots", R.drawable.ic_casino_feature_slots),
    INSTA_GAMES("instant-games", R.drawable.ic_casino_insta_games),
    TABLE_GAME("table-games", R.drawable.ic_casino_table_games),
}
