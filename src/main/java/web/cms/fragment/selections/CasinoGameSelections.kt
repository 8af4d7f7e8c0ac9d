/*
 * Lists the fields the CasinoGame fragment selects from a Game; GetGameByIdQuerySelections embeds
 * it. Three fields depend on operation variables through conditions, so any operation that uses
 * this fragment must define isAutorized and isHasDemo. The vendor sub-selections are built before
 * __root because object properties initialize in order.
 */
package web.cms.fragment.selections

import com.apollographql.apollo3.api.CompiledCondition
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import web.cms.type.GameVendor
import web.cms.type.GraphQLBoolean
import web.cms.type.GraphQLString
import web.cms.type.Image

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
 * Selections of the CasinoGame fragment; favorite and playLink need isAutorized, demoPlayLink needs isHasDemo.
 */
public object CasinoGameSelections {
  /**
   * imageId is nullable here while type is not, so an image may arrive without an id.
   */
  private val __images = listOf(
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "imageId",
      type = GraphQLString.type
    ).build()
  )

  private val __vendor = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "images",
      type = Image.type.notNull().list().notNull()
    ).selections(__images).build()
  )

  /**
   * Each CompiledCondition has inverted set to false, so it acts as an include: when isHasDemo is
   * false, demoPlayLink is not requested at all, and its nullable type allows for it being absent.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "slug",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "supportDemo",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "vendorName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "favorite",
      type = GraphQLBoolean.type
    ).condition(listOf(CompiledCondition("isAutorized", false))).build(),
    CompiledField.Builder(
      name = "playLink",
      type = GraphQLString.type
    ).condition(listOf(CompiledCondition("isAutorized", false))).build(),
    CompiledField.Builder(
      name = "demoPlayLink",
      type = GraphQLString.type
    ).condition(listOf(CompiledCondition("isHasDemo", false))).build(),
    CompiledField.Builder(
      name = "imageId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "vendor",
      type = GameVendor.type
    ).selections(__vendor).build()
  )
}
