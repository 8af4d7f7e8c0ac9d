/*
 * Stores per-user verification progress as Gson JSON under DIIA_STORAGE_KEY plus the user id, so
 * user id 42 maps to "diiaStorageData42". Saving first loads the current model and then changes
 * only the fields whose arguments are non-null, so one stage flag can be updated without clearing
 * the others.
 */
package bet.utils

import bet.data.model.diia.DiiaVerificationStorageModel
import bet.source.DataStoreRepo
import com.google.gson.Gson

const val DIIA_STORAGE_KEY = "diiaStorageData"

suspend fun saveDiiaStorageData(
    dataStoreRepo: DataStoreRepo,
    requestId: String? = null,
    isFirstStageStarted: Boolean? = null,
    isSecondStageStarted: Boolean? = null,
    diiaVerificationExpirationTime: Long? = null
) {
    val userId = dataStoreRepo.getUserId()
    val diiaStorageData = loadDiiaStorageData(dataStoreRepo)
    // A null argument keeps the stored value, so this function cannot reset a field to null.
    requestId?.let { diiaStorageData.requestId = it }
    isFirstStageStarted?.let { diiaStorageData.isFirstStageStarted = it }
    isSecondStageStarted?.let { diiaStorageData.isSecondStageStarted = it }
    diiaVerificationExpirationTime?.let { diiaStorageData.diiaVerificationExpirationTime = it }
    val gson = Gson()
    val json = gson.toJson(diiaStorageData)
    dataStoreRepo.saveDiiaStorageData("$DIIA_STORAGE_KEY$userId", json)
}

suspend fun loadDiiaStorageData(
    dataStoreRepo: DataStoreRepo
): DiiaVerificationStorageModel {
    val userId = dataStoreRepo.getUserId()
    var diiaStorageData = DiiaVerificationStorageModel()
    val json = dataStoreRepo.loadDiiaStorageData("$DIIA_STORAGE_KEY$userId")
    // Treats an empty string as nothing stored for this user and returns a default model.
    if (json.isNotEmpty()) {
        diiaStorageData = Gson().fromJson(json, DiiaVerificationStorageModel::class.java)
    }
    return diiaStorageData
}
