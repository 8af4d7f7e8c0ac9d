/*
 * Pairs each specifier kind with a fixed lowercase code string.
 */
package bet.domains.mappers.markets

enum class SpecifiersType(
    val code: String
) {
    TOTAL("total"),
    ROUND("roundnr"),
    XTH("xth"),
    POINT("pointnr"),
    TOP("top"),
    OVERTIME("overtimenr"),
    GOAL("goalnr"),
    HCP("hcp"),
    MINUTE("minute"),
    ;
}
