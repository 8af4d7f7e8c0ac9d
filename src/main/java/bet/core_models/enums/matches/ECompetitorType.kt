/*
 * Competitor kinds (person, team or other), each with an id matching its name.
 */
package bet.core_models.enums.matches

enum class ECompetitorType(val id: String) {
    OTHER("OTHER"),
    PERSON("PERSON"),
    TEAM("TEAM"),
    UNKNOWN("UNKNOWN")
}
