/*
 * Defines a GraphQL subscription that asks the server for live score overviews of the sport events
 * whose IDs are passed in, and models each payload as a tree of data classes. The Apollo Kotlin
 * runtime calls document(), id() and name() to identify the operation, serializeVariables() to
 * send sportEventIDs, and adapter() to turn each incoming JSON payload into Data. rootField()
 * exposes the same selection tree as structured fields for the normalized cache. Each update
 * carries a replace list whose entries pair an event id and checksum with a polymorphic Overview,
 * so every nested selection gets its own class to keep sports apart.
 */
package web.scoreboard

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import web.scoreboard.adapter.OnUpdateSportEventOverviewsSubscription_ResponseAdapter
import web.scoreboard.adapter.OnUpdateSportEventOverviewsSubscription_VariablesAdapter
import web.scoreboard.fragment.CSGOTeam
import web.scoreboard.fragment.Dota2MapTeam
import web.scoreboard.fragment.ETennisTeam
import web.scoreboard.fragment.FootballTeam
import web.scoreboard.fragment.IceHockey
import web.scoreboard.fragment.TableTennis
import web.scoreboard.fragment.TennisTeam
import web.scoreboard.selections.OnUpdateSportEventOverviewsSubscriptionSelections
import web.scoreboard.type.CSGOMap
import web.scoreboard.type.FootballPeriod
import web.scoreboard.type.IDChecksum
import web.scoreboard.type.TeamHomeAway
import web.scoreboard.type.TennisSetStatus

/**
 * Instances are compared by value, so two subscriptions with the same sportEventIDs in the same
 * order are equal. The list is the only variable, and the document declares it as a non-null list
 * of non-null IDChecksum values.
 */
data class OnUpdateSportEventOverviewsSubscription(
  val sportEventIDs: List<IDChecksum>
) : Subscription<OnUpdateSportEventOverviewsSubscription.Data> {
  /**
   * Returns the complete text, meaning the operation plus every fragment it spreads, so the server
   * needs nothing else to parse it.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Writes only the variables object holding sportEventIDs. The adapter receives this instance and
   * reads the list from it.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    OnUpdateSportEventOverviewsSubscription_VariablesAdapter.toJson(writer, customScalarAdapters,
        this)
  }

  /**
   * obj() wraps the response adapter so it reads one whole JSON object per payload into Data, and
   * every incoming update passes through it.
   */
  override fun adapter(): Adapter<Data> =
      OnUpdateSportEventOverviewsSubscription_ResponseAdapter.Data.obj()

  /**
   * Builds a field named data of the schema's Subscription type and attaches the selection set
   * from __root. That set mirrors OPERATION_DOCUMENT, so cache code can walk a response without
   * parsing the text.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", type = web.scoreboard.type.Subscription.type
  ).selections(OnUpdateSportEventOverviewsSubscriptionSelections.__root).build()

  data class Data(
    val onUpdateSportEventOverviews: OnUpdateSportEventOverviews
  ) : Subscription.Data

  /**
   * Each element of replace is nullable, so consumers must skip null entries. A non-null entry
   * carries one event's new state.
   */
  data class OnUpdateSportEventOverviews(
    val replace: List<Replace?>
  )

  /**
   * overview can be null even though id and checksum are always set, so readers must handle an
   * entry with no scores.
   */
  data class Replace(
    val id: String,
    val overview: Overview?,
    val checksum: String
  )

  /**
   * The document selects each sport under its own type condition, so __typename names the concrete
   * type and the matching field carries its data, while fields for the other types are expected to
   * be null. tableTennis and iceHockey hold named fragments rather than nested classes, so their
   * shapes are defined in the fragment package.
   */
  data class Overview(
    val __typename: String,
    val onCSGOOverview: OnCSGOOverview?,
    val onFootballOverview: OnFootballOverview?,
    val onBasketballOverview: OnBasketballOverview?,
    val onEBasketballOverview: OnEBasketballOverview?,
    val onDota2Overview: OnDota2Overview?,
    val onTennisOverview: OnTennisOverview?,
    val onETennisOverview: OnETennisOverview?,
    val tableTennis: TableTennis?,
    val iceHockey: IceHockey?
  )

  /**
   * maps may be null, unlike bomb, timer and teams, which are required. currentMap and bestOf are
   * plain integers read alongside maps.
   */
  data class OnCSGOOverview(
    val currentMap: Int,
    val currentRound: Int,
    val bomb: Bomb,
    val timer: Timer,
    val teams: Teams,
    val maps: List<Map>?,
    val mapName: String,
    val gameState: String,
    val pause: Boolean,
    val bestOf: Int
  )

  data class Bomb(
    val isPlanted: Boolean,
    val time: Int?
  )

  /**
   * Wraps the shared Timer fragment (isActive and time). Timer1 to Timer4 have the same shape but
   * are separate types because each sits under a different parent selection.
   */
  data class Timer(
    val __typename: String,
    val timer: web.scoreboard.fragment.Timer
  )

  data class Teams(
    val home: Home,
    val away: Away
  )

  data class Home(
    val __typename: String,
    val cSGOTeam: CSGOTeam
  )

  data class Away(
    val __typename: String,
    val cSGOTeam: CSGOTeam
  )

  /**
   * This is a per-map score summary. Home1 and Away1 hold only score, unlike Home and Away, which
   * carry the CSGOTeam fragment, so the two cannot be swapped.
   */
  data class Map(
    val number: Int,
    val map: CSGOMap,
    val home: Home1,
    val away: Away1,
    val winner: TeamHomeAway
  )

  data class Home1(
    val score: Int
  )

  data class Away1(
    val score: Int
  )

  /**
   * currentPeriod and Period.period use the FootballPeriod enum from the type package. Home3 and
   * Away3 hold the fragment of the same name, which is why that one is fully qualified.
   */
  data class OnFootballOverview(
    val isVarActive: Boolean,
    val timer: Timer1,
    val currentPeriod: FootballPeriod,
    val teams: Teams1,
    val periods: List<Period>?,
    val pause: Boolean
  )

  data class Timer1(
    val __typename: String,
    val timer: web.scoreboard.fragment.Timer
  )

  data class Teams1(
    val home: Home2,
    val away: Away2
  )

  data class Home2(
    val __typename: String,
    val footballTeam: FootballTeam
  )

  data class Away2(
    val __typename: String,
    val footballTeam: FootballTeam
  )

  data class Period(
    val period: FootballPeriod,
    val home: Home3,
    val away: Away3
  )

  data class Home3(
    val __typename: String,
    val footballPeriod: web.scoreboard.fragment.FootballPeriod
  )

  data class Away3(
    val __typename: String,
    val footballPeriod: web.scoreboard.fragment.FootballPeriod
  )

  /**
   * quarters is nullable here, while its EBasketball counterpart is not.
   */
  data class OnBasketballOverview(
    val quarterFormat: Int,
    val currentQuarter: Int,
    val timer: Timer2,
    val quarters: List<Quarter>?,
    val teams: Teams2,
    val pause: Boolean
  )

  data class Timer2(
    val __typename: String,
    val timer: web.scoreboard.fragment.Timer
  )

  data class Quarter(
    val number: Int,
    val home: Home4,
    val away: Away4
  )

  data class Home4(
    val score: Int
  )

  data class Away4(
    val score: Int
  )

  data class Teams2(
    val home: Home5,
    val away: Away5
  )

  data class Home5(
    val score: Int,
    val fouls: Int
  )

  data class Away5(
    val score: Int,
    val fouls: Int
  )

  /**
   * quartersEBasketball is an alias of quarters in the document, so its JSON key differs. GraphQL
   * requires fields that share a response name to have the same shape, and these two lists differ
   * in nullability.
   */
  data class OnEBasketballOverview(
    val quarterFormat: Int,
    val currentQuarter: Int,
    val timer: Timer3,
    val quartersEBasketball: List<QuartersEBasketball>,
    val teams: Teams3,
    val pause: Boolean
  )

  data class Timer3(
    val __typename: String,
    val timer: web.scoreboard.fragment.Timer
  )

  data class QuartersEBasketball(
    val number: Int,
    val home: Home6,
    val away: Away6
  )

  data class Home6(
    val score: Int
  )

  data class Away6(
    val score: Int
  )

  data class Teams3(
    val home: Home7,
    val away: Away7
  )

  data class Home7(
    val score: Int,
    val fouls: Int
  )

  data class Away7(
    val score: Int,
    val fouls: Int
  )

  /**
   * There are two team levels. Each entry in maps carries Teams4 with the Dota2MapTeam fragment
   * (side, kills), while teams (Teams5) holds only the series score. In both, away precedes home,
   * matching the document's order.
   */
  data class OnDota2Overview(
    val bestOf: Int,
    val currentGoldLead: Int,
    val currentMap: Int,
    val maps: List<Map1>?,
    val pause: Boolean,
    val teams: Teams5,
    val timer: Timer4
  )

  data class Map1(
    val goldLead: Int,
    val number: Int,
    val teams: Teams4
  )

  data class Teams4(
    val away: Away8,
    val home: Home8
  )

  data class Away8(
    val __typename: String,
    val dota2MapTeam: Dota2MapTeam
  )

  data class Home8(
    val __typename: String,
    val dota2MapTeam: Dota2MapTeam
  )

  data class Teams5(
    val away: Away9,
    val home: Home9
  )

  data class Away9(
    val score: Int
  )

  data class Home9(
    val score: Int
  )

  data class Timer4(
    val __typename: String,
    val timer: web.scoreboard.fragment.Timer
  )

  /**
   * server uses TeamHomeAway to say which side serves, and sets may be null.
   */
  data class OnTennisOverview(
    val currentSet: Int,
    val pause: Boolean,
    val server: TeamHomeAway,
    val sets: List<Set>?,
    val teams: Teams6
  )

  /**
   * Each set keeps game points and tie-break points separately, each as a home/away integer pair,
   * along with its status and winner.
   */
  data class Set(
    val gameScore: GameScore,
    val number: Int,
    val state: TennisSetStatus,
    val tieBreakScore: TieBreakScore,
    val winner: TeamHomeAway
  )

  data class GameScore(
    val home: Int,
    val away: Int
  )

  data class TieBreakScore(
    val home: Int,
    val away: Int
  )

  data class Teams6(
    val home: Home10,
    val away: Away10
  )

  data class Home10(
    val __typename: String,
    val tennisTeam: TennisTeam
  )

  data class Away10(
    val __typename: String,
    val tennisTeam: TennisTeam
  )

  /**
   * Has the same shape as OnTennisOverview but uses distinct types (Set1, GameScore1,
   * TieBreakScore1) and the ETennisTeam fragment, so values of one cannot be passed where the
   * other is expected.
   */
  data class OnETennisOverview(
    val currentSet: Int,
    val pause: Boolean,
    val server: TeamHomeAway,
    val sets: List<Set1>?,
    val teams: Teams7
  )

  data class Set1(
    val gameScore: GameScore1,
    val number: Int,
    val state: TennisSetStatus,
    val tieBreakScore: TieBreakScore1,
    val winner: TeamHomeAway
  )

  data class GameScore1(
    val home: Int,
    val away: Int
  )

  data class TieBreakScore1(
    val home: Int,
    val away: Int
  )

  data class Teams7(
    val home: Home11,
    val away: Away11
  )

  data class Home11(
    val __typename: String,
    val eTennisTeam: ETennisTeam
  )

  data class Away11(
    val __typename: String,
    val eTennisTeam: ETennisTeam
  )

  companion object {
    // A fixed identifier returned by id(). Editing OPERATION_DOCUMENT does not change this
    // constant, so the two must be kept in step.
    const val OPERATION_ID: String =
        "d01dddf27829294647da2f7e687e34c33f3763cf63cdfd1159d7fea3aa4744ca"

    // Matches the operation name at the start of OPERATION_DOCUMENT and is returned by name().
    const val OPERATION_NAME: String = "onUpdateSportEventOverviews"

    // Declared with a getter, so the string is produced on each access rather than stored in a
    // field. ${'$'} inserts a literal dollar sign, so $sportEventIDs reaches the server as a
    // GraphQL variable instead of being treated as Kotlin interpolation. Fragment definitions
    // follow the operation, and the IceHockey fragment aliases currentPeriod to iceHockeyPeriod.
    val OPERATION_DOCUMENT: String
      get() =
        "subscription onUpdateSportEventOverviews(${'$'}sportEventIDs: [IDChecksum!]!) { onUpdateSportEventOverviews(sportEventIDs: ${'$'}sportEventIDs) { replace { id overview { __typename ... on CSGOOverview { currentMap currentRound bomb { isPlanted time } timer { __typename ...Timer } teams { home { __typename ...CSGOTeam } away { __typename ...CSGOTeam } } maps { number map home { score } away { score } winner } mapName gameState pause bestOf } ... on FootballOverview { isVarActive timer { __typename ...Timer } currentPeriod teams { home { __typename ...FootballTeam } away { __typename ...FootballTeam } } periods { period home { __typename ...FootballPeriod } away { __typename ...FootballPeriod } } pause } ... on BasketballOverview { quarterFormat currentQuarter timer { __typename ...Timer } quarters { number home { score } away { score } } teams { home { score fouls } away { score fouls } } pause } ... on EBasketballOverview { quarterFormat currentQuarter timer { __typename ...Timer } quartersEBasketball: quarters { number home { score } away { score } } teams { home { score fouls } away { score fouls } } pause } ... on Dota2Overview { bestOf currentGoldLead currentMap maps { goldLead number teams { away { __typename ...Dota2MapTeam } home { __typename ...Dota2MapTeam } } } pause teams { away { score } home { score } } timer { __typename ...Timer } } ... on TennisOverview { currentSet pause server sets { gameScore { home away } number state tieBreakScore { home away } winner } teams { home { __typename ...TennisTeam } away { __typename ...TennisTeam } } } ... on ETennisOverview { currentSet pause server sets { gameScore { home away } number state tieBreakScore { home away } winner } teams { home { __typename ...ETennisTeam } away { __typename ...ETennisTeam } } } ...TableTennis ...IceHockey } checksum } } }  fragment Timer on Timer { isActive time }  fragment CSGOTeam on CSGOOverviewTeam { currentSide score }  fragment FootballTeam on FootballOverviewTeamTotal { score yellowCards redCards cornerKicks }  fragment FootballPeriod on FootballOverviewPeriodTeam { score penalties { number matchTime } }  fragment Dota2MapTeam on Dota2MapOverviewTeam { side kills }  fragment TennisTeam on TennisOverviewTeam { game { score } gamePoint { gamePoint } tieBreak { score } set { score } }  fragment ETennisTeam on ETennisOverviewTeam { game { score } gamePoint { gamePoint } tieBreak { score } set { score } }  fragment TableTennis on TableTennisOverview { currentSet server sets { number totalPointsAway totalPointsHome type winner } teams { home { score } away { score } } }  fragment IceHockey on IceHockeyOverview { teams { home { score bulletThrows } away { score bulletThrows } } iceHockeyPeriod: currentPeriod periods { away { score bulletThrows { active canceled number scored } } home { score bulletThrows { active canceled number scored } } periodType number } pause isOvertime timer { time isActive } isShootout }"
  }
}
