/*
 * Copies Firebase Remote Config values into DataStoreRepo, and sends user feedback with optional
 * attachments to Firebase Realtime Database and Storage. updateRemoteConfigs fetches and activates
 * the config, waits for that task, then stores flags, tournament ids and parsed verification
 * types. uploadFeedback first calls uploadFiles, which streams each attachment to Storage and
 * collects download links, then writes a UserInfoFirebase record holding those links. Both bridge
 * Firebase Task callbacks into suspend functions through continuations.
 */
package bet.source.firebase

import android.content.ContentResolver
import android.net.Uri
import bet.core.errors.BaseError
import bet.core.utils.formatForFeedback
import bet.core.utils.formatForFeedbackTime
import bet.core_models.enums.EFirebaseConfigs
import bet.core_models.feedback.UserInfoFirebase
import bet.core_models.gamifications.TournamentConfigs
import bet.source.DataStoreRepo
import bet.source.errors.FirebaseException
import bet.source.result.BaseResult
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.firebase.storage.ktx.storage
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import java.util.Date
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Uses DataStoreRepo for the user id and for storing config values, and ContentResolver to open
 * attachment streams.
 */
class FirebaseDataSource(
    private val dataStoreRepo: DataStoreRepo,
    private val contentResolver: ContentResolver
) : IFirebaseDataSource {
    override suspend fun updateRemoteConfigs() {
        val remoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings {
            // A zero interval lets each call fetch from the server rather than reuse a recently
            // fetched config.
            minimumFetchIntervalInSeconds = 0
        }
        remoteConfig.setConfigSettingsAsync(configSettings)

        try {
            val task = remoteConfig.fetchAndActivate()
            // Suspends until the fetch task ends. Success and failure both resume, so reading
            // always continues with whatever values are active. The completion listener also fires
            // on failure, and the isActive check stops the second listener from resuming a
            // continuation that has already resumed.
            suspendCancellableCoroutine<Boolean> { cont ->
                task.addOnCompleteListener {
                    if (cont.isActive && !cont.isCancelled) {
                        cont.resume(true)
                    }
                }.addOnFailureListener {
                    if (cont.isActive && !cont.isCancelled) {
                        cont.resume(false)
                    }
                }
            }

            // Each flag is read from the activated config and written straight to the repo, one
            // key per setter.
            val depositMessage = remoteConfig.getBoolean(EFirebaseConfigs.DepositMessage.key)
            dataStoreRepo.setDepositMessageState(depositMessage)

            val payoutMessage = remoteConfig.getBoolean(EFirebaseConfigs.PayoutMessage.key)
            dataStoreRepo.setPayoutMessageState(payoutMessage)
          
            val isVisaVisible = remoteConfig.getBoolean(EFirebaseConfigs.PayoutVisa.key)
            dataStoreRepo.setVisaVisibleState(isVisaVisible)
            val isMastercardVisible = remoteConfig.getBoolean(EFirebaseConfigs.PayoutMastercard.key)
            dataStoreRepo.setMastercardVisibleState(isMastercardVisible)

            val isCasinoQuestsEnable = remoteConfig.getBoolean(EFirebaseConfigs.CasinoQuests.key)
            dataStoreRepo.setCasinoQuestsEnable(isCasinoQuestsEnable)

            // The four tournament ids are grouped into one TournamentConfigs object and stored
            // together.
            val euroTournamentIdProd =
                remoteConfig.getString(EFirebaseConfigs.EuroTournamentIdProd.key)
            val euroTournamentIdStage =
                remoteConfig.getString(EFirebaseConfigs.EuroTournamentIdStage.key)
            val euroSportsTournamentIdProd =
                remoteConfig.getString(EFirebaseConfigs.EuroSportTournamentIdProd.key)
            val euroSportsTournamentIdStage =
                remoteConfig.getString(EFirebaseConfigs.EuroSportTournamentIdStage.key)

            dataStoreRepo.setTournamentConfigs(
                TournamentConfigs(
                    tournamentIdProd = euroTournamentIdProd,
                    tournamentIdStage = euroTournamentIdStage,
                    sportTournamentIdProd = euroSportsTournamentIdProd,
                    sportTournamentIdStage = euroSportsTournamentIdStage
                )
            )

            val isStreamsBlocked =
                remoteConfig.getBoolean(EFirebaseConfigs.StreamsBlockingEnabled.key)

            dataStoreRepo.setStreamsBlockingEnabled(isStreamsBlocked)

            try {
                // The verification entry holds JSON text, so malformed JSON throws here. The inner
                // catch keeps the settings already stored above.
                val json = JSONObject(remoteConfig.getString(EFirebaseConfigs.Verification.key))
                val currentVerificationTypes = EFirebaseConfigs.VerificationTypes.mapJsonToData(json)
                dataStoreRepo.setVerificationTypes(currentVerificationTypes)
                BaseResult.Success(Unit)
            } catch (e: Exception) {
                BaseResult.Error(BaseError.createError(e.message))
            }
        } catch (e: Exception) {
            // Remote config errors are ignored
        }
    }

    override suspend fun uploadFeedback(feedback: String, files: List<Uri>): BaseResult<Unit> {
        // Without a stored id, the literal "undefined" is used in the record and in both the
        // database and storage paths.
        val currentUserId = dataStoreRepo.getUserId() ?: "undefined"

        // Attachments are uploaded before the record is built so their links can go into it.
        val uploadedFiles = uploadFiles(currentUserId, files)

        val currentDate = Date().formatForFeedback()
        val dbUrl = "https://feedback-rtdb.example"
        // The node is nested by formatted date, then user_<id>, then formatted time.
        val ref = Firebase.database(dbUrl)
            .getReference("$currentDate/user_$currentUserId/${Date().formatForFeedbackTime()}")

        val userInfo = UserInfoFirebase(
            platform_id = currentUserId,
            feedbackText = feedback,
            hasAttachments = uploadedFiles.isNotEmpty(),
            attachments = uploadedFiles
        )

        // Suspends until the write ends, and maps success, failure and cancellation each to a
        // BaseResult.
        return suspendCoroutine { continuation ->
            ref.setValue(userInfo)
                .addOnCompleteListener {
                    // Failure and cancellation are reported by their own listeners
                    if (it.isSuccessful) continuation.resume(BaseResult.Success(Unit))
                }
                .addOnFailureListener {
                    continuation.resume(
                        BaseResult.Error(
                            FirebaseException(it.message)
                        )
                    )
                }
                .addOnCanceledListener { continuation.resume(BaseResult.Error(FirebaseException())) }
        }
    }

    /**
     * Starts all uploads at once and resumes when the number of collected entries reaches the
     * number of files. Entries follow completion order, not the order of the input list.
     */
    private suspend fun uploadFiles(userId: String, files: List<Uri>): List<String> {
        if (files.isEmpty()) return emptyList()

        val storageRef = Firebase.storage.reference.child("user_$userId")
        val uploadedFilesLinks = mutableListOf<String>()
        // Only the first failed upload resumes the continuation, and it returns the links gathered
        // so far.
        var isResumedOnFailure = false

        return suspendCoroutine { continuation ->
            files.forEach { fileUri ->
                val fileRef = storageRef.child("file${UUID.randomUUID()}")
                // Each stream stays open until one of the listeners below closes it after its
                // upload ends.
                val inputStream = contentResolver.openInputStream(fileUri)!!

                fileRef.putStream(inputStream)
                    .addOnFailureListener {
                        // A failed upload returns the links collected so far, only once
                        if (!isResumedOnFailure) {
                            isResumedOnFailure = true
                            continuation.resume(uploadedFilesLinks)
                        }
                        inputStream.close()
                    }
                    .addOnSuccessListener {
                        fileRef.downloadUrl
                            .addOnSuccessListener {
                                uploadedFilesLinks.add(it.toString())
                                // For example, with 3 files the third entry added makes the size
                                // 3, and the list is returned with all three entries.
                                if (uploadedFilesLinks.size >= files.size) continuation.resume(
                                    uploadedFilesLinks
                                )
                                inputStream.close()
                            }
                            .addOnFailureListener {
                                // A placeholder entry still counts toward files.size, so the
                                // completion check is reached even when a URL lookup fails.
                                uploadedFilesLinks.add("uploaded but failed to get url, please check firebase storage user folder")
                                if (uploadedFilesLinks.size >= files.size) continuation.resume(
                                    uploadedFilesLinks
                                )
                                inputStream.close()
                            }
                    }
            }
        }
    }

    companion object {
        private val TAG = FirebaseDataSource::class.simpleName
    }
}
