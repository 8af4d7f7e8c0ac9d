/*
 * Holds a country's two- and three-letter codes, matched as id substrings.
 */
package bet.vulkan.domains.interactors.sport

data class SortCountry(val nameAlpha2: String, val nameAlpha3: String)
