/*
 * Describes a query with no arguments that reads the ISO code of the country resolved for the
 * user's IP. The code is a single non-null string nested under countryByUserIp.
 */
package web.cms.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import web.cms.type.GeoIpCountry
import web.cms.type.GraphQLString

object CountryByIpQuerySelections {
  /**
   * Declared before __root so that it is initialized when __root embeds it.
   */
  private val countryByUserIp: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isoCode",
      type = GraphQLString.type.notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "countryByUserIp",
      type = GeoIpCountry.type.notNull()
    ).selections(
      selections = countryByUserIp
    ).build()
  )
}
