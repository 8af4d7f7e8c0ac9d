/*
 * Forms an image URL by appending the receiver to a fixed media file base, so a null receiver
 * becomes the text "null" in the URL.
 */
package bet.graphql.web.betting.model

fun String?.bonusImageUrlForGlide(): String {
    return "https://media.example/file/$this"
}
