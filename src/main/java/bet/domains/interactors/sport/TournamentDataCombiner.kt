package bet.domains.interactors.sport

/**
 * [TournamentDataCombiner] - combines the tournament id and the country ids into [BetsInteractor.TournamentData]
 *
 * @see BetsInteractor
 */
internal class TournamentDataCombiner {
	/**
	 * Wraps the pair as TournamentData without copying or checking either value.
	 */
	operator fun invoke(
		id: String,
		countries: ArrayList<String>
	): BetsInteractor.TournamentData = BetsInteractor.TournamentData(id, countries)
}
