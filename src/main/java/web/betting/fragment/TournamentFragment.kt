/*
 * Holds one tournament's values as read and written by TournamentFragmentImpl_ResponseAdapter;
 * every field is required except the two nullable Boolean flags.
 */
package web.betting.fragment

import com.apollographql.apollo3.api.Fragment

data class TournamentFragment(
  val countryCode: String,
  val dateEnd: String,
  val dateStart: String,
  val description: String,
  val id: String,
  val isLocalizationOverridden: Boolean?,
  val logo: String,
  val masterId: String,
  val name: String,
  val prizePool: String,
  val showTournamentInfo: Boolean?,
  val slug: String,
  val sportId: String,
) : Fragment.Data
