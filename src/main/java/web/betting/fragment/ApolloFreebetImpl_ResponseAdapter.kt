/*
 * Reads and writes the JSON of an ApolloFreebet fragment. ApolloFreebet.fromJson collects five
 * fields by their position in RESPONSE_NAMES and hands the betConditions array to BetCondition
 * through obj(true).list(). BetCondition reads __typename, rewinds to the start of the same
 * element and passes it to ApolloBetConditionImpl_ResponseAdapter. toJson emits the same fields in
 * the same order, with each condition's fragment fields nested inside that condition's object.
 */
package web.betting.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object ApolloFreebetImpl_ResponseAdapter {
  object ApolloFreebet : Adapter<web.betting.fragment.ApolloFreebet> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "betConditions",
      "amount",
      "expiresAt",
      "usedAt"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.betting.fragment.ApolloFreebet {
      // Each field starts as null so that a field absent from the JSON can be detected after the
      // loop; the order of fields in the JSON does not matter, since each name is matched by its
      // index.
      var _id: String? = null
      var _betConditions: List<web.betting.fragment.ApolloFreebet.BetCondition>? = null
      var _amount: String? = null
      var _expiresAt: String? = null
      var _usedAt: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers every condition object so that the rewind in BetCondition can replay
          // it, and list() reads the array, so an empty array gives no conditions.
          1 -> _betConditions = BetCondition.obj(true).list().fromJson(reader, customScalarAdapters)
          2 -> _amount = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _expiresAt = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _usedAt = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All five fields are required, usedAt included: if any of them never appeared, its !!
      // throws and the whole freebet fails to parse.
      return web.betting.fragment.ApolloFreebet(
        id = _id!!,
        betConditions = _betConditions!!,
        amount = _amount!!,
        expiresAt = _expiresAt!!,
        usedAt = _usedAt!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: web.betting.fragment.ApolloFreebet,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("betConditions")
      BetCondition.obj(true).list().toJson(writer, customScalarAdapters,
          value.betConditions)
      writer.name("amount")
      StringAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("expiresAt")
      StringAdapter.toJson(writer, customScalarAdapters, value.expiresAt)
      writer.name("usedAt")
      StringAdapter.toJson(writer, customScalarAdapters, value.usedAt)
    }
  }

  object BetCondition : Adapter<web.betting.fragment.ApolloFreebet.BetCondition> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.betting.fragment.ApolloFreebet.BetCondition {
      var _typename: String? = null
      // Only __typename is matched here; the loop ends once selectName yields no index in
      // RESPONSE_NAMES, and the rest of the object is left for the rewound read.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      val apolloBetCondition =
          ApolloBetConditionImpl_ResponseAdapter.ApolloBetCondition.fromJson(reader,
          customScalarAdapters)
      return web.betting.fragment.ApolloFreebet.BetCondition( 
        __typename = _typename!!,
        apolloBetCondition = apolloBetCondition
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: web.betting.fragment.ApolloFreebet.BetCondition,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The condition's fields are written right after __typename, inside the object opened by the
      // obj(true) wrapper around this adapter.
      ApolloBetConditionImpl_ResponseAdapter.ApolloBetCondition.toJson(writer, customScalarAdapters,
          value.apolloBetCondition)
    }
  }
}
