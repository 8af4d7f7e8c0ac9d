/*
 * Holds one bonus program entry as an immutable result of a GraphQL fragment, exposed through
 * Apollo's Fragment.Data interface. The outer class carries scalars and lists, and each nested
 * data class holds one nested selection; there is no logic, so equality and copy come from the
 * data classes.
 */
package web.cms.fragment

import com.apollographql.apollo3.api.Fragment
import web.cms.type.RewardImageEnumType
import web.cms.type.RewardTypeEnumType

/**
 * Only promotion and news may be null; every list is non-null but may be empty.
 */
data class BonusProgramLocalizedEntry(
    val dataMinDeposit: List<String>,
    val dataMaxTransfer: List<String>,
    val images: List<Image>,
    val promotion: Promotion?,
    val news: News?,
    val internalId: String,
    val defaultLocale: String,
    val layout: String,
    val minDeposit: String,
    val maxBonus: String,
    val bonusPercent: String,
    val quest: Boolean,
    val pageId: String,
    val promotionId: String,
    val category: String,
    val locale: String,
    val title: String,
    val link: String,
    val description: String,
    val disabled: Boolean,
    val imageId: String,
    val cashierImageId: String,
    val customLabel: String,
    val customField: String,
    val rewardBonus: String,
    val id: String,
    val name: String,
    val platformDescription: String,
    val taskTypes: List<TaskType>,
    val backgroundColor: String,
    val isPublic: Boolean,
    val availabilityConditions: List<AvailabilityCondition>,
    val rewards: List<Reward>,
) : Fragment.Data {
  data class Image(
    val type: String,
    val imageId: String,
  )

  /**
   * __typename records the concrete GraphQL type of the promotion object next to its entry data.
   */
  data class Promotion(
    val __typename: String,
    val promotionLocalizedEntry: PromotionLocalizedEntry,
  )

  data class News(
    val id: String,
  )

  data class TaskType(
    val images: List<Image1>,
    val description: List<Description>,
    val name: String,
    val taskType: String,
  )

  /**
   * Both bounds are typed Any, so callers must check the runtime type before reading them.
   */
  data class AvailabilityCondition(
    val startAt: Any,
    val finishAt: Any,
  )

  data class Reward(
    val id: String,
    val description: String,
    val rewardType: RewardTypeEnumType,
    val images: List<Image2>,
  )

  data class Image1(
    val type: String,
    val id: String,
  )

  data class Description(
    val taskId: String,
    val text: String,
  )

  /**
   * Unlike Image and Image1, type here is a RewardImageEnumType rather than a String.
   */
  data class Image2(
    val type: RewardImageEnumType,
    val imageId: String,
  )
}
