/*
 * Describes a GraphQL query that returns the participant count of one tournament as a non-null
 * Int. The tournament id is the only constructor property, and the variables adapter writes it as
 * the id variable. The response adapter reads the single count field into Data.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.adapter.GetTournamentParticipantCountQuery_ResponseAdapter
import web.cms.adapter.GetTournamentParticipantCountQuery_VariablesAdapter
import web.cms.selections.GetTournamentParticipantCountQuerySelections

/**
 * The property id holds the tournament id sent as a variable, while the method id() returns the
 * operation id constant. Kotlin keeps the two apart because one is a property and the other a
 * function.
 */
data class GetTournamentParticipantCountQuery(
  val id: String,
) : Query<GetTournamentParticipantCountQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetTournamentParticipantCountQuery_VariablesAdapter.toJson(writer,
        customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetTournamentParticipantCountQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.cms.type.Query.type
  ).selections(GetTournamentParticipantCountQuerySelections.__root).build()

  data class Data(
    val tournamentParticipantCount: Int
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String = "027fe95ef8907120e21cfdbfab6c5e4c32fe603b99b79ac25efba363af4fde3a"

    val OPERATION_DOCUMENT: String
      get() = "query getTournamentParticipantCount(${'$'}id: String!) { tournamentParticipantCount(id: ${'$'}id) }"

    const val OPERATION_NAME: String = "getTournamentParticipantCount"
  }
}
