/*
 * Converts the JSON response of the game-transactions query into GetGameTransactionsQuery model
 * objects and back, with one nested adapter per object level. Data holds GameJournalEntriesList,
 * which holds a list of Entry, and each Entry holds an optional Game with an optional Vendor and a
 * list of Balance. Each fromJson walks the fields of one JSON object with selectName against its
 * RESPONSE_NAMES, hands each match to a scalar or child adapter, and builds the model once the
 * loop ends. Child adapters are wrapped in obj(), which supplies the object braces, so each
 * adapter here reads and writes only field names and values.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import web.cms.GetGameTransactionsQuery

/**
 * Adapter for de/serializing data from network
 */
 object GetGameTransactionsQuery_ResponseAdapter {
   /**
    * Adapter for serializing [GetGameTransactionsQuery.Data] to/from JSON
    */
   object Data : Adapter<GetGameTransactionsQuery.Data> {
     /**
      * Field names matched by selectName; a name's position in this list is the number tested in
      * the when branch of fromJson, so reordering or inserting names means renumbering those
      * branches.
      */
     val RESPONSE_NAMES: List<String> = listOf("gameJournalEntriesList")

     override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
         GetGameTransactionsQuery.Data {
       // Starts null so that a response without the field is caught by the !! below, rather than
       // yielding a partly built Data.
       var gameJournalEntriesList: GetGameTransactionsQuery.GameJournalEntriesList? = null
       // Loops until selectName returns something that is not an index into RESPONSE_NAMES, which
       // ends the scan of this object; the break in the else branch exits the while loop.
       while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
           0 -> gameJournalEntriesList =
               GameJournalEntriesList.obj().fromJson(reader, customScalarAdapters)
           else -> break
         }
       }

       // The !! throws NullPointerException when the field was absent or JSON null, because the
       // model requires a value.
       return GetGameTransactionsQuery.Data(
           gameJournalEntriesList = gameJournalEntriesList!!
       )
     }

     override fun toJson(
       writer: JsonWriter,
       customScalarAdapters: CustomScalarAdapters,
       `value`: GetGameTransactionsQuery.Data
     ) {
       // Only the field is written; the surrounding object is opened and closed by whoever invokes
       // this adapter.
       writer.name("gameJournalEntriesList")
       GameJournalEntriesList.obj().toJson(writer, customScalarAdapters,
           value.gameJournalEntriesList)
     }
   }

   /**
    * Adapter for serializing [GetGameTransactionsQuery.GameJournalEntriesList] to/from JSON
    */
   object GameJournalEntriesList : Adapter<GetGameTransactionsQuery.GameJournalEntriesList> {
     val RESPONSE_NAMES: List<String> = listOf("entries")

     override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
         GetGameTransactionsQuery.GameJournalEntriesList {
       var entries: List<GetGameTransactionsQuery.Entry>? = null
       while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
           // list() reads a JSON array and applies the obj()-wrapped Entry adapter to each
           // element, so one element missing a required field makes the whole list fail.
           0 -> entries = Entry.obj().list().fromJson(reader, customScalarAdapters)
           else -> break
         }
       }

       return GetGameTransactionsQuery.GameJournalEntriesList(
           entries = entries!!
       )
     }

     override fun toJson(
       writer: JsonWriter,
       customScalarAdapters: CustomScalarAdapters,
       `value`: GetGameTransactionsQuery.GameJournalEntriesList
     ) {
       writer.name("entries")
       Entry.obj().list().toJson(writer, customScalarAdapters, value.entries)
     }
   }

   /**
    * Adapter for serializing [GetGameTransactionsQuery.Entry] to/from JSON
    */
   object Entry : Adapter<GetGameTransactionsQuery.Entry> {
     /**
      * Twelve names, indexed 0 to 11; for example "currencyCode" sits at index 7, so a
      * currencyCode key in the JSON lands in the 7 branch and is read by StringAdapter.
      */
     val RESPONSE_NAMES: List<String> = listOf("id", "createdAt", "gameName", "providerId",
         "type", "roundId", "game", "currencyCode", "realAmount", "totalAmount", "bonusAmount",
         "balances")

     override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
         GetGameTransactionsQuery.Entry {
       var id: String? = null
       // createdAt and the three amounts are held as Any because AnyAdapter reads them without
       // converting them to a specific Kotlin type.
       var createdAt: Any? = null
       var gameName: String? = null
       var providerId: String? = null
       var type: String? = null
       var roundId: String? = null
       var game: GetGameTransactionsQuery.Game? = null
       var currencyCode: String? = null
       var realAmount: Any? = null
       var totalAmount: Any? = null
       var bonusAmount: Any? = null
       var balances: List<GetGameTransactionsQuery.Balance>? = null
       while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
           0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
           1 -> createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
           2 -> gameName = StringAdapter.fromJson(reader, customScalarAdapters)
           3 -> providerId = StringAdapter.fromJson(reader, customScalarAdapters)
           4 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
           5 -> roundId = StringAdapter.fromJson(reader, customScalarAdapters)
           // game is the only optional field of Entry: nullable() accepts a JSON null, and a
           // missing key also leaves it null, so no !! is applied to it below.
           6 -> game = Game.obj().nullable().fromJson(reader, customScalarAdapters)
           7 -> currencyCode = StringAdapter.fromJson(reader, customScalarAdapters)
           8 -> realAmount = AnyAdapter.fromJson(reader, customScalarAdapters)
           9 -> totalAmount = AnyAdapter.fromJson(reader, customScalarAdapters)
           10 -> bonusAmount = AnyAdapter.fromJson(reader, customScalarAdapters)
           11 -> balances = Balance.obj().list().fromJson(reader, customScalarAdapters)
           else -> break
         }
       }

       // Every other field is forced with !!; for example, an entry lacking "roundId" throws here
       // even if the other eleven fields were read.
       return GetGameTransactionsQuery.Entry(
           id = id!!,
           createdAt = createdAt!!,
           gameName = gameName!!,
           providerId = providerId!!,
           type = type!!,
           roundId = roundId!!,
           game = game,
           currencyCode = currencyCode!!,
           realAmount = realAmount!!,
           totalAmount = totalAmount!!,
           bonusAmount = bonusAmount!!,
           balances = balances!!
       )
     }

     /**
      * Writes all twelve fields in RESPONSE_NAMES order, including game when it is null, which
      * nullable() emits as JSON null.
      */
     override fun toJson(
       writer: JsonWriter,
       customScalarAdapters: CustomScalarAdapters,
       `value`: GetGameTransactionsQuery.Entry
     ) {
       writer.name("id")
       StringAdapter.toJson(writer, customScalarAdapters, value.id)
       writer.name("createdAt")
       AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
       writer.name("gameName")
       StringAdapter.toJson(writer, customScalarAdapters, value.gameName)
       writer.name("providerId")
       StringAdapter.toJson(writer, customScalarAdapters, value.providerId)
       writer.name("type")
       StringAdapter.toJson(writer, customScalarAdapters, value.type)
       writer.name("roundId")
       StringAdapter.toJson(writer, customScalarAdapters, value.roundId)
       writer.name("game")
       Game.obj().nullable().toJson(writer, customScalarAdapters, value.game)
       writer.name("currencyCode")
       StringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
       writer.name("realAmount")
       AnyAdapter.toJson(writer, customScalarAdapters, value.realAmount)
       writer.name("totalAmount")
       AnyAdapter.toJson(writer, customScalarAdapters, value.totalAmount)
       writer.name("bonusAmount")
       AnyAdapter.toJson(writer, customScalarAdapters, value.bonusAmount)
       writer.name("balances")
       Balance.obj().list().toJson(writer, customScalarAdapters, value.balances)
     }
   }

   /**
    * Adapter for serializing [GetGameTransactionsQuery.Game] to/from JSON
    */
   object Game : Adapter<GetGameTransactionsQuery.Game> {
     val RESPONSE_NAMES: List<String> = listOf("vendor")

     override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
         GetGameTransactionsQuery.Game {
       var vendor: GetGameTransactionsQuery.Vendor? = null
       while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
           // vendor is optional within Game, so both a null and an absent vendor produce
           // Game(vendor = null).
           0 -> vendor = Vendor.obj().nullable().fromJson(reader, customScalarAdapters)
           else -> break
         }
       }
       // Game has no required field, so an object with no matched keys still yields a Game.
       return GetGameTransactionsQuery.Game(
           vendor = vendor
       )
     }

     override fun toJson(
       writer: JsonWriter,
       customScalarAdapters: CustomScalarAdapters,
       `value`: GetGameTransactionsQuery.Game
     ) {
       writer.name("vendor")
       Vendor.obj().nullable().toJson(writer, customScalarAdapters, value.vendor)
     }
   }

   /**
    * Adapter for serializing [GetGameTransactionsQuery.Vendor] to/from JSON
    */
   object Vendor : Adapter<GetGameTransactionsQuery.Vendor> {
     val RESPONSE_NAMES: List<String> = listOf("name")

     override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
         GetGameTransactionsQuery.Vendor {
       var name: String? = null
       while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
           0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
           else -> break
         }
       }

       // Vendor requires name, so a vendor object without it fails even though the vendor itself
       // may be null within Game.
       return GetGameTransactionsQuery.Vendor(
           name = name!!
       )
     }

     override fun toJson(
       writer: JsonWriter,
       customScalarAdapters: CustomScalarAdapters,
       `value`: GetGameTransactionsQuery.Vendor
     ) {
       writer.name("name")
       StringAdapter.toJson(writer, customScalarAdapters, value.name)
     }
   }

   /**
    * Adapter for serializing [GetGameTransactionsQuery.Balance] to/from JSON
    */
   object Balance : Adapter<GetGameTransactionsQuery.Balance> {
     val RESPONSE_NAMES: List<String> = listOf("balanceTypeId", "beforeAmount", "afterAmount")

     override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
         GetGameTransactionsQuery.Balance {
       var balanceTypeId: Int? = null
       var beforeAmount: Any? = null
       var afterAmount: Any? = null
       while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
           // balanceTypeId is read as an Int, while the before and after amounts go through
           // AnyAdapter like the amounts of Entry.
           0 -> balanceTypeId = IntAdapter.fromJson(reader, customScalarAdapters)
           1 -> beforeAmount = AnyAdapter.fromJson(reader, customScalarAdapters)
           2 -> afterAmount = AnyAdapter.fromJson(reader, customScalarAdapters)
           else -> break
         }
       }

       // All three balance fields are required; a missing one throws and aborts reading of the
       // enclosing balances list and its Entry.
       return GetGameTransactionsQuery.Balance(
           balanceTypeId = balanceTypeId!!,
           beforeAmount = beforeAmount!!,
           afterAmount = afterAmount!!
       )
     }

     override fun toJson(
       writer: JsonWriter,
       customScalarAdapters: CustomScalarAdapters,
       `value`: GetGameTransactionsQuery.Balance
     ) {
       writer.name("balanceTypeId")
       IntAdapter.toJson(writer, customScalarAdapters, value.balanceTypeId)
       writer.name("beforeAmount")
       AnyAdapter.toJson(writer, customScalarAdapters, value.beforeAmount)
       writer.name("afterAmount")
       AnyAdapter.toJson(writer, customScalarAdapters, value.afterAmount)
     }
   }
 }
