/*
 * Bundles an email, a password and an ELoginType into one value.
 */
package data.model

import bet.core.enums.ELoginType

data class BiometricEntryData(
    val email: String,
    val password: String,
    val type: ELoginType
)
