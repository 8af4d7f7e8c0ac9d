/*
 * Pairs a bet type with profile auth data, with the bet type first.
 */
package bet.domains.interactors

import bet.core_models.auth.ProfileAuthData
import bet.data.enums.EBetType

private inline fun toBetTypeAuthPair(type: EBetType, data: ProfileAuthData) = type to data
