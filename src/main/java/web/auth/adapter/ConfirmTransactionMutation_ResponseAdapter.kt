/*
 * Converts the JSON response of the confirm-transaction mutation to and from the nested
 * ConfirmTransactionMutation model objects, with one adapter object for each level of the
 * response. Reading starts at Data, which passes the confirmTransaction object to
 * ConfirmTransaction. That adapter passes id, method, amount and balance on to their own adapters,
 * down to Id1, Currecncy and Player. Each fromJson loops over selectName, keeps each matched field
 * in a local, and builds the model after the loop ends; each toJson writes the same keys in list
 * order. Nested objects go through obj(), and fields that may be absent or null also go through
 * nullable().
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import web.auth.ConfirmTransactionMutation

object ConfirmTransactionMutation_ResponseAdapter {

  object Data : Adapter<ConfirmTransactionMutation.Data> {
    /**
     * Keys this adapter reads. selectName returns the position of a matched key in this list, so
     * the order here must agree with the numbered branches in fromJson.
     */
    val RESPONSE_NAMES = listOf(
      "confirmTransaction",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfirmTransactionMutation.Data {
      var confirmTransaction: ConfirmTransactionMutation.ConfirmTransaction? = null

      // Any selectName result other than 0 ends the loop, so reading stops at the first result
      // with no branch. If the same key is matched twice, the later value overwrites the earlier
      // one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> confirmTransaction = ConfirmTransaction.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // confirmTransaction is required: if the loop never matched it, the !! throws
      // NullPointerException instead of returning a Data with the field missing.
      return ConfirmTransactionMutation.Data(
        confirmTransaction = confirmTransaction!!
      )
    }

    /**
     * Writes only the key and its nested value. No object is begun or ended here, so opening and
     * closing the enclosing object is left to the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConfirmTransactionMutation.Data) {
      writer.name("confirmTransaction")
      ConfirmTransaction.obj().toJson(writer, customScalarAdapters, value.confirmTransaction)
    }
  }

  object ConfirmTransaction : Adapter<ConfirmTransactionMutation.ConfirmTransaction> {
    val RESPONSE_NAMES = listOf(
      "id",
      "method",
      "amount",
      "balance",
    )

    /**
     * All four fields are optional. Each local starts as null and reaches the model unchanged when
     * its key is absent, so a response holding only "id" yields a transaction whose method, amount
     * and balance are all null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfirmTransactionMutation.ConfirmTransaction {
      var id: ConfirmTransactionMutation.Id? = null
      var method: ConfirmTransactionMutation.Method? = null
      var amount: ConfirmTransactionMutation.Amount? = null
      var balance: ConfirmTransactionMutation.Balance? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the nested object with the Id adapter, and nullable() lets a JSON null
          // come through as a Kotlin null.
          0 -> id = Id.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> method = Method.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> amount = Amount.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> balance = Balance.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ConfirmTransactionMutation.ConfirmTransaction(
        id = id,
        method = method,
        amount = amount,
        balance = balance
      )
    }

    /**
     * Writes the four keys in the same order as RESPONSE_NAMES. Through nullable(), a null field
     * is written as a JSON null rather than being left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConfirmTransactionMutation.ConfirmTransaction) {
      writer.name("id")
      Id.obj().nullable().toJson(writer, customScalarAdapters, value.id)
      writer.name("method")
      Method.obj().nullable().toJson(writer, customScalarAdapters, value.method)
      writer.name("amount")
      Amount.obj().nullable().toJson(writer, customScalarAdapters, value.amount)
      writer.name("balance")
      Balance.obj().nullable().toJson(writer, customScalarAdapters, value.balance)
    }
  }

  object Id : Adapter<ConfirmTransactionMutation.Id> {
    val RESPONSE_NAMES = listOf(
      "kind",
      "brand",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfirmTransactionMutation.Id {
      var kind: kotlin.String? = null
      var brand: kotlin.Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> kind = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> brand = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both kind and brand are required, so a missing key makes the !! throw. This holds even
      // though the enclosing id field of ConfirmTransaction may itself be null.
      return ConfirmTransactionMutation.Id(
        kind = kind!!,
        brand = brand!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConfirmTransactionMutation.Id) {
      writer.name("kind")
      StringAdapter.toJson(writer, customScalarAdapters, value.kind)
      writer.name("brand")
      IntAdapter.toJson(writer, customScalarAdapters, value.brand)
    }
  }

  object Method : Adapter<ConfirmTransactionMutation.Method> {
    val RESPONSE_NAMES = listOf(
      "name",
      "id",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfirmTransactionMutation.Method {
      var name: kotlin.String? = null
      var id: ConfirmTransactionMutation.Id1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = Id1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // name is required while id may be absent or null, which matches the nullable() wrapping
      // around Id1 in the loop above.
      return ConfirmTransactionMutation.Method(
        name = name!!,
        id = id
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConfirmTransactionMutation.Method) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("id")
      Id1.obj().nullable().toJson(writer, customScalarAdapters, value.id)
    }
  }

  object Id1 : Adapter<ConfirmTransactionMutation.Id1> {
    val RESPONSE_NAMES = listOf(
      "type",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfirmTransactionMutation.Id1 {
      var type: kotlin.String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // type is the only field and is required, so an Id1 object without it fails at the !!.
      return ConfirmTransactionMutation.Id1(
        type = type!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConfirmTransactionMutation.Id1) {
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  object Amount : Adapter<ConfirmTransactionMutation.Amount> {
    val RESPONSE_NAMES = listOf(
      "currecncy",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfirmTransactionMutation.Amount {
      var currecncy: ConfirmTransactionMutation.Currecncy? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Currecncy goes through obj() without nullable(), so unlike the fields of
          // ConfirmTransaction it is treated as required. A missing key makes the !! below throw.
          0 -> currecncy = Currecncy.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ConfirmTransactionMutation.Amount(
        currecncy = currecncy!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConfirmTransactionMutation.Amount) {
      // The key written is the same string as in RESPONSE_NAMES, so output from toJson can be read
      // back by fromJson.
      writer.name("currecncy")
      Currecncy.obj().toJson(writer, customScalarAdapters, value.currecncy)
    }
  }

  object Currecncy : Adapter<ConfirmTransactionMutation.Currecncy> {
    val RESPONSE_NAMES = listOf(
      "source",
      "target",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfirmTransactionMutation.Currecncy {
      var source: kotlin.String? = null
      var target: kotlin.String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> source = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> target = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // source and target are both required strings, and a missing one makes its !! throw.
      return ConfirmTransactionMutation.Currecncy(
        source = source!!,
        target = target!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConfirmTransactionMutation.Currecncy) {
      writer.name("source")
      StringAdapter.toJson(writer, customScalarAdapters, value.source)
      writer.name("target")
      StringAdapter.toJson(writer, customScalarAdapters, value.target)
    }
  }

  object Balance : Adapter<ConfirmTransactionMutation.Balance> {
    val RESPONSE_NAMES = listOf(
      "id",
      "type",
      "player",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfirmTransactionMutation.Balance {
      var id: kotlin.String? = null
      var type: kotlin.String? = null
      var player: ConfirmTransactionMutation.Player? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> player = Player.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required: a Balance without id, type or player fails here rather than
      // carrying a null.
      return ConfirmTransactionMutation.Balance(
        id = id!!,
        type = type!!,
        player = player!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConfirmTransactionMutation.Balance) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("player")
      // player is written through obj() without nullable(), matching how fromJson reads it as a
      // required nested object.
      Player.obj().toJson(writer, customScalarAdapters, value.player)
    }
  }

  object Player : Adapter<ConfirmTransactionMutation.Player> {
    val RESPONSE_NAMES = listOf(
      "id",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfirmTransactionMutation.Player {
      var id: kotlin.String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id is required, so a player object without it throws at the !!.
      return ConfirmTransactionMutation.Player(
        id = id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConfirmTransactionMutation.Player) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
