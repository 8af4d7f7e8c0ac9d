/*
 * Maps the schema's Time scalar onto java.util.Date through an Apollo custom scalar descriptor.
 */
package web.auth.type

import com.apollographql.apollo3.api.CustomScalarType

class Time {

  companion object {

    val type: CustomScalarType = CustomScalarType("Time", "java.util.Date")

  }

}
