/*
 * Function object that converts a GetProfileDataQuery result to ProfileDataCuracao by delegating
 * to mapToProfileData.
 */
package bet.source.auth

import bet.core_models.profile.ProfileDataCuracao
import bet.source.mappers.mapToProfileData

import web.cms.GetProfileDataQuery

internal object ProfileDataQueryMapper:(GetProfileDataQuery.Data)-> ProfileDataCuracao {
    override fun invoke(profileDataQuery: GetProfileDataQuery.Data): ProfileDataCuracao {
        return profileDataQuery.mapToProfileData()
    }
}
