/*
 * Mutable record of a two-stage verification request and its expiry time.
 */
package bet.data.model.diia

data class DiiaVerificationStorageModel(
    var id: String = "",
    var requestId: String = "",
    var isFirstStageStarted: Boolean = false,
    var isSecondStageStarted: Boolean = false,
    var diiaVerificationExpirationTime: Long = 0L
) {
    /**
     * False with the default expiry of 0; true until the stored epoch-millisecond time has passed.
     */
    val isWaiteVerification: Boolean
        get() = System.currentTimeMillis() < diiaVerificationExpirationTime
}
