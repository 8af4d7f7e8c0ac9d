/*
 * Parcelable bonus record that can cross Android component boundaries. Every field is nullable and
 * defaults to null, so a partial payload still builds. The record nests a list of images and a
 * BonusPage.
 */
package bet.graphql.web.betting.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class BonusOkHttpResponse (
    val id:String?= null,
    val locale: String?= null,
    val title: String?= null,
    val link: String?= null,
    val description: String?= null,
    val disabled : Boolean?= null,
    val minDeposit: String?= null,
    val maxBonus: String?= null,
    val bonusPercent: String?= null,
    val depositButtons: @RawValue List<Any>?= null,
    val quest: Boolean?= null,
    val cashierImageId: String?= null,
    val customLabel: String?= null,
    val customField: String?= null,
    val rewardBonus: String?= null,
    val images: List<BonusImage>?= null,
    val page: BonusPage?= null
): Parcelable
