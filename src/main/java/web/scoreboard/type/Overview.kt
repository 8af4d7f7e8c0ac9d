/*
 * Declares the schema union Overview as one descriptor that names the per-sport overview object
 * types it can resolve to. There are 41 of them, running from BasketballOverview to
 * BattlegroundsMultiCompetitiveOverview.
 */
package web.scoreboard.type

import com.apollographql.apollo3.api.UnionType

class Overview {
  companion object {
    /**
     * Each member descriptor is read from the type field on that class's own companion, so any
     * access to Overview.type also initializes those companions. A type counts as a member only if
     * it is listed here. SportEventOverview, for example, has its own descriptor but is not in
     * this list.
     */
    val type: UnionType = UnionType(
      name = "Overview",
      BasketballOverview.type,
      EBasketballOverview.type,
      FootballOverview.type,
      CSGOOverview.type,
      Dota2Overview.type,
      IceHockeyOverview.type,
      TennisOverview.type,
      ETennisOverview.type,
      EFootballOverview.type,
      LOLOverview.type,
      TableTennisOverview.type,
      VolleyballOverview.type,
      AmericanFootballOverview.type,
      IndoorSoccerOverview.type,
      EUFCOverview.type,
      BeachVolleyballOverview.type,
      BaseballOverview.type,
      EIceHockeyOverview.type,
      EVolleyballOverview.type,
      CricketOverview.type,
      FutsalOverview.type,
      KabaddiOverview.type,
      EStreetballOverview.type,
      BadmintonOverview.type,
      HandballOverview.type,
      ValorantOverview.type,
      RainbowSixOverview.type,
      StarCraftOverview.type,
      StarCraft1Overview.type,
      MortalKombatOverview.type,
      MMAOverview.type,
      RocketLeagueOverview.type,
      CallOfDutyWarzoneOverview.type,
      LOLWildriftOverview.type,
      KingOfGloryOverview.type,
      BrawlStarsOverview.type,
      FortniteOverview.type,
      HearthstoneOverview.type,
      OverwatchOverview.type,
      BattlegroundsOverview.type,
      BattlegroundsMultiCompetitiveOverview.type
    )
  }
}
