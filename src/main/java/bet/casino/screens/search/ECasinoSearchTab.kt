/*
 * Names the two search result tabs, each given a string resource title.
 */
package bet.casino.screens.search

import androidx.annotation.StringRes
import bet.casino.R

enum class ECasinoSearchTab(@StringRes titleId: Int) {
    Games(R.string.casino_games),
    Providers(R.string.casino_providers)
}
