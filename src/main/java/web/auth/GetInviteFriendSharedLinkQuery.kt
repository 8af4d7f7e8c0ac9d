/*
 * Describes a GraphQL query with no variables that fetches a single referral link string, for use
 * with an Apollo Kotlin client. The client takes the operation text, id and name from the
 * companion constants and writes no variables. The generated response adapter turns the JSON into
 * Data, and rootField gives the selection tree under the root Query type.
 */
package web.auth

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import web.auth.adapter.GetInviteFriendSharedLinkQuery_ResponseAdapter
import web.auth.selections.GetInviteFriendSharedLinkQuerySelections

class GetInviteFriendSharedLinkQuery : Query<GetInviteFriendSharedLinkQuery.Data> {
    /**
     * With no variables, any two instances ask for the same thing, so equality depends on the
     * class alone. hashCode returns the class hash so that it stays consistent with that equality.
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

    override fun adapter(): Adapter<Data> = GetInviteFriendSharedLinkQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = web.auth.type.Query.type
    )
        .selections(selections = GetInviteFriendSharedLinkQuerySelections.__root)
        .build()

    data class Data(
        val referralLink: String,
    ) : Query.Data

    companion object {
        const val OPERATION_ID: String =
            "214e99a4dd6a621bcd89530c2650ef8c4ef2aad6c42e3f13073788db2ecd61c3"

        val OPERATION_DOCUMENT: String
            get() = "query getInviteFriendSharedLink { referralLink }"

        const val OPERATION_NAME: String = "getInviteFriendSharedLink"
    }
}
