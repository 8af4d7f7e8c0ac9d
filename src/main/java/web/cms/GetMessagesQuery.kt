/*
 * Runs the GetMessages query with three optional filter and paging variables. serializeVariables
 * passes this object to GetMessagesQuery_VariablesAdapter, and adapter() turns the messages array
 * into Data. The targetPlatform argument is fixed in the document text, so it is not a variable
 * and a caller cannot set it.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.adapter.GetMessagesQuery_ResponseAdapter
import web.cms.adapter.GetMessagesQuery_VariablesAdapter
import web.cms.selections.GetMessagesQuerySelections

/**
 * Reads the player's messages for the Android platform; Optional.Absent variables are left out of the request.
 */
data class GetMessagesQuery(
  val isRead: Optional<Boolean?> = Optional.Absent,
  val limit: Optional<Int?> = Optional.Absent,
  val offset: Optional<Int?> = Optional.Absent,
) : Query<GetMessagesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the variables adapter with the whole object, which holds isRead, limit and offset
   * as Optional values.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetMessagesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetMessagesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.cms.type.Query.type
  )
  .selections(selections = GetMessagesQuerySelections.__root)
  .build()

  data class Data(
    val messages: List<Message>,
  ) : Query.Data

  /**
   * createdAt is typed Any, so callers must check or cast it before use. media is the only
   * nullable field, so a message may arrive without buttons or image.
   */
  data class Message(
    val id: String,
    val title: String,
    val preview: String,
    val content: String,
    val isRead: Boolean,
    val createdAt: Any,
    val campaignId: String,
    val systemType: String,
    val media: Media?,
  )

  data class Media(
    val buttons: List<Button>,
    val mainImage: MainImage,
  )

  data class Button(
    val text: String,
    val url: String,
  )

  /**
   * Holds both the default image and the mobileAndroid one, matching the two fields the document
   * selects.
   */
  data class MainImage(
    val default: String,
    val mobileAndroid: String,
  )

  companion object {
    const val OPERATION_ID: String = "435c9b3543d3e1e075f7481634e3b5c59630d9dfba3966bd03dd469cd7c693b8"

    /**
     * Each ${'$'} escape yields a variable name, and MOBILE_ANDROID is an enum literal written
     * straight into the query.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetMessages(${'$'}isRead: Boolean, ${'$'}limit: Int, ${'$'}offset: Int) { messages(isRead: ${'$'}isRead, limit: ${'$'}limit, offset: ${'$'}offset, targetPlatform: MOBILE_ANDROID) { id title preview content isRead createdAt campaignId systemType media { buttons { text url } mainImage { default mobileAndroid } } } }"

    const val OPERATION_NAME: String = "GetMessages"
  }
}
