/*
 * Converts the JSON response of GetMessagesQuery to and from its Kotlin model, with one adapter
 * object for each level of the response tree: Data holds a list of Message, each Message may carry
 * a Media, and Media holds a list of Button plus one MainImage. Reading goes down through nested
 * obj(), list() and nullable() wrappers, which handle JSON object, array and null boundaries, so
 * each fromJson deals only with field names and values. Every fromJson collects fields into
 * nullable locals in whatever order they arrive and builds the model once the loop ends. toJson
 * walks the same tree and writes fields in the fixed order of RESPONSE_NAMES.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import web.cms.GetMessagesQuery

public object GetMessagesQuery_ResponseAdapter {
  public object Data : Adapter<GetMessagesQuery.Data> {
    /**
     * The position of a name in this list is the number selectName returns, so the when branches
     * below must keep the same order as this list.
     */
    public val RESPONSE_NAMES: List<String> = listOf("messages")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMessagesQuery.Data {
      var _messages: List<GetMessagesQuery.Message>? = null
      // The loop runs while selectName matches a listed name; any other result breaks out, and the
      // collected values are then used.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() adds object begin/end handling around the Message adapter and list() adds array
          // handling, so an empty JSON array yields an empty List rather than null.
          0 -> _messages = Message.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If messages never appeared in the response, the !! throws NullPointerException instead of
      // building a Data without its list.
      return GetMessagesQuery.Data(
        messages = _messages!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMessagesQuery.Data,
    ) {
      // No beginObject is called here: the caller's obj() wrapper opens and closes the enclosing
      // object, so only name/value pairs are written.
      writer.name("messages")
      Message.obj().list().toJson(writer, customScalarAdapters, value.messages)
    }
  }

  public object Message : Adapter<GetMessagesQuery.Message> {
    /**
     * There are nine names, and indexes 0 to 8 map onto the when branches below; for example
     * "isRead" at index 4 is read by BooleanAdapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "preview", "content", "isRead",
        "createdAt", "campaignId", "systemType", "media")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMessagesQuery.Message {
      var _id: String? = null
      var _title: String? = null
      var _preview: String? = null
      var _content: String? = null
      var _isRead: Boolean? = null
      // createdAt is held as Any because AnyAdapter reads whatever JSON value appears there, such
      // as a string, number, map or list, without converting it.
      var _createdAt: Any? = null
      var _campaignId: String? = null
      var _systemType: String? = null
      var _media: GetMessagesQuery.Media? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _preview = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _content = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _isRead = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          6 -> _campaignId = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _systemType = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null for media into a Kotlin null, so the Media adapter is
          // only called for an actual object.
          8 -> _media = Media.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Every field except media is required: an absent one reaches its !! as null and throws,
      // while media is passed as-is, so a missing or null value gives null.
      return GetMessagesQuery.Message(
        id = _id!!,
        title = _title!!,
        preview = _preview!!,
        content = _content!!,
        isRead = _isRead!!,
        createdAt = _createdAt!!,
        campaignId = _campaignId!!,
        systemType = _systemType!!,
        media = _media
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMessagesQuery.Message,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("preview")
      StringAdapter.toJson(writer, customScalarAdapters, value.preview)

      writer.name("content")
      StringAdapter.toJson(writer, customScalarAdapters, value.content)

      writer.name("isRead")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isRead)

      writer.name("createdAt")
      // AnyAdapter writes createdAt back according to the Kotlin type it holds, the same way it
      // was read.
      AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)

      writer.name("campaignId")
      StringAdapter.toJson(writer, customScalarAdapters, value.campaignId)

      writer.name("systemType")
      StringAdapter.toJson(writer, customScalarAdapters, value.systemType)

      writer.name("media")
      // The nullable() wrapper writes a null media as JSON null.
      Media.obj().nullable().toJson(writer, customScalarAdapters, value.media)
    }
  }

  public object Media : Adapter<GetMessagesQuery.Media> {
    public val RESPONSE_NAMES: List<String> = listOf("buttons", "mainImage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMessagesQuery.Media {
      var _buttons: List<GetMessagesQuery.Button>? = null
      var _mainImage: GetMessagesQuery.MainImage? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // buttons arrives as an array of objects, and Button.fromJson reads each element inside
          // its own object scope.
          0 -> _buttons = Button.obj().list().fromJson(reader, customScalarAdapters)
          // Unlike media, mainImage is read without nullable(), and the constructor call below
          // requires both buttons and mainImage through !!.
          1 -> _mainImage = MainImage.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetMessagesQuery.Media(
        buttons = _buttons!!,
        mainImage = _mainImage!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMessagesQuery.Media,
    ) {
      writer.name("buttons")
      Button.obj().list().toJson(writer, customScalarAdapters, value.buttons)

      writer.name("mainImage")
      MainImage.obj().toJson(writer, customScalarAdapters,
          value.mainImage)
    }
  }

  public object Button : Adapter<GetMessagesQuery.Button> {
    /**
     * Both text and url are required, so a button missing either one fails at the !! in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("text", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMessagesQuery.Button {
      var _text: String? = null
      var _url: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetMessagesQuery.Button(
        text = _text!!,
        url = _url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMessagesQuery.Button,
    ) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  public object MainImage : Adapter<GetMessagesQuery.MainImage> {
    public val RESPONSE_NAMES: List<String> = listOf("default", "mobileAndroid")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMessagesQuery.MainImage {
      var _default: String? = null
      var _mobileAndroid: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _default = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _mobileAndroid = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both image variants must be present; a response with only one of them throws at !!.
      return GetMessagesQuery.MainImage(
        default = _default!!,
        mobileAndroid = _mobileAndroid!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMessagesQuery.MainImage,
    ) {
      writer.name("default")
      StringAdapter.toJson(writer, customScalarAdapters, value.default)

      writer.name("mobileAndroid")
      StringAdapter.toJson(writer, customScalarAdapters, value.mobileAndroid)
    }
  }
}
