/*
 * Describes a query with one argument-free field, socialNetworks, typed [String!]!: the list and
 * each element must be non-null, though an empty list fits.
 */
package web.cms.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection

import web.cms.type.GraphQLString

public object SocialNetworksQuerySelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "socialNetworks",
      type = GraphQLString.type.notNull().list().notNull()
    ).build()
  )
}
