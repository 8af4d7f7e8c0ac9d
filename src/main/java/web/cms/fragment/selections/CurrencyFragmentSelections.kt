/*
 * Supplies the flat selection of the CurrencyFragment fragment: five scalar fields, with no nested
 * objects, arguments or conditions, so the same fields are requested whatever variables the
 * operation carries.
 */
package web.cms.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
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
 * Selections of the CurrencyFragment fragment: id, title, code, ISO code and symbol.
 */
public object CurrencyFragmentSelections {
  /**
   * id is a non-null Int and the other four are non-null strings; a response that lacks any of
   * them does not fit this shape.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "code",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isoCode",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "symbol",
      type = GraphQLString.type.notNull()
    ).build()
  )
}
