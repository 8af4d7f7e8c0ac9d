/*
 * Converts the JSON response of GetInviteFriendsQuery into GetInviteFriendsQuery.Data and writes
 * it back out. Data reads its only field, referralList, by handing the array to ReferralList
 * wrapped in obj() and list(), so each element is read as its own object. Both fromJson methods
 * loop on selectName against their RESPONSE_NAMES, keep each matched value in a local and stop on
 * any other index; required fields are then forced with !!.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import web.auth.GetInviteFriendsQuery

object GetInviteFriendsQuery_ResponseAdapter {
  object Data : Adapter<GetInviteFriendsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetInviteFriendsQuery.Data {
      var referralList: List<GetInviteFriendsQuery.ReferralList>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Neither list() nor obj() is wrapped in nullable(), so the array and each of its
          // elements must be present as real JSON values; a repeated key overwrites the earlier
          // result.
          0 -> referralList = ReferralList.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the response had no referralList key, the local is still null here and !! throws
      // NullPointerException instead of returning Data.
      return GetInviteFriendsQuery.Data(
        referralList = referralList!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetInviteFriendsQuery.Data
    ) {
      writer.name("referralList")
      ReferralList.obj().list().toJson(writer, customScalarAdapters, value.referralList)
    }

    val RESPONSE_NAMES = listOf("referralList")
  }

  object ReferralList : Adapter<GetInviteFriendsQuery.ReferralList> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetInviteFriendsQuery.ReferralList {
      var name: String? = null
      var createdAt: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> createdAt = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required: for {"name":"a"} the loop ends with createdAt still null and
      // this !! throws.
      return GetInviteFriendsQuery.ReferralList(
        name = name!!,
        createdAt = createdAt!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetInviteFriendsQuery.ReferralList
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("createdAt")
      StringAdapter.toJson(writer, customScalarAdapters, value.createdAt)
    }

    /**
     * The position of each name is the branch number in fromJson, so this list and the when
     * branches must change together.
     */
    val RESPONSE_NAMES = listOf("name", "createdAt")
  }
}
