/*
 * Lists the odds display formats, each tied to a string resource id used as its title.
 */
package bet.core_models

import bet.core_models.R

enum class OddFormat(val title: Int) {
    STANDART(R.string.core__standart_format),
    US(R.string.core__american_format),
    HONG_KONG(R.string.core__hong_kong_format),
    INDO(R.string.core__indo_format),
    MALAY(R.string.core__malay_format)
}
