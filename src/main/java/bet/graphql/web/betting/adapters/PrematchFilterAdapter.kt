/*
 * Turns a categorizer query response into filter entries. Each top-level categorizer becomes a
 * CategorizerEntity with its tournament value as the id, its name and its count, plus one
 * PrematchTournament for each child. A child's country code and logo come from meta entries
 * matched by name and stay null when absent.
 */
package bet.graphql.web.betting.adapters

import bet.graphql.web.betting.model.CategorizerEntity
import bet.graphql.web.betting.model.PrematchTournament

import web.betting.CategorizerQuery

class PrematchFilterAdapter(private val data: CategorizerQuery.Data) {

    val entity: List<CategorizerEntity>
        get() = data.categorizer.map { toFilterEntity(it) }

    private fun toFilterEntity(categorizer: CategorizerQuery.Categorizer): CategorizerEntity {
        val id = categorizer.tournament.value
        val title = categorizer.tournament.name
        val count = categorizer.tournament.count
        val tournaments = categorizer.children.map { child ->
            val tournament = child.tournament
            val meta = tournament.meta
            // If a name repeats, the first matching entry wins.
            val countryCode = meta.firstOrNull { it.meta.name == "country_code" }?.meta?.value
            val logo = meta.firstOrNull { it.meta.name == "logo" }?.meta?.value
            PrematchTournament(tournament.value, tournament.name, tournament.count, countryCode, logo)
        }
        return CategorizerEntity(count, id, title, tournaments)
    }
}
