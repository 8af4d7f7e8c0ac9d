/*
 * Declares the Upload custom scalar, which maps to kotlin.Any in Kotlin.
 */
package web.auth.type

import com.apollographql.apollo3.api.CustomScalarType

class Upload {
  companion object {
    val type: CustomScalarType = CustomScalarType("Upload", "kotlin.Any")
  }
}
