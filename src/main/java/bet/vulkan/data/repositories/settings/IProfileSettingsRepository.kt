/*
 * Declares access to profile settings: readable settings come back as Flow streams, and changes or
 * clearing run as suspend calls.
 */
package bet.vulkan.data.repositories.settings

import data.enums.OddFormat
import data.model.BiometricData
import kotlinx.coroutines.flow.Flow

interface IProfileSettingsRepository {
    fun isEnableBiometric(): Flow<Boolean>
    fun getOddFormatFlow(): Flow<OddFormat>
    fun getBiometricData(): Flow<BiometricData>
    fun getUserId(): Flow<String>
    /**
     * Unlike the other getters, even obtaining this Flow needs a coroutine.
     */
    suspend fun shouldCompleteKyc(): Flow<Boolean>
    suspend fun setOddFormat(format: OddFormat)

    suspend fun clearBiometricData()
    suspend fun singOut()

    fun isCasinoMenuType(): Flow<Boolean>
    fun getMinStake(): Flow<Double>

}
