/*
 * Describes the result of a mutation that creates a document from a file variable, in two nested
 * levels: documentCreate returns a DocumentCreateType whose document field yields only the new
 * document's id. The inner list is declared first, then wrapped, then embedded in __root,
 * following the order in which object properties initialize.
 */
package web.cms.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import web.cms.type.Document
import web.cms.type.DocumentCreateType
import web.cms.type.GraphQLString

object DocumentCreateMutationSelections {
  private val document: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Wraps the id-only document selection under the document field, so the id is read one level
   * below documentCreate.
   */
  private val documentCreate: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "document",
      type = Document.type.notNull()
    ).selections(
      selections = document
    ).build()
  )

  /**
   * The server argument documentCreate, named like the field itself, resolves from the variable
   * file.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "documentCreate",
      type = DocumentCreateType.type.notNull()
    ).arguments(listOf(
      CompiledArgument(
        name = "documentCreate",
        value = CompiledVariable("file")
      )
    )).selections(
      selections = documentCreate
    ).build()
  )
}
