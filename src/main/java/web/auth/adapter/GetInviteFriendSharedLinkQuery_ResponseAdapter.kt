/*
 * Reads the referralLink string of the GetInviteFriendSharedLinkQuery response into its Data class
 * and writes it back under the same name, with no nested object.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.auth.GetInviteFriendSharedLinkQuery

object GetInviteFriendSharedLinkQuery_ResponseAdapter {
  object Data : Adapter<GetInviteFriendSharedLinkQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("referralLink")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetInviteFriendSharedLinkQuery.Data {
      var _referralLink: String? = null

      // Branch 0 takes the referralLink value, and any other index from selectName ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _referralLink = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The link is required: if the response lacked it, !! throws instead of building Data.
      return GetInviteFriendSharedLinkQuery.Data(
        referralLink = _referralLink!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetInviteFriendSharedLinkQuery.Data
    ) {
      writer.name("referralLink")
      StringAdapter.toJson(writer, customScalarAdapters, value.referralLink)
    }
  }
}
