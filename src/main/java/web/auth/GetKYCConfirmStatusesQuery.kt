/*
 * Describes a GraphQL query with no variables that fetches KYC confirmation state: a required
 * confirm flag and KYCStatus, plus an optional affordability flag and update time. The client
 * takes the text, id and name from the companion constants. The generated response adapter builds
 * Data from the JSON, and rootField gives the selection tree.
 */
package web.auth

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import java.util.Date

import web.auth.adapter.GetKYCConfirmStatusesQuery_ResponseAdapter
import web.auth.selections.GetKYCConfirmStatusesQuerySelections
import web.auth.type.KYCStatus

class GetKYCConfirmStatusesQuery : Query<GetKYCConfirmStatusesQuery.Data> {
    /**
     * Equality depends on the class alone because instances carry no variables, and hashCode
     * returns the class hash to match.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode() = this::class.hashCode()

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
      // This operation doesn't have variables
    }

    override fun adapter(): Adapter<Data> = GetKYCConfirmStatusesQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = web.auth.type.Query.type
    )
        .selections(selections = GetKYCConfirmStatusesQuerySelections.__root)
        .build()

    data class Data(
        val kYCConfirmStatuses: KYCConfirmStatuses?,
    ) : Query.Data

    data class KYCConfirmStatuses(
        val affordabilityCheckStatus: Boolean?,
        val confirmStatus: Boolean,
        val kycStatus: KYCStatus,
        val updatedAt: Date?,
    )

    companion object {
        const val OPERATION_ID: String =
            "0b2ef9e9177eda0e206e70570c912476c47d69cb507e51ca83745f87199ab8fd"

        val OPERATION_DOCUMENT: String
            get() = "query getKYCConfirmStatuses { KYCConfirmStatuses { affordabilityCheckStatus confirmStatus kycStatus updatedAt } }"

        const val OPERATION_NAME: String = "getKYCConfirmStatuses"
    }
}
