/*
 * Converts the response of the query whose root field is bettingData between JSON and
 * CreateBettingTokenQuery.Data. Data reads the root field and passes its object to BettingData
 * through an unbuffered object adapter. BettingData extracts the single token string. Writing
 * produces the same nesting, and no rewind or fragment pass takes place.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.CreateBettingTokenQuery

@Suppress(
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "unused"
)
public object CreateBettingTokenQuery_ResponseAdapter {
  public object Data : Adapter<CreateBettingTokenQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("bettingData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateBettingTokenQuery.Data {
      var _bettingData: CreateBettingTokenQuery.BettingData? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps BettingData so that the object braces are handled around its field loop;
          // no buffering is needed because nothing rewinds.
          0 -> _bettingData =
              BettingData.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! rejects a response whose bettingData was absent or null by throwing
      // NullPointerException.
      return CreateBettingTokenQuery.Data(
        bettingData = _bettingData!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateBettingTokenQuery.Data
    ) {
      writer.name("bettingData")
      BettingData.obj().toJson(writer, customScalarAdapters, value.bettingData)
    }
  }

  public object BettingData : Adapter<CreateBettingTokenQuery.BettingData> {
    public val RESPONSE_NAMES: List<String> = listOf("token")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateBettingTokenQuery.BettingData {
      var _token: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only index 0 exists, since token is the sole entry in RESPONSE_NAMES. If the field
          // appears more than once, the last value wins.
          0 -> _token = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing or null token fails here with NullPointerException instead of yielding a
      // BettingData without a token.
      return CreateBettingTokenQuery.BettingData(
        token = _token!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateBettingTokenQuery.BettingData
    ) {
      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
  }
}
