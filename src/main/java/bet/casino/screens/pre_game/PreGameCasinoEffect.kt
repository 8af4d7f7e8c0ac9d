/*
 * Sealed set of one-off signals for the casino pre-game screen; three variants carry formatted
 * error text, while the two objects signal limit situations without data.
 */
package bet.casino.screens.pre_game

import bet.core_models.utils.TextFormatterUtil

sealed class PreGameCasinoEffect {

    data class PlayerCredentialsMissing(
        val error: TextFormatterUtil
    ): PreGameCasinoEffect()

    object GameLimitBlocked: PreGameCasinoEffect()

    object RequireLimits: PreGameCasinoEffect()

    data class BlockedLudomania(
        val error: TextFormatterUtil
    ) : PreGameCasinoEffect()

    data class ShowErrorDialog(
        val error: TextFormatterUtil
    ): PreGameCasinoEffect()
}
