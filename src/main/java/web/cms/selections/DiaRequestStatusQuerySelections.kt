/*
 * Describes a query that reads the status of a document request by id. diiaDocumentRequestStatus
 * takes the requestId variable and yields one non-null field, status.
 */
package web.cms.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import web.cms.type.DiiaRequestStatusGraphqlEnum
import web.cms.type.DiiaRequestStatusResultType

object DiaRequestStatusQuerySelections {
  /**
   * status is typed as DiiaRequestStatusGraphqlEnum, so it is an enum value rather than a free
   * string.
   */
  private val diiaDocumentRequestStatus: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status",
      type = DiiaRequestStatusGraphqlEnum.type.notNull()
    ).build()
  )

  /**
   * The argument and the variable share the name requestId. This is declared after the nested
   * list, which must already be initialized.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "diiaDocumentRequestStatus",
      type = DiiaRequestStatusResultType.type.notNull()
    ).arguments(listOf(
      CompiledArgument(
        name = "requestId",
        value = CompiledVariable("requestId")
      )
    )).selections(
      selections = diiaDocumentRequestStatus
    ).build()
  )
}
