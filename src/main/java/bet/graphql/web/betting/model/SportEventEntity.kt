/*
 * Sport event whose two competitor names are held as an ordered Pair, first and second.
 */
package bet.graphql.web.betting.model

data class SportEventEntity(
    val id: String,
    val title: String,
    val competitorsNamePair: Pair<String, String>
)
