package web.cms.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The Upload scalar type represents a file upload.
 */
class Upload {
  companion object {
    /**
     * Maps the Upload scalar to the Apollo Upload class, which file variables must use.
     */
    val type: CustomScalarType = CustomScalarType("Upload", "com.apollographql.apollo3.api.Upload")
  }
}
