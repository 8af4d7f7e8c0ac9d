/*
 * Parses and writes the GetMaxStakeQuery response, where Data holds calculateBet, whose
 * restrictions list contains polymorphic Restriction objects. Restriction reads __typename first.
 * Only when that type matches MaxBetRestriction does it rewind the reader and parse type and
 * maxBet through OnMaxBetRestriction; other types keep just the typename. The rewind is why
 * restrictions use the buffered obj(true) wrapper while calculateBet uses a plain obj(). On
 * output, toJson writes __typename and, when the fragment is present, its fields into the same
 * object.
 */
package web.betting.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import web.betting.GetMaxStakeQuery
import web.betting.type.RestrictionType
import web.betting.type.adapter.RestrictionType_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName")
object GetMaxStakeQuery_ResponseAdapter {
  object Data : Adapter<GetMaxStakeQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("calculateBet")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMaxStakeQuery.Data {
      var calculateBet: GetMaxStakeQuery.CalculateBet? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Not buffered, because CalculateBet never rewinds and can read straight from the
          // stream.
          0 -> calculateBet = CalculateBet.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetMaxStakeQuery.Data(
        calculateBet = calculateBet!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetMaxStakeQuery.Data) {
      writer.name("calculateBet")
      CalculateBet.obj().toJson(writer, customScalarAdapters, value.calculateBet)
    }
  }

  object CalculateBet : Adapter<GetMaxStakeQuery.CalculateBet> {
    val RESPONSE_NAMES: List<String> = listOf("restrictions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMaxStakeQuery.CalculateBet {
      var restrictions: List<GetMaxStakeQuery.Restriction>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered so that each Restriction element can be rewound and reread for the inline
          // fragment.
          0 -> restrictions = Restriction.obj(
              true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetMaxStakeQuery.CalculateBet(
        restrictions = restrictions!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetMaxStakeQuery.CalculateBet) {
      writer.name("restrictions")
      Restriction.obj(true).list().toJson(writer, customScalarAdapters,
          value.restrictions)
    }
  }

  object Restriction : Adapter<GetMaxStakeQuery.Restriction> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMaxStakeQuery.Restriction {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without a typename the type check below cannot run, so it fails here with a message rather
      // than at the !! further down.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // The inline fragment is read only for matching types, starting over from the object's beginning
      val onMaxBetRestriction = if(
          possibleTypes("MaxBetRestriction").evaluate(
              customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Example: __typename "MaxBetRestriction" takes this branch and yields an
        // OnMaxBetRestriction; a __typename of any other type skips it, and onMaxBetRestriction
        // stays null.
        reader.rewind()
        OnMaxBetRestriction.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      return GetMaxStakeQuery.Restriction(
        __typename = __typename!!,
        onMaxBetRestriction = onMaxBetRestriction
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetMaxStakeQuery.Restriction) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Copied into a local so the null check applies to it; a null fragment means only __typename
      // is written.
      val onMaxBetRestriction = value.onMaxBetRestriction
      if (onMaxBetRestriction != null) {
        OnMaxBetRestriction.toJson(writer, customScalarAdapters, onMaxBetRestriction)
      }
    }
  }

  object OnMaxBetRestriction : Adapter<GetMaxStakeQuery.OnMaxBetRestriction> {
    val RESPONSE_NAMES: List<String> = listOf("type", "maxBet")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMaxStakeQuery.OnMaxBetRestriction {
      // Both fields start as null and are required: if either is missing from the object, the !!
      // in the constructor call throws.
      var type: RestrictionType? = null
      var maxBet: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The index follows RESPONSE_NAMES order: 0 is "type" and 1 is "maxBet".
          0 -> type = RestrictionType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> maxBet = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetMaxStakeQuery.OnMaxBetRestriction(
        type = type!!,
        maxBet = maxBet!!
      )
    }

    /**
     * Writes only the fragment fields; the surrounding object and __typename come from
     * Restriction.toJson and the list's obj wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetMaxStakeQuery.OnMaxBetRestriction) {
      writer.name("type")
      RestrictionType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("maxBet")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.maxBet)
    }
  }
}
