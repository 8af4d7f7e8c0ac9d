/*
 * Persists app settings and small user records in one Preferences DataStore named "settings",
 * opened through a Context extension delegate. Most settings pair a typed key from the companion
 * with a suspend setter that writes inside edit and a reader that maps the shared data flow to
 * that key, with a fallback when the key is absent. Structured values such as biometric data, the
 * profile and suggestion lists are stored as JSON strings through toJsonString and read back with
 * toDataClass or toList. Readers returning Flow emit again after each later write, while suspend
 * getters return only the current snapshot through firstOrNull.
 */
package bet.vulkan.data.repositories

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

import bet.core.ELanguages
import bet.vulkan.data.enums.EAcceptStrategy
import bet.vulkan.data.model.profile.ProfileDataCuracao
import bet.vulkan.ui.customviews.saggesting.SuggestingItem

import data.enums.OddFormat
import data.model.BiometricData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map


class DataStoreRepo(private val context: Context) {

    /**
     * The delegate creates the DataStore lazily on first access and reuses it afterwards; every
     * key below is stored in this single "settings" file.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

    /**
     * The string names are the stored identifiers, so renaming one leaves values already saved
     * under the old name unreachable.
     */
    companion object {
        private val BIOMETRIC_DATA_KEY = stringPreferencesKey("biometric_data_key")
        private val PERSONAL_DATA_KEY = stringPreferencesKey("personal_data_key")
        private val TIME_VERIFY_REQUEST_KEY = longPreferencesKey("time_verify_request_key")
        private val PHONE_VERIFY_REQUEST_KEY = stringPreferencesKey("phone_verify_request_key")
        private val IS_BIOMETRIC_ENABLE = booleanPreferencesKey("biometric_enable_key")
        private val IS_FIRST_OPEN = booleanPreferencesKey("is_first_open")
        private val REF_CODE = stringPreferencesKey("ref_code")
        private val IS_DISABLE_LOGIN_BIOMETRIC = booleanPreferencesKey("is_disable_login_biometric")
        private val USER_LANGUAGE = stringPreferencesKey("user_language")
        private val BET_STRATEGY_ACCEPTED = intPreferencesKey("bet_strategy_accepted")
        private val SUGGESTING_ITEMS = stringPreferencesKey("suggesting_items")
        private val LAST_STAKE_VALUE = doublePreferencesKey("last_stake_value")
        private val IS_LOCK_REGISTER = booleanPreferencesKey("is_lock_register")
        private val IS_LOCK_LOGIN = booleanPreferencesKey("is_lock_login")
        private val IS_CASINO_MENU = booleanPreferencesKey("is_casino_menu")
        private val ODD_TYPE = intPreferencesKey("odd_type")
        private val CURRENT_USER_ID = stringPreferencesKey("current_user_id")
        private val SHOULD_REDIRECT_TO_PROMOTIONS = booleanPreferencesKey("should_redirect_to_promotions")
        private val VERIFICATION_MESSAGE_CLOSED = booleanPreferencesKey("verification_message_closed")
    }

    suspend fun saveBiometricData(data: BiometricData?) {
        // A null argument returns without editing, so passing null never erases stored data;
        // clearBiometricData is the only way to remove it.
        data ?: return
        context.dataStore.edit {
            it[BIOMETRIC_DATA_KEY] = data.toJsonString()
        }
    }

    suspend fun clearBiometricData() {
        context.dataStore.edit {
            it.remove(BIOMETRIC_DATA_KEY)
        }
    }

    /**
     * Emits null while nothing is stored, and emits again after saveBiometricData or
     * clearBiometricData changes the key.
     */
    val biometricData: Flow<BiometricData?> get() = context.dataStore.data.map {
        it[BIOMETRIC_DATA_KEY]?.toDataClass()
    }


    suspend fun saveProfileCuracao(curacao: ProfileDataCuracao?) {
        // As with biometric data, null is ignored rather than treated as a request to clear;
        // clearProfileCuracao removes the key.
        curacao ?: return
        context.dataStore.edit {
            it[PERSONAL_DATA_KEY] = curacao.toJsonString()
        }
    }

    suspend fun clearProfileCuracao() {
        context.dataStore.edit {
            it.remove(PERSONAL_DATA_KEY)
        }
    }


    val profileCuracao: Flow<ProfileDataCuracao?>
        get() = context.dataStore.data.map {
            it[PERSONAL_DATA_KEY]?.toDataClass()
        }


    /**
     * Both values are written in one edit transaction, so the stored time and phone always come
     * from the same call.
     */
    suspend fun saveVerificationRequestTime(time: Long, phone: String) {
        context.dataStore.edit {
            it[TIME_VERIFY_REQUEST_KEY] = time
            it[PHONE_VERIFY_REQUEST_KEY] = phone
        }
    }

    /**
     * Emits null until saveVerificationRequestTime has run; time and phone are separate flows, so
     * callers needing both must combine them.
     */
    fun getVerificationRequestTime(): Flow<Long?> {
        val data = context.dataStore.data
        return data.map { it[TIME_VERIFY_REQUEST_KEY] }
    }

    fun getVerificationRequestPhone(): Flow<String?> {
        val data = context.dataStore.data
        return data.map { it[PHONE_VERIFY_REQUEST_KEY] }
    }

    /**
     * A missing key counts as a first open, so this returns true until firstStartCommit stores
     * false; the outer elvis covers a flow that ends without emitting.
     */
    suspend fun getIsFirstOpen(): Boolean {
        val data = context.dataStore.data
        return data.map { it[IS_FIRST_OPEN] ?: true }.firstOrNull() ?: true
    }

    suspend fun firstStartCommit() {
        context.dataStore.edit {
            it[IS_FIRST_OPEN] = false
        }
    }

    /**
     * Reads a single snapshot and returns null when setRefCode has never been called.
     */
    suspend fun getRefCode(): String? {
        val data = context.dataStore.data
        return data.map { it[REF_CODE] }.firstOrNull()
    }

    suspend fun setRefCode(code: String) {
        context.dataStore.edit {
            it[REF_CODE] = code
        }
    }

    fun isEnableBiometric(): Flow<Boolean> {
        val data = context.dataStore.data
        return data.map { it[IS_BIOMETRIC_ENABLE] ?: false }
    }

    suspend fun setEnableBiometric(isValue: Boolean) {
        context.dataStore.edit {
            it[IS_BIOMETRIC_ENABLE] = isValue
        }
    }

    fun shouldRedirectToPromotions(): Flow<Boolean> {
        return context.dataStore.data.map {
            it[SHOULD_REDIRECT_TO_PROMOTIONS] ?: false
        }
    }

    suspend fun saveShouldRedirectToPromotions(isValue: Boolean) {
        context.dataStore.edit {
            it[SHOULD_REDIRECT_TO_PROMOTIONS] = isValue
        }
    }

    /**
     * Reads a single snapshot; a missing key means login biometrics are not disabled.
     */
    suspend fun isDisableLoginBiometric(): Boolean {
        val data = context.dataStore.data
        return data.map { it[IS_DISABLE_LOGIN_BIOMETRIC] ?: false }.firstOrNull() ?: false
    }

    suspend fun setDisableLoginBiometric(isValue: Boolean) {
        context.dataStore.edit {
            it[IS_DISABLE_LOGIN_BIOMETRIC] = isValue
        }
    }

    /**
     * The stored text is the enum constant's name as written by setAppLanguage, resolved through
     * ELanguages.getByNameOrNull; null is emitted when nothing is stored.
     */
    fun getAppLanguage(): Flow<ELanguages?> {
        return context.dataStore.data.map { it[USER_LANGUAGE] }
            .map { it?.let { ELanguages.getByNameOrNull(it) } }
    }

    suspend fun setAppLanguage(language: ELanguages) {
        context.dataStore.edit {
            it[USER_LANGUAGE] = language.name
        }
    }

    /**
     * A missing key is replaced by the id of AUTO_NO_CHANGES before lookup, so getById always
     * receives an id, for example on a fresh install.
     */
    fun getBetStrategy(): Flow<EAcceptStrategy> {
        return context.dataStore.data.map { it[BET_STRATEGY_ACCEPTED] }
            .map { EAcceptStrategy.getById(it ?: EAcceptStrategy.AUTO_NO_CHANGES.idStrategy) }
    }

    suspend fun setBetStrategy(strategy: EAcceptStrategy) {
        context.dataStore.edit {
            it[BET_STRATEGY_ACCEPTED] = strategy.idStrategy
        }
    }

    /**
     * Emits an empty list when nothing is stored; element types are nullable as returned by
     * toList.
     */
    fun getSuggestingFlow(): Flow<List<SuggestingItem?>> {
        return context.dataStore.data.map { it[SUGGESTING_ITEMS] }.map {
            it?.toList<SuggestingItem>() ?: emptyList()
        }
    }

    /**
     * Each call overwrites the whole stored list; nothing is appended to earlier items.
     */
    suspend fun setSuggestinItems(items: List<SuggestingItem>?) {
        context.dataStore.edit {
            it[SUGGESTING_ITEMS] = items.toJsonString()
        }
    }

    fun isLockRegister() = context.dataStore.data.map { it[IS_LOCK_REGISTER] ?: false }

    suspend fun setLockRegister(isLock: Boolean) {
        context.dataStore.edit {
            it[IS_LOCK_REGISTER] = isLock
        }
    }

    fun isLockLogin() = context.dataStore.data.map { it[IS_LOCK_LOGIN] ?: false }

    suspend fun setLockLogin(isLock: Boolean) {
        context.dataStore.edit {
            it[IS_LOCK_LOGIN] = isLock
        }
    }

    /**
     * Emits 0.0 until setLastStake has stored a value.
     */
    fun getLastStakeFlow() = context.dataStore.data.map { it[LAST_STAKE_VALUE] ?: 0.0 }

    suspend fun setLastStake(stake: Double) {
        context.dataStore.edit {
            it[LAST_STAKE_VALUE] = stake
        }
    }

    /**
     * Unlike the other flags, the default here is true, so the casino menu reads as on before any
     * write.
     */
    fun isCasinoMenu(): Flow<Boolean> {
        return context.dataStore.data.map { it[IS_CASINO_MENU] ?: true }
    }

    suspend fun setCasinoMenu(isLock: Boolean) {
        context.dataStore.edit {
            it[IS_CASINO_MENU] = isLock
        }
    }

    /**
     * The format is stored as its int id; a missing key falls back to the DECIMAL id before
     * getById resolves it.
     */
    val oddFormatFlow get() = context.dataStore.data.map { it[ODD_TYPE] ?: OddFormat.DECIMAL.id }
        .map { OddFormat.getById(it) }

    suspend fun setOddFormat(format: OddFormat) {
        context.dataStore.edit {
            it[ODD_TYPE] = format.id
        }
    }

    /**
     * Emits an empty string when no id is stored, including after clearUserId removes the key.
     */
    val userIdFlow get() = context.dataStore.data.map { it[CURRENT_USER_ID] ?: "" }

    suspend fun setUserId(userId: String) {
        context.dataStore.edit {
            it[CURRENT_USER_ID] = userId
        }
    }

    suspend fun clearUserId() {
        context.dataStore.edit {
            it.remove(CURRENT_USER_ID)
        }
    }

    suspend fun setVerificationMessageCloseStatus(closeMessage: Boolean) {
        context.dataStore.edit {
            it[VERIFICATION_MESSAGE_CLOSED] = closeMessage
        }
    }

    /**
     * Reads a single snapshot; false until setVerificationMessageCloseStatus stores true.
     */
    suspend fun getVerificationMessageCloseStatus(): Boolean {
        return context.dataStore.data.map { it[VERIFICATION_MESSAGE_CLOSED] ?: false }.firstOrNull() ?: false
    }

}
