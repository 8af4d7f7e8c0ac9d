/*
 * A game provider entry keyed by its id, with a helper that picks up to four default providers.
 */
package bet.casino.data.games

data class CasinoProvider(
    val id: String,
    val name: String,
    val imageRes: Int? = null,
    val imageId: String,
    val imageUrl: String?,
    val vendors: List<String>,
    val priority: Int,
) : ICasinoGameMarker {
    override val itemId: String get() = this.id

    companion object {
        /**
         * Ids counted as popular; one id appears in both hyphen and underscore forms.
         */
        val popularProvidersIds = listOf(
            "pragmatic-play",
            "pragmatic_play",
            "endorphina",
            "spinomenal",
            "gamzix"
        )

        fun getDefaultProviders(providers: List<CasinoProvider>): List<CasinoProvider> {
            // sortedBy is stable, so this orders by priority with name breaking ties:
            // (C,2),(B,1),(A,1) becomes A,B,C.
            val sortedProviders = providers.sortedBy { it.name }.sortedBy { it.priority }
            return if (sortedProviders.size > 4) {
                sortedProviders.subList(0, 4)
            } else {
                sortedProviders
            }
        }
    }
}
