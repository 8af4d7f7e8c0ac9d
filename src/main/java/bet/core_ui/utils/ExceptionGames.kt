/*
 * Parses exception game strings into entries and derives the letter tabs for a list sorted by
 * name.
 */
package bet.core_ui.utils

import bet.core_models.exception_games.ExceptionGameEntry

private const val CATEGORY_ALL = "ALL"
private const val CATEGORY_DIGIT = "0-9"

/** One entry of the exception games list, written "Game name(Provider)". */
fun String.toExceptionGameData(): ExceptionGameEntry {
    // The last '(' splits the name from the provider: "Spin (Deluxe)(Beta)" gives the name "Spin
    // (Deluxe)" and the provider "Beta". Without a ')', the rest of the string is taken.
    val open = lastIndexOf('(')
    if (open < 0) return ExceptionGameEntry(trim(), "")
    return ExceptionGameEntry(
        gameName = substring(0, open).trim(),
        providerName = substring(open + 1).substringBefore(')').trim()
    )
}

/**
 * The category tabs of a list sorted by name: "ALL", then "0-9" when a name starts with a digit,
 * then each first letter, upper-cased, in order of appearance.
 */
fun List<ExceptionGameEntry>.getFirstChars(): List<String> =
    listOf(CATEGORY_ALL) + mapNotNull {
        // Empty names add no tab; distinct keeps each tab at its first appearance.
        val first = it.gameName.firstOrNull() ?: return@mapNotNull null
        if (first.isDigit()) CATEGORY_DIGIT else first.uppercase()
    }.distinct()
