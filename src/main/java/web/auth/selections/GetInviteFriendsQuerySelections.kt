/*
 * Describes the paged referral-list query: referralList takes limit and offset variables and
 * returns each invited player's name and creation time.
 */
package web.auth.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import web.auth.type.GraphQLString
import web.auth.type.InvitedPlayer

object GetInviteFriendsQuerySelections {
  /**
   * Both paging arguments are bound to operation variables, so the caller picks the page window at
   * run time. The result is [InvitedPlayer!]!, so it is always a list with no null entries, and an
   * empty page can only appear as an empty list. name and createdAt are both required strings.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "referralList",
      type = InvitedPlayer.type.notNull().list().notNull()
    ).arguments(
      arguments = listOf(CompiledArgument(
          name = "limit",
          value = CompiledVariable("limit")
        ),
      CompiledArgument(
          name = "offset",
          value = CompiledVariable("offset")
        ))
      ).selections(
      selections = listOf(
        CompiledField.Builder(
          name = "name",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
          name = "createdAt",
          type = GraphQLString.type.notNull()
        ).build()
      ) 
    ).build()
  )
}
