/*
 * Holds one localized promotion as Apollo GraphQL fragment data, with nested images, texts and
 * tags that each pair a __typename with another fragment's data.
 */
package web.cms.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * publishDate and endDate are typed Any, so callers must check their runtime type before using
 * them as dates.
 */
data class PromotionLocalizedEntry(
    val titleCurrency: String,
    val path: String,
    val images: List<Image>,
    val texts: List<Text>,
    val bonusPrograms: List<String>,
    val tags: List<Tag>,
    val id: String,
    val name: String,
    val layout: String,
    val defaultLocale: String,
    val isPublished: Boolean,
    val title: String,
    val description: String,
    val publishDate: Any,
    val endDate: Any,
    val previewPictureId: String,
    val staticIconId: String,
    val animationIconId: String,
    val locale: String,
    val slug: String,
    val content: String,
    val template: String,
    val isMarkdownTemplate: Boolean,
    val type: String
) : Fragment.Data {
    /**
     * Image and Text share one shape, each wrapping a PromotionMapEntry.
     */
    data class Image(
        val __typename: String,
        val promotionMapEntry: PromotionMapEntry
    )

    data class Text(
        val __typename: String,
        val promotionMapEntry: PromotionMapEntry
    )

    /**
     * Each tag carries its own TagLocalizedEntry.
     */
    data class Tag(
        val __typename: String,
        val tagLocalizedEntry: TagLocalizedEntry
    )
}
