/*
 * Exposes GraphQL's "MessageMediaMainImage" interface as one companion-level Apollo InterfaceType.
 */
package web.cms.type

import com.apollographql.apollo3.api.InterfaceType

public class MessageMediaMainImage {
  public companion object {
    public val type: InterfaceType = InterfaceType("MessageMediaMainImage")
  }
}
