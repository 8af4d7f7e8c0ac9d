/*
 * Serves profile settings by combining a local data store, an auth source and a CMS web service.
 * Biometric data, odds format, user id and the quests flag are read from or written to the store.
 * KYC status and the legal text are fetched from the service. Minimum stake and locale changes
 * come from the shared InitService flows.
 */
package data.repositories.settings

import bet.core_models.EWidgetName
import bet.core_models.OddFormat
import bet.core_models.auth.BiometricData
import bet.data.repositories.init_service.InitService
import bet.data.repositories.settings.IProfileSettingsRepository
import bet.graphql.web.betting.services.GGWebCmsService
import bet.source.DataStoreRepo
import bet.source.auth.IAuthDataSource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform

import web.cms.type.RequiredDocumentStatusTypeEnum

internal class ProfileSettingsRepository(
    private val dataStore: DataStoreRepo,
    private val authDataSource: IAuthDataSource,
    private val request: GGWebCmsService,
) : IProfileSettingsRepository {

    override suspend fun clearBiometricData() {
        dataStore.clearBiometricData()
    }

    override suspend fun singOut() {
        authDataSource.signOut()
    }

    override val biometricData: Flow<BiometricData?>
        get() = dataStore.getBiometricData()

    override suspend fun shouldCompleteKyc(): Flow<Boolean> {
        return flow {
            // Emits false first, so collectors get a value before either network request finishes.
            emit(false)
            val response = request.getDocumentStatus()
            val dat = request.getFilesHistory()

            if (response.hasErrors() || dat.hasErrors()) {
                emit(false)
            }
            // KYC is pending while documents are awaited or some have already been uploaded
            val status = response.data?.requiredDocumentsStatus?.status
            // True if documents are still awaited or the files history has entries; a null
            // document list counts as empty.
            if (status == RequiredDocumentStatusTypeEnum.STATUS_WAITING_DOCUMENTS || dat.data?.documents?.documents?.isNotEmpty() == true) {
                emit(true)
            }
        }
    }

    override fun isEnableBiometric(): Flow<Boolean> = dataStore.isEnableBiometric()

    /**
     * A stored null falls back to STANDART.
     */
    override fun getOddFormatFlow(): Flow<OddFormat> = dataStore.getOddFormatFlow().map { it ?: OddFormat.STANDART }

    override suspend fun setOddFormat(format: OddFormat) {
        dataStore.setOddFormat(format)
    }

    override fun getUserId(): Flow<String> {
        // A missing user id becomes an empty string.
        return dataStore.getUserIdFlow().map { it ?: ""}
    }

    override fun getMinStake(): Flow<Double> {
        // Returns InitService's flow itself, so every caller observes the same stake values.
        return InitService.minStake
    }

    override fun getLegalTextWidget(): Flow<String> {
        // Fetches the widget again on each locale update; an error or a missing template emits an
        // empty string.
        return InitService.localeUpdate.transform {
                val widgetName = EWidgetName.PROFILE_LICENSE_TEXT.widgetName
                val response = request.getWidgetByName(widgetName)
                if (response.hasErrors()) {
                    emit("")
                } else {
                    emit(response.data?.widgetByName?.template ?: "")
                }
            }
    }

    override fun casinoQuestsEnabled(): Flow<Boolean> {
        return dataStore.getCasinoQuestsEnable()
    }

}
