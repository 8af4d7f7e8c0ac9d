/*
 * Describes the referral-link query, which selects a single non-null string field, referralLink,
 * with no arguments or sub-fields.
 */
package web.auth.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import web.auth.type.GraphQLString

object GetInviteFriendSharedLinkQuerySelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "referralLink",
      type = GraphQLString.type.notNull()
    ).build()
  )
}
