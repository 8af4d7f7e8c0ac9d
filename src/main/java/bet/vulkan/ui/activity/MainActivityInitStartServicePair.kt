/*
 * Suspending helper that pairs a profile with a numeric value, with the profile first.
 */
package bet.vulkan.ui.activity

import bet.core_models.auth.ProfileAuthData

private suspend fun profileWithValue(profileAuthData: ProfileAuthData, value: Double) = profileAuthData to value
