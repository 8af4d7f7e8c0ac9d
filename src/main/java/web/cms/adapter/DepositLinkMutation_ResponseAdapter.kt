/*
 * Converts the JSON response of the deposit-link mutation into DepositLinkMutation.Data and back.
 * Data reads the depositLink object through DepositLink, which collects the url and type strings.
 * Both levels are written back in the same shape.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.DepositLinkMutation

object DepositLinkMutation_ResponseAdapter {
  object Data : Adapter<DepositLinkMutation.Data> {
    /**
     * selectName returns a field's position in this list, so the when branch 0 below maps to
     * depositLink.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "depositLink",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DepositLinkMutation.Data {
      var _depositLink: DepositLinkMutation.DepositLink? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _depositLink = DepositLink.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DepositLinkMutation.Data(
        depositLink = _depositLink!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DepositLinkMutation.Data) {
      writer.name("depositLink")
      DepositLink.obj().toJson(writer, customScalarAdapters, value.depositLink)
    }
  }

  object DepositLink : Adapter<DepositLinkMutation.DepositLink> {
    /**
     * Order matters: selectName returns 0 for url and 1 for type, matching the when branches
     * below.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "url",
      "type",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DepositLinkMutation.DepositLink {
      var _url: kotlin.String? = null
      var _type: kotlin.String? = null
      // The fields may arrive in either order; each match fills its own variable, and a repeated
      // key overwrites the earlier value.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both !! throw if url or type was missing or null, so a partial link is rejected.
      return DepositLinkMutation.DepositLink(
        url = _url!!,
        type = _type!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DepositLinkMutation.DepositLink) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)

      // Output always has url before type, whatever order they were read in.
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }
}
