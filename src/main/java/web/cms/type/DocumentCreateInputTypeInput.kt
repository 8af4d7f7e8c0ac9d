/*
 * Holds input for creating a document: a required Upload and type, with an optional description.
 */
package web.cms.type

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Upload

data class DocumentCreateInputTypeInput(
  val `file`: Upload,
  val type: String,
  val description: Optional<String?> = Optional.Absent
)
