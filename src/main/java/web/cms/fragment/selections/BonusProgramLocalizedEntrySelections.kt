/*
 * Describes the full field tree that Apollo expects for a localized bonus-program entry. The tree
 * is one flat root list of scalars plus several nested objects, and each nested object is bound to
 * its own private selection list. Where a field name repeats under different parent types,
 * numbered names keep the lists apart: __images, __images1 and __images2. The promotion branch
 * reuses PromotionLocalizedEntrySelections.__root behind a type check on __typename. Every private
 * list is declared above __root, because Kotlin runs object property initializers in textual
 * order.
 */
package web.cms.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import web.cms.type.AvailabilityCondition
import web.cms.type.BonusProgramImage
import web.cms.type.DateTime
import web.cms.type.GraphQLBoolean
import web.cms.type.GraphQLString
import web.cms.type.NewsLocalized
import web.cms.type.PromotionLocalized
import web.cms.type.RewardImageEnumType
import web.cms.type.RewardLocalized
import web.cms.type.RewardLocalizedImage
import web.cms.type.RewardTypeEnumType
import web.cms.type.TaskDescription
import web.cms.type.TaskTypeImage
import web.cms.type.TaskTypeLocalized

/**
 * Holds selection lists only; it has no behaviour beyond building them once when the object is
 * first accessed.
 */
public object BonusProgramLocalizedEntrySelections {
  /**
   * Selects fields for each element of the bonus program's images list. Here both type and imageId
   * are plain non-null strings.
   */
  private val __images: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "type",
        type = GraphQLString.type.notNull()
    ).build(),  
    CompiledField.Builder(
        name = "imageId",
        type = GraphQLString.type.notNull()
    ).build()  
  )

  /**
   * Promotion entries come with __typename so the fragment can be applied conditionally. Its
   * fields are used only when the reported type equals "PromotionLocalized", the single name in
   * possibleTypes. The promotion field itself is nullable in __root, so when it is null none of
   * these selections are read.
   */
  private val __promotion: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
    ).build(),  
    CompiledFragment.Builder(
        typeCondition = "PromotionLocalized",
        possibleTypes = listOf("PromotionLocalized")
    ).selections(
        selections = PromotionLocalizedEntrySelections.__root  
    )
    .build()  
  )

  /**
   * Only the id is taken from the nullable news object; any other news data must be fetched
   * elsewhere or added here.
   */
  private val __news: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "id",
        type = GraphQLString.type.notNull()
    ).build()  
  )

  /**
   * These are task-type images, unlike the bonus-program images above. They use id where __images
   * uses imageId, which is why they need a separate list.
   */
  private val __images1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "type",
        type = GraphQLString.type.notNull()
    ).build(),  
    CompiledField.Builder(
        name = "id",
        type = GraphQLString.type.notNull()
    ).build()  
  )

  /**
   * Each task-type description pairs a taskId with its text. The entries arrive as a non-null list
   * of non-null items.
   */
  private val __description: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "taskId",
        type = GraphQLString.type.notNull()
    ).build(),  
    CompiledField.Builder(
        name = "text",
        type = GraphQLString.type.notNull()
    ).build()  
  )

  /**
   * Shapes each element of taskTypes. It nests two list fields, images and description, and
   * attaches __images1 and __images2's sibling lists declared above it, so those lists must be
   * initialized before this one.
   */
  private val __taskTypes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "images",
        type = TaskTypeImage.type.notNull().list().notNull()
    ).selections(
        selections = __images1  
    )
    .build(),  
    CompiledField.Builder(
        name = "description",
        type = TaskDescription.type.notNull().list().notNull()
    ).selections(
        selections = __description  
    )
    .build(),  
    CompiledField.Builder(
        name = "name",
        type = GraphQLString.type.notNull()
    ).build(),  
    CompiledField.Builder(
        name = "taskType",
        type = GraphQLString.type.notNull()
    ).build()  
  )

  /**
   * Each availability condition is a window given by two non-null DateTime values, startAt and
   * finishAt.
   */
  private val __availabilityConditions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "startAt",
        type = DateTime.type.notNull()
    ).build(),  
    CompiledField.Builder(
        name = "finishAt",
        type = DateTime.type.notNull()
    ).build()  
  )

  /**
   * Reward images use the RewardImageEnumType enum for type rather than a string. Apart from that
   * they have the same field names as __images, so they need their own list.
   */
  private val __images2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "type",
        type = RewardImageEnumType.type.notNull()
    ).build(),  
    CompiledField.Builder(
        name = "imageId",
        type = GraphQLString.type.notNull()
    ).build()  
  )

  /**
   * Each reward carries scalar id, description and rewardType fields plus an images list, which is
   * shaped by __images2 declared just above.
   */
  private val __rewards: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "id",
        type = GraphQLString.type.notNull()
    ).build(),  
    CompiledField.Builder(
        name = "description",
        type = GraphQLString.type.notNull()
    ).build(),  
    CompiledField.Builder(
        name = "rewardType",
        type = RewardTypeEnumType.type.notNull()
    ).build(),  
    CompiledField.Builder(
        name = "images",
        type = RewardLocalizedImage.type.notNull().list().notNull()
    ).selections(
        selections = __images2  
    )
    .build()  
  )

  /**
   * The top-level selection for the entry. Scalars carry no nested selections, while each object
   * or list-of-object field is bound to its sub-list. The notNull().list().notNull() chain marks a
   * non-null list of non-null items, as used for dataMinDeposit, images, taskTypes and rewards.
   * Only promotion and news leave out notNull and may be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "dataMinDeposit",
        type = GraphQLString.type.notNull().list().notNull()
    ).build(),  
    CompiledField.Builder(
        name = "dataMaxTransfer",
        type = GraphQLString.type.notNull().list().notNull()
    ).build(),  
    CompiledField.Builder(
        name = "images",
        type = BonusProgramImage.type.notNull().list().notNull()
    ).selections(
        selections = __images  
    )
    .build(),  
    CompiledField.Builder(
        name = "promotion",
        type = PromotionLocalized.type
    ).selections(
        selections = __promotion  
    )
    .build(),  
    CompiledField.Builder(
        name = "news",
        type = NewsLocalized.type
    ).selections(
        selections = __news  
    )
    .build(),  
    CompiledField.Builder(
        name = "internalId",
        type = GraphQLString.type.notNull()
    ).build(),  
    CompiledField.Builder(
        name = "defaultLocale",
        type = GraphQLString.type.notNull()
    ).build(),  
    CompiledField.Builder(
        name = "layout",
        type = GraphQLString.type.notNull()
    ).build(),  
    CompiledField.Builder(
        name = "minDeposit",
        type = GraphQLString.type.notNull()
    ).build(),  
    CompiledField.Builder(
        name = "maxBonus",
        type = GraphQLString.type.notNull()
    ).build(),  
    CompiledField.Builder(
        name = "bonusPercent",
        type = GraphQLString.type.notNull()
    ).build(),  
    CompiledField.Builder(
        name = "quest",
        type = GraphQLBoolean.type.notNull()
    ).build(),  
    CompiledField.Builder(
        name = "pageId",
        type = GraphQLString.type.notNull()
    ).build(),  
    CompiledField.Builder(
        name = "promotionId",
        type = GraphQLString.type.notNull()
    ).build(),  
    CompiledField.Builder(
        name = "category",
        type = GraphQLString.type.notNull()
    ).build(),  
    CompiledField.Builder(
        name = "locale",
        type = GraphQLString.type.notNull()
    ).build(),  
    CompiledField.Builder(
        name = "title",
        type = GraphQLString.type.notNull()
    ).build(),  
    CompiledField.Builder(
        name = "link",
        type = GraphQLString.type.notNull()
    ).build(),  
    CompiledField.Builder(
        name = "description",
        type = GraphQLString.type.notNull()
    ).build(),  
    CompiledField.Builder(
        name = "disabled",
        type = GraphQLBoolean.type.notNull()
    ).build(),  
    CompiledField.Builder(
        name = "imageId",
        type = GraphQLString.type.notNull()
    ).build(),  
    CompiledField.Builder(
        name = "cashierImageId",
        type = GraphQLString.type.notNull()
    ).build(),  
    CompiledField.Builder(
        name = "customLabel",
        type = GraphQLString.type.notNull()
    ).build(),  
    CompiledField.Builder(
        name = "customField",
        type = GraphQLString.type.notNull()
    ).build(),  
    CompiledField.Builder(
        name = "rewardBonus",
        type = GraphQLString.type.notNull()
    ).build(),  
    CompiledField.Builder(
        name = "id",
        type = GraphQLString.type.notNull()
    ).build(),  
    CompiledField.Builder(
        name = "name",
        type = GraphQLString.type.notNull()
    ).build(),  
    CompiledField.Builder(
        name = "platformDescription",
        type = GraphQLString.type.notNull()
    ).build(),  
    CompiledField.Builder(
        name = "taskTypes",
        type = TaskTypeLocalized.type.notNull().list().notNull()
    ).selections(
        selections = __taskTypes  
    )
    .build(),  
    CompiledField.Builder(
        name = "backgroundColor",
        type = GraphQLString.type.notNull()
    ).build(),  
    CompiledField.Builder(
        name = "isPublic",
        type = GraphQLBoolean.type.notNull()
    ).build(),  
    CompiledField.Builder(
        name = "availabilityConditions",
        type = AvailabilityCondition.type.notNull().list().notNull()
    ).selections(
        selections = __availabilityConditions  
    )
    .build(),  
    CompiledField.Builder(
        name = "rewards",
        type = RewardLocalized.type.notNull().list().notNull()
    ).selections(
        selections = __rewards  
    )
    .build()  
  )
}
