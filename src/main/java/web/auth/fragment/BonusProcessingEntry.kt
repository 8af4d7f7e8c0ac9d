/*
 * Fragment data split into player and template parts, each pairing a __typename string with a
 * nested fragment object.
 */
package web.auth.fragment

import com.apollographql.apollo3.api.Fragment

data class BonusProcessingEntry(
  val player: Player,
  val template: Template,
) : Fragment.Data {
  data class Player(
    val __typename: String,
    val bonusPlayerEntry: BonusPlayerEntry,
  )

  data class Template(
    val __typename: String,
    val bonusTemplateEntry: BonusTemplateEntry,
  )
}
