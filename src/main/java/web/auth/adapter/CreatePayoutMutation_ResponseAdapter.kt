/*
 * Reads and writes the payout mutation response as a tree of nested adapters: Data holds
 * CreatePayouts, which carries __typename, type and url and, when the type is MultipleLink, an
 * OnMultipleLink part listing Transaction entries, each with an optional Id. CreatePayouts is read
 * in two passes over a buffered object: the first collects its own fields, then the reader is
 * rewound so OnMultipleLink can pick out "transactions" from the same object. On writing, the
 * fragment's fields go into the same JSON object as the parent's, so the output stays flat.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import web.auth.CreatePayoutMutation
import web.auth.type.PaymentLinkType
import web.auth.type.adapter.PaymentLinkType_ResponseAdapter

object CreatePayoutMutation_ResponseAdapter {
  object Data : Adapter<CreatePayoutMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreatePayoutMutation.Data {
      var createPayouts: CreatePayoutMutation.CreatePayouts? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole createPayouts object before CreatePayouts reads it, and
          // the rewind inside CreatePayouts.fromJson depends on that buffering.
          0 -> createPayouts = CreatePayouts.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CreatePayoutMutation.Data(
          createPayouts = createPayouts!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreatePayoutMutation.Data
    ) {
      writer.name("createPayouts")
      CreatePayouts.obj(true).toJson(writer, customScalarAdapters,
          value.createPayouts)
    }

    val RESPONSE_NAMES = listOf<String>("createPayouts")

  }

  object CreatePayouts : Adapter<CreatePayoutMutation.CreatePayouts> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreatePayoutMutation.CreatePayouts {
      var __typename: String? = null
      var type: PaymentLinkType? = null
      var url: String? = null
      var onMultipleLink: CreatePayoutMutation.OnMultipleLink? = null
      // "transactions" is not listed in RESPONSE_NAMES, so this pass does not read it; it is taken
      // up only after the rewind below.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = PaymentLinkType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // check throws IllegalStateException with this message when the response lacks __typename,
      // because the fragment decision below needs it.
      check(__typename != null) {
        "__typename was not found"
      }
      // Re-read the buffered object only when the fragment applies to this type
      if (possibleTypes("MultipleLink").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // rewind returns the reader to the start of the buffered object so OnMultipleLink scans
        // every key again, this time selecting only "transactions".
        reader.rewind()
        onMultipleLink = OnMultipleLink.fromJson(reader, customScalarAdapters)
      }
      // onMultipleLink stays null for any other __typename, while __typename, type and url are
      // required and the !! throws if any is absent.
      return CreatePayoutMutation.CreatePayouts(
          __typename = __typename!!,
          type = type!!,
          url = url!!,
          onMultipleLink = onMultipleLink
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreatePayoutMutation.CreatePayouts
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("type")
      PaymentLinkType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      // The fragment is written without opening a new object, so "transactions" lands in the same
      // object after url; when onMultipleLink is null nothing extra is written.
      if (value.onMultipleLink != null) {
        OnMultipleLink.toJson(writer, customScalarAdapters, value.onMultipleLink)
      }
    }

    val RESPONSE_NAMES = listOf<String>("__typename", "type", "url")

  }

  object OnMultipleLink : Adapter<CreatePayoutMutation.OnMultipleLink> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreatePayoutMutation.OnMultipleLink {
      var transactions: List<CreatePayoutMutation.Transaction>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Transaction.obj().list() reads a JSON array whose elements are objects handed to
          // Transaction; the list itself must be present because of the !! below.
          0 -> transactions = Transaction.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CreatePayoutMutation.OnMultipleLink(
          transactions = transactions!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreatePayoutMutation.OnMultipleLink
    ) {
      writer.name("transactions")
      Transaction.obj().list().toJson(writer, customScalarAdapters,
          value.transactions)
    }

    val RESPONSE_NAMES = listOf<String>("transactions")

  }

  object Transaction : Adapter<CreatePayoutMutation.Transaction> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreatePayoutMutation.Transaction {
      var id: CreatePayoutMutation.Id? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets id be JSON null, which yields a Transaction with id = null instead of
          // an error; a missing id key also leaves it null.
          0 -> id = Id.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreatePayoutMutation.Transaction(
          id = id
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreatePayoutMutation.Transaction
    ) {
      writer.name("id")
      Id.obj().nullable().toJson(writer, customScalarAdapters, value.id)
    }

    val RESPONSE_NAMES = listOf<String>("id")

  }

  object Id : Adapter<CreatePayoutMutation.Id> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreatePayoutMutation.Id {
      var type: String? = null
      var kind: String? = null
      var local: String? = null
      var brand: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // type goes through NullableStringAdapter and may be null, while kind, local and brand
          // are required and read with non-null adapters.
          0 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> kind = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> local = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> brand = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"kind":"k","local":"l","brand":2} with no type gives Id(type = null, kind = "k",
      // local = "l", brand = 2); leaving out brand instead makes brand!! throw.
      return CreatePayoutMutation.Id(
          type = type,
          kind = kind!!,
          local = local!!,
          brand = brand!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreatePayoutMutation.Id
    ) {
      // A null type is written as an explicit JSON null under "type", not omitted.
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("kind")
      StringAdapter.toJson(writer, customScalarAdapters, value.kind)
      writer.name("local")
      StringAdapter.toJson(writer, customScalarAdapters, value.local)
      writer.name("brand")
      IntAdapter.toJson(writer, customScalarAdapters, value.brand)
    }

    val RESPONSE_NAMES = listOf<String>("type", "kind", "local", "brand")

  }
}
