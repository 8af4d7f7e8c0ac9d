/*
 * Describes one GraphQL query that asks for the status of a document request by its requestId and
 * decodes the reply into nested Kotlin objects. The Apollo runtime reads id(), document() and
 * name() to identify the operation. It calls serializeVariables to write requestId as the query
 * variable, then uses adapter() to parse the JSON response into Data. rootField() ties the
 * response to the selection set, which the runtime uses when normalizing results into its cache.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import web.cms.adapter.DiaRequestStatusQuery_ResponseAdapter
import web.cms.adapter.DiaRequestStatusQuery_VariablesAdapter
import web.cms.selections.DiaRequestStatusQuerySelections
import web.cms.type.DiiaRequestStatusGraphqlEnum

data class DiaRequestStatusQuery(
    val requestId: String,
) : Query<DiaRequestStatusQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        DiaRequestStatusQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = DiaRequestStatusQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", web.cms.type.Query.type).selections(DiaRequestStatusQuerySelections.__root).build()

    data class Data(
        val diiaDocumentRequestStatus: DiiaDocumentRequestStatus,
    ) : Query.Data

    data class DiiaDocumentRequestStatus(
        val status: DiiaRequestStatusGraphqlEnum,
    ) {
        /**
         * Equality and the hash depend only on status, so two replies carrying the same status
         * compare equal whatever object they are.
         */
        override fun equals(other: Any?): Boolean {
            if (other !is DiiaDocumentRequestStatus) return false
            if (other === this) return true
            if (this.status != other.status) return false
            return true
        }

        override fun hashCode(): Int {
            return status.hashCode()
        }
        override fun toString(): String {
            return """DiiaDocumentRequestStatus(status=$status)"""
        }
    }

    companion object {
        const val OPERATION_ID: String = "99750b89714f808706359d5fbcbc464566920b7f2697e07e51ff65a801d5b347"

        /**
         * The ${'$'} template emits a literal dollar sign, so the text reads $requestId. This name
         * must match the variable that serializeVariables writes.
         */
        val OPERATION_DOCUMENT: String
            get() = "query diaRequestStatus(${'$'}requestId: String!) { diiaDocumentRequestStatus(requestId: ${'$'}requestId) { status } }"

        const val OPERATION_NAME: String = "diaRequestStatus"
    }
}
