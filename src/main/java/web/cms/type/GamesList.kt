/*
 * Exposes GraphQL's "GamesList" interface as one companion-level Apollo InterfaceType.
 */
package web.cms.type

import com.apollographql.apollo3.api.InterfaceType

public class GamesList {
  public companion object {
    public val type: InterfaceType = InterfaceType("GamesList")
  }
}
