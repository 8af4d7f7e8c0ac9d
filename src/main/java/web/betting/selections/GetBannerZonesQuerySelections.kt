/*
 * Describes, as Apollo compiled selections, the response shape of a banner-zones query: a required
 * list of zones, each with an id and a required attributes object holding the platform string. The
 * lists nest leaf-first, with __attributes inside __bannerZones inside __root, and __root is the
 * only one exposed.
 */
package web.betting.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import web.betting.type.BannerZone
import web.betting.type.BannerZoneAttributes
import web.betting.type.GraphQLString

/**
 * Object properties initialize in textual order, so each child list must stay above the list that
 * passes it to selections(); if it were moved below, the parent would capture null.
 */
public object GetBannerZonesQuerySelections {
  private val __attributes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "platform",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __bannerZones: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "attributes",
      type = BannerZoneAttributes.type.notNull()
    ).selections(__attributes).build()
  )

  /**
   * The argument is bound to the operation variable named attributes, so the runtime substitutes
   * whatever value the caller passed instead of a fixed literal.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bannerZones",
      type = BannerZone.type.notNull().list().notNull()
    ).arguments(listOf(
        CompiledArgument(
          name = "attributes",
          value = CompiledVariable("attributes")
        )
      )).selections(__bannerZones).build()
  )
}
