/*
 * Holds the Apollo interface-type descriptor for the GraphQL type Link.
 */
package web.auth.type

import com.apollographql.apollo3.api.InterfaceType

class Link {
  companion object {
    val type = InterfaceType(
          "Link")
  }
}
