/*
 * Lists the sports and esports that the app filters by. Each entry carries an icon resource, a
 * label resource, a string id, a priority, a period suffix, a flag for period incrementing and a
 * list of overview market type ids. Only the first three are required; most entries give just
 * those and take the defaults, while a few override priority, suffix or the flag. Label resources
 * repeat across entries, such as the hockey, tennis and volleyball labels shared with their
 * esports entries, so the id string is what tells entries apart. No entry sets
 * overviewMarketsTypeIds, so each keeps the empty list.
 */
package bet.core_models.enums

import bet.core_models.R

/**
 * Defaults: priority 10, period suffix P, and hasToIncrementPeriod true unless an entry overrides
 * them.
 */
enum class EGGSportType(
    val drawableId: Int, val filterName: Int, val id: String,
    val priority: Int = 10, val periodSuffix: String = "P", val hasToIncrementPeriod: Boolean = true,
    // market type ids of a sport's overview market; none given, its priority-1 market is the main one
    val overviewMarketsTypeIds: List<Int> = emptyList()
) {

    /**
     * FOOTBALL uses the suffix H and turns period incrementing off; its priority is 1.
     */
    FOOTBALL(R.drawable.ic_gg_football, R.string.filter_football, "football", 1, "H", false),
    /**
     * BASKETBALL and BASKETBALL3X3 both have priority 3 and suffix Q, and LEAGUE_OF_LEGENDS also
     * has 3, so priority alone does not order them; only declaration order, and with it the
     * ordinal, tells them apart.
     */
    BASKETBALL(R.drawable.ic_gg_basketball, R.string.hint_filter_ba, "basketball", priority = 3, periodSuffix = "Q"),
    BASKETBALL3X3(
        R.drawable.ic_gg_basketball3x3,
        R.string.hint_filter_ba3x3,
        "basketball_3x3",
        priority = 3,
        periodSuffix = "Q"
    ),
    /**
     * TENNIS sets priority 2 and suffix S; DOTA2 also has priority 2, so the two tie on priority.
     */
    TENNIS(R.drawable.ic_gg_tennis, R.string.hint_filter_tennis, "tennis", priority = 2, periodSuffix = "S"),
    /**
     * Both hockey entries share one filter string and use priority 4.
     */
    ICE_HOCKEY(
        R.drawable.ic_gg_ice_hockey,
        R.string.hint_filter_hokey,
        "ice_hockey",
        priority = 4,
        periodSuffix = "P"
    ),
    /**
     * HOCKEY and ICE_HOCKEY both pass periodSuffix P, which equals the default, so writing it out
     * gives the same value as leaving it off.
     */
    HOCKEY(R.drawable.ic_gg_hockey, R.string.hint_filter_hokey, "hockey", priority = 4, periodSuffix = "P"),
    VOLLEYBALL(
        R.drawable.ic_gg_volleyball,
        R.string.hint_filter_volleyball,
        "volleyball",
        priority = 5,
        periodSuffix = "S"
    ),
    /**
     * BASEBALL only changes the suffix to I, so it keeps priority 10 and period incrementing on.
     */
    BASEBALL(R.drawable.ic_gg_baseball, R.string.hint_filter_baseball, "baseball", periodSuffix = "I"),
    /**
     * BEACH_VOLLEYBALL gives no suffix, so it gets P rather than the S that VOLLEYBALL sets, and
     * it keeps priority 10.
     */
    BEACH_VOLLEYBALL(
        R.drawable.ic_gg_beach_volleyball,
        R.string.hint_filter_beach_volleyball,
        "beach_volleyball"
    ),
    /**
     * From here most entries pass only icon, label and id, and so take priority 10, suffix P and
     * incrementing on.
     */
    BOXING(R.drawable.ic_gg_boxing, R.string.hint_filter_box, "boxing"),
    FUTSAL(R.drawable.ic_gg_futsal, R.string.hint_filter_futsal, "futsal"),
    HANDBALL(R.drawable.ic_gg_handball, R.string.hint_filter_handball, "handball"),
    MMA(R.drawable.ic_gg_mma, R.string.hint_filter_mma, "mma"),
    SNOOKER(R.drawable.ic_gg_snooker, R.string.hint_filter_snooker, "snooker"),
    MOTOSPORT(R.drawable.ic_gg_motorsport, R.string.hint_filter_motosport, "motorsport"),
    AMERICAN_FOOTBAL(
        R.drawable.ic_gg_american_football, R.string.hint_filter_american_footbal,
        "american_football"
    ),
    BEACH_SOCCER(R.drawable.ic_gg_beach_soccer, R.string.hint_filter_beach_soccer, "beach_soccer"),
    RUGBY(R.drawable.ic_gg_rugby, R.string.filter_rugby, "rugby"),
    FORMULA(R.drawable.ic_gg_formula_1, R.string.filter_formula_1, "formula_1"),
    /**
     * BADMINTON sets suffix S, like the tennis and volleyball entries, but keeps the default
     * priority of 10.
     */
    BADMINTON(R.drawable.ic_gg_badminton, R.string.hint_filter_badminton, "badminton", periodSuffix = "S"),
    AUSTRALIAN_RULES(
        R.drawable.ic_gg_australian_rules,
        R.string.hint_filter_au_football,
        "australian_rules"
    ),
    BIATHLON(R.drawable.ic_gg_biathlon, R.string.hint_biathlon, "biathlon"),
    CHESS(R.drawable.ic_gg_chess, R.string.hint_filter_chess, "chess"),
    DARTS(R.drawable.ic_gg_darts, R.string.hint_filter_darts, "darts"),
    CYCLING(R.drawable.ic_gg_cycling, R.string.hint_filter_cycling, "cycling"),
    /**
     * TABLE_TENNIS turns incrementing off, unlike TENNIS, which keeps the default.
     */
    TABLE_TENNIS(
        R.drawable.ic_gg_table_tennis,
        R.string.hint_table_tennis,
        "table_tennis",
        periodSuffix = "S",
        hasToIncrementPeriod = false
    ),
    WATER_POLO(R.drawable.ic_gg_water_polo, R.string.hint_water_polo, "water_polo"),
    CROSS_COUNTRY(
        R.drawable.ic_gg_cross_country,
        R.string.hint_filter_cross_country_skiing,
        "cross_country"
    ),
    RUGBY_LEAGUE(R.drawable.ic_gg_rugby_league, R.string.hint_filter_rugby_league, "rugby_league"),
    SKI_JUMPING(R.drawable.ic_gg_ski_jumping, R.string.hint_filter_ski_jumping, "ski_jumping"),
    BANDY(R.drawable.ic_gg_bandy, R.string.hint_filter_bundy, "bandy"),
    ALPINE_SKIING(R.drawable.ic_gg_alpine_skiing, R.string.hint_filter_alpine_skiing, "alpine_skiing"),
    /**
     * From APEX_LEGENDS to the end, every id starts with esports_, whether or not the entry name
     * has an E_ prefix.
     */
    APEX_LEGENDS(
        R.drawable.ic_gg_esports_apex_legends, R.string.hint_filter_esport_apex_legends,
        "esports_apex_legends"
    ),
    ARTIFACT(R.drawable.ic_gg_esports_artifact, R.string.hint_filter_esport_artifact, "esports_artifact"),
    E_BASKETBALL(
        R.drawable.ic_gg_esports_basketball, R.string.hint_filter_esport_basketball,
        "esports_basketball"
    ),
    BATTLEGROUNDS(
        R.drawable.ic_gg_esports_battlegrounds,
        R.string.hint_filter_esport_battlegrounds,
        "esports_battlegrounds"
    ),
    E_BOXING(R.drawable.ic_gg_esport_boxing, R.string.hint_filter_esport_boxing, "esports_boxing"),
    /**
     * Among the esports entries, priorities 1 through 9 are each set on exactly one entry:
     * COUNTER_STRIKE 1, DOTA2 2, LEAGUE_OF_LEGENDS 3, ROCKET_LEAGUE 4, OVERWATCH 5, E_FOOTBALL 6,
     * STARCRAFT 7, CALL_OF_DUTY 8 and KING_OF_GLORY 9.
     */
    CALL_OF_DUTY(
        R.drawable.ic_gg_esports_call_of_duty, R.string.hint_filter_esport_call_of_duty,
        "esports_call_of_duty", priority = 8
    ),
    /**
     * Esports priorities are set separately from the other sports, so COUNTER_STRIKE also has 1,
     * the same as FOOTBALL.
     */
    COUNTER_STRIKE(
        R.drawable.ic_gg_esports_counter_strike,
        R.string.hint_filter_esport_counter_strike,
        "esports_counter_strike",
        priority = 1
    ),
    CROSSFIRE(R.drawable.ic_gg_esports_crossfire, R.string.hint_filter_esport_crossfire, "esports_crossfire"),
    DOTA2(
        R.drawable.ic_gg_esports_dota_2, R.string.hint_filter_esport_dota_2, "esports_dota_2", priority = 2
    ),
    /**
     * DOTA_AUTO_CHESS's icon is also passed by DOTA_UNDERLORDS, so changing this resource changes
     * the icon of both entries.
     */
    DOTA_AUTO_CHESS(
        R.drawable.ic_gg_esports_dota_auto_chess,
        R.string.hint_filter_esport_dota_auto_chess,
        "esports_dota_auto_chess"
    ),
    /**
     * DOTA_UNDERLORDS reuses the auto chess icon, with its own filter string.
     */
    DOTA_UNDERLORDS(
        R.drawable.ic_gg_esports_dota_auto_chess,
        R.string.hint_filter_esport_dota_underlords,
        "esports_dota_underlords"
    ),
    /**
     * The id here is esports_fifa, which does not follow the entry name.
     */
    E_FOOTBALL(
        R.drawable.ic_gg_esports_football, R.string.hint_filter_esport_football, "esports_fifa", priority = 6
    ),
    /**
     * E_FORMULA_1 shares its filter string with FORMULA.
     */
    E_FORMULA_1(
        R.drawable.ic_gg_esport_formula_1,
        R.string.filter_formula_1,
        "esports_formula_1"
    ),
    FORTNITE(R.drawable.ic_gg_esports_fortnite, R.string.hint_filter_esport_fortnite, "esports_fortnite"),
    HALO(R.drawable.ic_gg_esports_halo, R.string.hint_filter_esport_halo, "esports_halo"),
    HEARTHSTONE(
        R.drawable.ic_gg_esports_hearthstone,
        R.string.hint_filter_esport_hearthstone,
        "esports_hearthstone"
    ),
    HEROES_OF_THE_STORM(
        R.drawable.ic_gg_esports_heroes_of_the_storm,
        R.string.hint_filter_esport_heroes_of_the_storm,
        "esports_heroes_of_the_storm"
    ),
    /**
     * E_ICE_HOCKEY is a third user of the hockey label, and it takes the default suffix P and
     * priority 10.
     */
    E_ICE_HOCKEY(
        R.drawable.ic_gg_esport_ice_hockey, R.string.hint_filter_hokey, "esports_ice_hockey"
    ),
    KING_OF_GLORY(
        R.drawable.ic_gg_esports_king_of_glory,
        R.string.hint_filter_esport_king_of_glory,
        "esports_king_of_glory",
        priority = 9
    ),
    LEAGUE_OF_LEGENDS(
        R.drawable.ic_gg_esports_league_of_legends,
        R.string.hint_filter_esport_league_of_legends,
        "esports_league_of_legends",
        priority = 3
    ),
    NBA_2K18(
        R.drawable.ic_gg_esports_nba_2k18, R.string.hint_filter_esport_nba_2k18, "esports_nba_2k18"
    ),
    OVERWATCH(
        R.drawable.ic_gg_esports_overwatch, R.string.hint_filter_esport_overwatch, "esports_overwatch",
        priority = 5
    ),
    RACING(R.drawable.ic_gg_esport_racing, R.string.hint_filter_esport_racing, "esports_racing"),
    /**
     * RAINBOW_SIX sets priority 10, the same as the default, so it ties with every entry left at
     * the default.
     */
    RAINBOW_SIX(
        R.drawable.ic_gg_esports_rainbow_six,
        R.string.hint_filter_esport_rainbow_six,
        "esports_rainbow_six",
        priority = 10
    ),
    ROCKET_LEAGUE(
        R.drawable.ic_gg_esports_rocket_league, R.string.hint_filter_esport_rocket_league,
        "esports_rocket_league", priority = 4
    ),
    E_SPECIALS(
        R.drawable.ic_gg_esport_specials, R.string.hint_filter_specials, "esports_specials"
    ),
    SMITE(R.drawable.ic_gg_esports_smite, R.string.hint_filter_esport_smite, "esports_smite"),
    SOCCER_MYTHICAL(
        R.drawable.ic_gg_esports_mythical, R.string.hint_filter_esport_soccer_mythical,
        "esports_soccer_mythical"
    ),
    /**
     * STARCRAFT sets priority 7, while STARCRAFT_1 below keeps the default of 10, so the two
     * entries differ in priority.
     */
    STARCRAFT(
        R.drawable.ic_gg_esports_starcraft, R.string.hint_filter_esport_starcraft, "esports_starcraft",
        priority = 7
    ),
    STARCRAFT_1(
        R.drawable.ic_gg_esports_starcraft_1,
        R.string.hint_filter_esport_starcraft_1,
        "esports_starcraft_1"
    ),
    STREET_FIGHTER_5(
        R.drawable.ic_gg_esports_street_fighter_5,
        R.string.hint_filter_esport_street_fighter_5,
        "esports_street_fighter_5"
    ),
    /**
     * E_TENNIS shares the label of TENNIS but not its priority 2 or its suffix S; it takes
     * priority 10 and suffix P instead.
     */
    E_TENNIS(R.drawable.ic_gg_esport_tennis, R.string.hint_filter_tennis, "esports_tennis"),
    VAINGLORY(R.drawable.ic_gg_esports_vainglory, R.string.hint_filter_esport_vainglory, "esports_vainglory"),
    /**
     * VALORANT has priority 11, the highest set here, above the default of 10.
     */
    VALORANT(
        R.drawable.ic_gg_esports_valorant, R.string.hint_filter_esport_valorant, "esports_valorant",
        priority = 11
    ),
    /**
     * E_VOLLEYBALL likewise shares the label of VOLLEYBALL, yet it keeps priority 10 and suffix P
     * rather than priority 5 and S.
     */
    E_VOLLEYBALL(
        R.drawable.ic_gg_esport_volleyball, R.string.hint_filter_volleyball, "esports_volleyball"
    ),
    WARCRAFT_3(
        R.drawable.ic_gg_esports_warcraft_3,
        R.string.hint_filter_esport_warcraft_3,
        "esports_warcraft_3"
    ),
    /**
     * WORLD_OF_TANKS is the last entry, so it has the highest ordinal; an entry added after it
     * takes the next ordinal and leaves every earlier one unchanged, while one inserted earlier in
     * the list shifts the ordinals of all entries after it.
     */
    WORLD_OF_TANKS(
        R.drawable.ic_gg_esports_world_of_tanks,
        R.string.hint_filter_esport_world_of_tanks,
        "esports_world_of_tanks"
    )

}
