/*
 * Holds one shared ObjectType descriptor for the GraphQL object type named Mutation.
 */
package web.betting.type

import com.apollographql.apollo3.api.ObjectType

public class Mutation {
  public companion object {
    public val type: ObjectType = ObjectType("Mutation")
  }
}
