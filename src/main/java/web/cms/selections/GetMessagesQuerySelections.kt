/*
 * Describes the response shape of a message-list query: messages returns a required list of
 * required Message objects, each with scalar fields plus an optional media block that holds
 * buttons and a main image. The nested lists are declared from the leaves upward (buttons,
 * mainImage, media, messages) because each parent passes its child list to selections(). Only
 * __root is exposed.
 */
package web.cms.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import web.cms.type.DateTime
import web.cms.type.GraphQLBoolean
import web.cms.type.GraphQLString
import web.cms.type.Message
import web.cms.type.MessageMedia
import web.cms.type.MessageMediaButton
import web.cms.type.MessageMediaMainImage

@Suppress(
  "RedundantVisibilityModifier",
  "LocalVariableName",
  "RemoveExplicitTypeArguments",
  "PrivatePropertyName",
  "unused",
  "ClassName",
  "REDUNDANT_PROJECTION",
  "DEPRECATION"
)
public object GetMessagesQuerySelections {
  private val __buttons = listOf(
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Of the image variants only default and mobileAndroid are selected, and both are required
   * strings.
   */
  private val __mainImage = listOf(
    CompiledField.Builder(
      name = "default",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "mobileAndroid",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * buttons is [MessageMediaButton!]! and mainImage is required, but both sit inside media, which
   * the message marks nullable, so a message without media yields neither.
   */
  private val __media = listOf(
    CompiledField.Builder(
      name = "buttons",
      type = MessageMediaButton.type.notNull().list().notNull()
    ).selections(__buttons).build(),
    CompiledField.Builder(
      name = "mainImage",
      type = MessageMediaMainImage.type.notNull()
    ).selections(__mainImage).build()
  )

  /**
   * Every scalar of a message is required; media alone may be null.
   */
  private val __messages = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "preview",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "content",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isRead",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "campaignId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "systemType",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "media",
      type = MessageMedia.type
    ).selections(__media).build()
  )

  /**
   * isRead, limit and offset come from operation variables, while targetPlatform is the fixed
   * literal MOBILE_ANDROID, as in the count query, so the message list and the counts are
   * requested for the same platform.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "messages",
      type = Message.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument(
        name = "isRead",
        value = CompiledVariable("isRead")
      ),
      CompiledArgument(
        name = "limit",
        value = CompiledVariable("limit")
      ),
      CompiledArgument(
        name = "offset",
        value = CompiledVariable("offset")
      ),
      CompiledArgument(
        name = "targetPlatform",
        value = "MOBILE_ANDROID"
      )
    )).selections(__messages).build()
  )
}
