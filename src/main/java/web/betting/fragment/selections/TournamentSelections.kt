/*
 * Describes an entry with field, value, count and name, plus a non-null list of non-null meta
 * items that are read through a fragment on the type Pair. The private __meta list comes before
 * __root because object properties initialize in declaration order and the meta field of __root
 * uses it.
 */
package web.betting.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import web.betting.type.GraphQLInt
import web.betting.type.GraphQLString
import web.betting.type.Pair

object TournamentSelections {
  /**
   * __typename is selected next to the fragment so each item's type can be matched. Pair is the
   * only possible type, so MetaSelections.__root applies to items whose __typename is Pair.
   */
  private val __meta: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "Pair",
      possibleTypes = listOf(
        "Pair"
      )
    ).selections(MetaSelections.__root).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("field", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("value", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("count", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("meta",
        Pair.type.notNull().list().notNull()).selections(__meta).build()
  )
}
