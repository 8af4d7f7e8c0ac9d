/*
 * Exposes the GraphQL object type "Game" as a shared Apollo constant.
 */
package web.cms.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Represents game.
 */
public class Game {
  public companion object {
    public val type: ObjectType = ObjectType("Game")
  }
}
