/*
 * Packs a tournament id and its countries list into BetsInteractor.TournamentData.
 */
package bet.vulkan.domains.interactors.sport

internal class TournamentDataCombiner {

    fun combine(tournamentId: String, countries: ArrayList<String>): BetsInteractor.TournamentData =
        BetsInteractor.TournamentData(tournamentId, countries)
}
