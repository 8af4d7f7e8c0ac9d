/*
 * Declares the settings data access: most reads are Flow streams that callers collect for changes,
 * while writes and clearing are suspend calls run inside a coroutine.
 */
package bet.data.repositories.settings

import bet.core_models.OddFormat
import bet.core_models.auth.BiometricData
import kotlinx.coroutines.flow.Flow

interface IProfileSettingsRepository {

    val biometricData: Flow<BiometricData?>

    suspend fun clearBiometricData()

    fun isEnableBiometric(): Flow<Boolean>

    fun getLegalTextWidget(): Flow<String>

    fun getUserId(): Flow<String>

    fun getOddFormatFlow(): Flow<OddFormat>

    fun casinoQuestsEnabled(): Flow<Boolean>

    fun getMinStake(): Flow<Double>

    /**
     * This method both suspends and returns a Flow, so a caller must already be in a coroutine
     * just to obtain the stream.
     */
    suspend fun shouldCompleteKyc(): Flow<Boolean>

    suspend fun setOddFormat(format: OddFormat)

    suspend fun singOut()
}
