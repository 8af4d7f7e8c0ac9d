/*
 * Holds an Apollo GraphQL fragment's ice hockey scoreboard data as immutable Kotlin data classes,
 * with whole-game team scores nested in the root type alongside an optional per-period breakdown.
 */
package web.scoreboard.fragment

import com.apollographql.apollo3.api.Fragment
import web.scoreboard.type.IceHockeyPeriodType

data class IceHockey(
  val teams: Teams,
  val iceHockeyPeriod: Int,
  val periods: List<Period>?,
  val pause: Boolean,
  val isOvertime: Boolean,
  val timer: Timer,
  val isShootout: Boolean,
) : Fragment.Data {
  data class Teams(
    val home: Home,
    val away: Away,
  )

  /**
   * Unlike Teams, each side here holds a nullable list of individual bullet throws rather than a
   * count.
   */
  data class Period(
    val away: Away1,
    val home: Home1,
    val periodType: IceHockeyPeriodType,
    val number: Int,
  )

  data class Timer(
    val time: Int,
    val isActive: Boolean,
  )

  data class Home(
    val score: Int,
    val bulletThrows: Int,
  )

  data class Away(
    val score: Int,
    val bulletThrows: Int,
  )

  data class Away1(
    val score: Int,
    val bulletThrows: List<BulletThrow>?,
  )

  data class BulletThrow(
    val active: Boolean,
    val canceled: Boolean,
    val number: Int,
    val scored: Boolean,
  )

  data class Home1(
    val score: Int,
    val bulletThrows: List<BulletThrow1>?,
  )

  /**
   * Has the same fields as BulletThrow, but a separate class.
   */
  data class BulletThrow1(
    val active: Boolean,
    val canceled: Boolean,
    val number: Int,
    val scored: Boolean,
  )
}
