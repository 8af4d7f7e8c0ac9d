/*
 * Describes getFilesHistory in three levels: a non-null documents wrapper, its non-null documents
 * list, and for each document its status, type, mime type, image url, creation time, source and
 * file metadata. Both levels are named documents, so the inner list's sub-selection is __documents
 * and the wrapper's is __documents1. The lists are declared innermost first, because each one
 * reads the previous one during initialization.
 */
package web.cms.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import web.cms.type.DateTime
import web.cms.type.Document
import web.cms.type.DocumentFileMetadata
import web.cms.type.DocumentListType
import web.cms.type.DocumentSource
import web.cms.type.DocumentSourceTypeEnum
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
 * Selections of getFilesHistory: the uploaded documents with their source and file metadata.
 */
public object GetFilesHistoryQuerySelections {
  /**
   * A document's source pairs an id with a DocumentSourceTypeEnum value, and both are always
   * present.
   */
  private val __source = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = DocumentSourceTypeEnum.type.notNull()
    ).build()
  )

  /**
   * Only the original file name is selected from the metadata.
   */
  private val __fileMetadata = listOf(
    CompiledField.Builder(
      name = "fileNameOriginal",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * description is the one nullable field of a document; status and type are plain strings here,
   * unlike the source type, which is an enum.
   */
  private val __documents = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "mimeType",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "source",
      type = DocumentSource.type.notNull()
    ).selections(__source).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "imageUrl",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "fileMetadata",
      type = DocumentFileMetadata.type.notNull()
    ).selections(__fileMetadata).build()
  )

  private val __documents1 = listOf(
    CompiledField.Builder(
      name = "documents",
      type = Document.type.notNull().list().notNull()
    ).selections(__documents).build()
  )

  /**
   * The outer documents field resolves to DocumentListType rather than a list, so the document
   * items sit one level further down.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "documents",
      type = DocumentListType.type.notNull()
    ).selections(__documents1).build()
  )
}
