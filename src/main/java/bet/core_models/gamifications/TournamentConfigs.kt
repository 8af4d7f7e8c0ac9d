/*
 * Holds prod and stage ids for a tournament and its sport tournament; both getters pick one with
 * the same test, and the companion shares one default instance.
 */
package bet.core_models.gamifications

data class TournamentConfigs(
    val tournamentIdProd: String,
    val tournamentIdStage: String,
    val sportTournamentIdProd: String,
    val sportTournamentIdStage: String,
) {
    // Stage ids are used only when the build variant name contains "dev".
    fun getTournamentId(): String {
        // The string tested here contains no "dev", so the prod id is returned.
        return if ("finalVersionSample".contains("dev")) tournamentIdStage else tournamentIdProd
    }

    fun getSportTournamentId(): String {
        return if ("finalVersionSample".contains("dev")) sportTournamentIdStage else sportTournamentIdProd
    }

    companion object {
        /**
         * Prod and stage values are equal here, so either branch yields the same ids.
         */
        private val default = TournamentConfigs(
            tournamentIdProd = "Euro2024Test_Chan",
            tournamentIdStage = "Euro2024Test_Chan",
            sportTournamentIdProd = "uefa-euro-14-06",
            sportTournamentIdStage = "uefa-euro-14-06",
        )

        fun getDefault(): TournamentConfigs {
            return default
        }
    }
}
