/*
 * Selects a tournament team's standing: teamId, points, participantCount, a required multiplier
 * and a required position. It also asks for an optional list of rewards, each with a type, an
 * actionId and an optional payload. Note that points and multiplier are strings, while
 * participantCount and position are ints.
 */
package web.cms.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import web.cms.type.GraphQLInt
import web.cms.type.GraphQLString
import web.cms.type.TournamentReward
import web.cms.type.TournamentRewardPayload

public object TeamSelections {
  private val payload: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pointsAmount",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * payload may be null. When it is present, its only selected field, pointsAmount, may also be
   * null.
   */
  private val rewards: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "payload",
      type = TournamentRewardPayload.type
    ).selections(payload).build(),
    CompiledField.Builder(
      name = "actionId",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * rewards is a nullable list of non-null rewards, so the whole list may be absent but no element
   * in it may be null. teamId, points and participantCount may also come back null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "teamId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "points",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "participantCount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "multiplier",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "rewards",
      type =
          TournamentReward.type.notNull().list()
    ).selections(rewards).build(),
    CompiledField.Builder(
      name = "position",
      type = GraphQLInt.type.notNull()
    ).build()
  )
}
