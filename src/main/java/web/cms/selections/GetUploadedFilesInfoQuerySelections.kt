/*
 * Describes, as Apollo compiled selections, a query for the history of uploaded documents. The
 * root field takes no arguments and leads to one non-null object. That object holds a list of
 * documents, each with an id, a group and a document type. The lists are declared child-first
 * because object properties initialize in order.
 */
package web.cms.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import web.cms.type.GraphQLString
import web.cms.type.RequiredDocumentUploaded
import web.cms.type.RequiredDocumentUploadedListType

public object GetUploadedFilesInfoQuerySelections {
  /**
   * All three document fields are non-null strings, so every element must carry each one.
   */
  private val __documents: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "group",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "documentType",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __requiredDocumentUploadedHistory: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "documents",
      type = RequiredDocumentUploaded.type.notNull().list().notNull()
    ).selections(__documents).build()
  )

  /**
   * The field takes no arguments, and its type is non-null, so the response must always include
   * this object.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "requiredDocumentUploadedHistory",
      type = RequiredDocumentUploadedListType.type.notNull()
    ).selections(__requiredDocumentUploadedHistory).build()
  )
}
