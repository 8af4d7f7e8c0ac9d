/*
 * Describes getFreespins: a non-null list of free-spin awards, each with a spin count, the ids of
 * its games, the matching game objects, an optional expiry and a used flag. __games is built
 * before __freeSpins, and that before __root, because each list reads the one above it while the
 * object initializes.
 */
package web.cms.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import web.cms.type.DateTime
import web.cms.type.FreeSpin
import web.cms.type.Game
import web.cms.type.GraphQLBoolean
import web.cms.type.GraphQLInt
import web.cms.type.GraphQLString

@Suppress(
  "RedundantVisibilityModifier",
  "LocalVariableName",
  "RemoveExplicitTypeArguments",
  "PrivatePropertyName",
  "unused",
  "ClassName",
  "REDUNDANT_PROJECTION",
  "DEPRECATION"
)
/**
 * Selections of getFreespins: each free-spin award with its games.
 */
public object GetFreespinsQuerySelections {
  /**
   * Every selected game field is a non-null string, including url and backgroundImageId.
   */
  private val __games = listOf(
    CompiledField.Builder(
      name = "backgroundImageId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "balanceGroupName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "imageId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * gameIds and games are selected side by side, and nothing in this selection makes them the same
   * length or order; expiresAt is the only nullable field, so an award can lack an expiry.
   */
  private val __freeSpins = listOf(
    CompiledField.Builder(
      name = "spinsNumber",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "gameIds",
      type = GraphQLString.type.notNull().list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "games",
      type = Game.type.notNull().list().notNull()
    ).selections(__games).build(),
    CompiledField.Builder(
      name = "expiresAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "used",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "freeSpins",
      type = FreeSpin.type.notNull().list().notNull()
    ).selections(__freeSpins).build()
  )
}
