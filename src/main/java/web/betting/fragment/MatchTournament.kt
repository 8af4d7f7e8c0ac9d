/*
 * Holds a tournament's details as a GraphQL fragment; only showTournamentInfo and
 * isLocalizationOverridden may be null, and every other field is required.
 */
package web.betting.fragment

import com.apollographql.apollo3.api.Fragment

data class MatchTournament(
  val id: String,
  val name: String,
  val masterId: String,
  val countryCode: String,
  val logo: String,
  val description: String,
  val showTournamentInfo: Boolean?,
  val prizePool: String,
  val dateStart: String,
  val dateEnd: String,
  val isLocalizationOverridden: Boolean?,
  val slug: String
) : Fragment.Data
