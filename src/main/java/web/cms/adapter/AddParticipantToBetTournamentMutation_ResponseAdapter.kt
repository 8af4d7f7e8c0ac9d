/*
 * Converts the JSON response of the add-participant mutation into
 * AddParticipantToBetTournamentMutation.Data and back. The Data adapter handles the top-level
 * object and passes the nested addParticipant object to the AddParticipant adapter through obj(),
 * which opens and closes that object around the nested call. AddParticipant reads and writes only
 * the string message.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.AddParticipantToBetTournamentMutation

public object AddParticipantToBetTournamentMutation_ResponseAdapter {
  public object Data : Adapter<AddParticipantToBetTournamentMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("addParticipant")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddParticipantToBetTournamentMutation.Data {
      // Stays null until the addParticipant key is read; if the key never appears, the !! below
      // throws a NullPointerException instead of building Data.
      var _addParticipant: AddParticipantToBetTournamentMutation.AddParticipant? = null

      while (true) {
        // selectName gives the position of the current key in RESPONSE_NAMES, so branch 0 means
        // addParticipant; any other result ends the loop, and a repeated key overwrites the
        // earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _addParticipant =
              AddParticipant.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AddParticipantToBetTournamentMutation.Data(
        addParticipant = _addParticipant!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AddParticipantToBetTournamentMutation.Data
    ) {
      // Only the key and value are written here; the surrounding braces come from whatever wraps
      // this adapter, as obj() does for AddParticipant below.
      writer.name("addParticipant")
      AddParticipant.obj().toJson(writer, customScalarAdapters, value.addParticipant)
    }
  }

  public object AddParticipant : Adapter<AddParticipantToBetTournamentMutation.AddParticipant> {
    public val RESPONSE_NAMES: List<String> = listOf("message")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddParticipantToBetTournamentMutation.AddParticipant {
      // message is required: a response without this key makes the !! in the constructor call
      // throw.
      var _message: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AddParticipantToBetTournamentMutation.AddParticipant(
        message = _message!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AddParticipantToBetTournamentMutation.AddParticipant
    ) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
