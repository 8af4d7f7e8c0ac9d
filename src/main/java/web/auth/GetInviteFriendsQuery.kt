/*
 * Describes a paged GraphQL query for the referral list, where each entry carries a name and a
 * creation time as strings. The limit and offset properties are its only variables.
 * serializeVariables hands the whole instance to the generated variables adapter. adapter() and
 * rootField() drive the parsing of the response into Data and its ReferralList items.
 */
package web.auth

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import web.auth.adapter.GetInviteFriendsQuery_ResponseAdapter
import web.auth.adapter.GetInviteFriendsQuery_VariablesAdapter
import web.auth.selections.GetInviteFriendsQuerySelections

data class GetInviteFriendsQuery(
    val limit: Optional<Int> = Optional.Absent,
    val offset: Optional<Int> = Optional.Absent,
) : Query<GetInviteFriendsQuery.Data> {
    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
      GetInviteFriendsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = GetInviteFriendsQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = web.auth.type.Query.type
    )
        .selections(selections = GetInviteFriendsQuerySelections.__root)
        .build()

    data class Data(
        val referralList: List<ReferralList>,
    ) : Query.Data

    data class ReferralList(
        val name: String,
        val createdAt: String,
    )

    companion object {
        const val OPERATION_ID: String =
            "9721ffdc85d9e2b69b5b80c903d3c458de4f36536e65280026f197cc453fe3db"

        val OPERATION_DOCUMENT: String
            get() = "query getInviteFriends(${'$'}limit: Int, ${'$'}offset: Int) { referralList(limit: ${'$'}limit, offset: ${'$'}offset) { name createdAt } }"

        const val OPERATION_NAME: String = "getInviteFriends"
    }
}
