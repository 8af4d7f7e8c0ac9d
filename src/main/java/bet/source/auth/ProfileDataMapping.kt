/*
 * Maps profile query data to ProfileDataCuracao by delegating to mapToProfileData.
 */
package bet.source.auth

import bet.core_models.profile.ProfileDataCuracao
import bet.source.mappers.mapToProfileData
import web.cms.GetProfileDataQuery

internal fun GetProfileDataQuery.Data.mapProfileData(): ProfileDataCuracao = mapToProfileData()
