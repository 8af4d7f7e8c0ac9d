/*
 * Writes AddParticipantToBetTournamentMutation's single tournamentId variable as a JSON string
 * through StringAdapter. fromJson always throws, because this adapter only writes.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.AddParticipantToBetTournamentMutation

internal object AddParticipantToBetTournamentMutation_VariablesAdapter : Adapter<AddParticipantToBetTournamentMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddParticipantToBetTournamentMutation {
    // Reading variables is not supported, so any call fails with IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AddParticipantToBetTournamentMutation,
  ) {
    // The field name must be written before its value, because JsonWriter pairs them in call
    // order.
    writer.name("tournamentId")
    StringAdapter.toJson(writer, customScalarAdapters, value.tournamentId)
  }
}
