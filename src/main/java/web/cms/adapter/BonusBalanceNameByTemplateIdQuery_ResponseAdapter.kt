/*
 * Converts the JSON response of BonusBalanceNameByTemplateIdQuery to data classes and back. Data
 * holds a list of BonusQuest. Each BonusQuest carries one required BonusProgramData and two
 * optional objects, AvailableProgramData and ProcessingProgramData, and each of these three holds
 * only a name. Reading goes down from Data through list() and obj() to each name. Writing follows
 * the same path, field by field, in the order of each RESPONSE_NAMES list.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import web.cms.BonusBalanceNameByTemplateIdQuery

public object BonusBalanceNameByTemplateIdQuery_ResponseAdapter {
  public object Data : Adapter<BonusBalanceNameByTemplateIdQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "bonusQuests",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BonusBalanceNameByTemplateIdQuery.Data {
      var bonusQuests: List<BonusBalanceNameByTemplateIdQuery.BonusQuest>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element is read by BonusQuest inside its own JSON object, and the resulting
          // list keeps the array's order.
          0 -> bonusQuests = BonusQuest.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // A response without bonusQuests makes bonusQuests!! throw NullPointerException. An empty
      // array instead gives an empty list.
      return BonusBalanceNameByTemplateIdQuery.Data(
        bonusQuests!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BonusBalanceNameByTemplateIdQuery.Data,
    ) {
      writer.name("bonusQuests")
      BonusQuest.obj().list().toJson(writer, customScalarAdapters,
          value.bonusQuests)
    }
  }

  public object BonusQuest : Adapter<BonusBalanceNameByTemplateIdQuery.BonusQuest> {
    /**
     * The field at index 0 is required, and the fields at indexes 1 and 2 may be null, which
     * matches the adapters chosen in the when branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "bonusProgramData",
      "availableProgramData",
      "processingProgramData",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BonusBalanceNameByTemplateIdQuery.BonusQuest {
      var bonusProgramData: BonusBalanceNameByTemplateIdQuery.BonusProgramData? = null
      var availableProgramData: BonusBalanceNameByTemplateIdQuery.AvailableProgramData? = null
      var processingProgramData: BonusBalanceNameByTemplateIdQuery.ProcessingProgramData? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> bonusProgramData = BonusProgramData.obj().fromJson(reader,
              customScalarAdapters)
          // nullable() turns a JSON null into a Kotlin null instead of passing it to the object
          // adapter, so a quest with no available program still parses.
          1 -> availableProgramData =
              AvailableProgramData.obj().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> processingProgramData =
              ProcessingProgramData.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Only bonusProgramData is forced with !!. The other two stay null both when their key holds
      // null and when the key is absent, so the built object can't tell those cases apart.
      // Example: {"bonusProgramData":{"name":"A"}} gives BonusQuest(BonusProgramData("A"), null,
      // null).
      return BonusBalanceNameByTemplateIdQuery.BonusQuest(
        bonusProgramData!!,
        availableProgramData,
        processingProgramData
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BonusBalanceNameByTemplateIdQuery.BonusQuest,
    ) {
      writer.name("bonusProgramData")
      BonusProgramData.obj().toJson(writer, customScalarAdapters,
          value.bonusProgramData)
      writer.name("availableProgramData")
      // When the value is null, the nullable() wrapper writes a JSON null under the key.
      // writer.name runs unconditionally, so the key is always present in the output.
      AvailableProgramData.obj().nullable().toJson(writer,
          customScalarAdapters, value.availableProgramData)
      writer.name("processingProgramData")
      ProcessingProgramData.obj().nullable().toJson(writer,
          customScalarAdapters, value.processingProgramData)
    }
  }

  public object BonusProgramData : Adapter<BonusBalanceNameByTemplateIdQuery.BonusProgramData> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "name",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BonusBalanceNameByTemplateIdQuery.BonusProgramData {
      var name: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BonusBalanceNameByTemplateIdQuery.BonusProgramData(
        name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BonusBalanceNameByTemplateIdQuery.BonusProgramData,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Has the same shape as BonusProgramData: a required name, read and written with StringAdapter.
   * The whole object is optional only through the nullable() wrapper that BonusQuest puts around
   * it.
   */
  public object AvailableProgramData :
      Adapter<BonusBalanceNameByTemplateIdQuery.AvailableProgramData> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "name",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BonusBalanceNameByTemplateIdQuery.AvailableProgramData {
      var name: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The object itself may be null inside BonusQuest, but once it is present its name is
      // required, so a present object without name throws NullPointerException here.
      return BonusBalanceNameByTemplateIdQuery.AvailableProgramData(
        name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BonusBalanceNameByTemplateIdQuery.AvailableProgramData,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Mirrors AvailableProgramData for processingProgramData. The three program-data adapters stay
   * separate because each one builds a different class.
   */
  public object ProcessingProgramData :
      Adapter<BonusBalanceNameByTemplateIdQuery.ProcessingProgramData> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "name",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BonusBalanceNameByTemplateIdQuery.ProcessingProgramData {
      var name: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BonusBalanceNameByTemplateIdQuery.ProcessingProgramData(
        name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BonusBalanceNameByTemplateIdQuery.ProcessingProgramData,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
