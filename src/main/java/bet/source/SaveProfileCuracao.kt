/*
 * Saves the Curacao profile as the mapper's JSON object under the personal data key, replacing the
 * previous profile.
 */
package bet.source

import androidx.datastore.preferences.core.MutablePreferences

import bet.core_models.profile.ProfileDataCuracao
import bet.source.mappers.toJsonObject

internal fun MutablePreferences.saveProfileCuracao(data: ProfileDataCuracao) {
    set(DataStoreRepo.PERSONAL_DATA_KEY, data.toJsonObject())
}
