/*
 * Pairs two country name strings, nameAlpha2 and nameAlpha3.
 */
package bet.domains.interactors.sport

data class SortCountry(
    val nameAlpha2: String,
    val nameAlpha3: String,
)
