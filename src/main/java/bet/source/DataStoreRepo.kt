/*
 * Keeps app settings and per-user state in a single Preferences DataStore file. Values are stored
 * as plain primitives, as Gson JSON, or as "a:b" strings inside string sets. Each reader maps
 * `context.dataStore.data` to a value. Flow getters re-emit after every edit to any key, while the
 * suspend getters take one snapshot with `firstOrNull`. Most setters write "", 0 or false for a
 * null argument instead of removing the key, so a reader sees an empty value rather than null; the
 * `clear*` methods are the ones that remove entries.
 */
package bet.source

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import bet.core.ELanguages
import bet.core.enums.EFeatureFlagKeys
import bet.core_models.EAcceptStrategy
import bet.core_models.OddFormat
import bet.core_models.auth.BiometricData
import bet.core_models.bets.SuggestingItem
import bet.core_models.gamifications.TournamentConfigs
import bet.core_models.profile.ProfileDataCuracao
import bet.core_models.verification.VerificationEnableTypes
import bet.source.mappers.DataStoreMapper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

class DataStoreRepo(private val context: Context) {
    /**
     * The string passed to each key factory is the name persisted on disk. Renaming it, or giving
     * an existing name a different value type, stops the entry already stored under it from being
     * read back.
     */
    companion object {
        /**
         * 1000 * 60 * 5 = 300000 ms, which is five minutes. The `L` on the last factor makes the
         * product a Long, so it compares directly with `currentTimeMillis` arithmetic.
         */
        private const val LIVE_TIME_KYCAID_LINK = 1000 * 60 * 5L

        internal val BIOMETRIC_DATA_KEY = stringPreferencesKey("biometric_data_key")
        internal val PERSONAL_DATA_KEY = stringPreferencesKey("personal_data_key")
        internal val TIME_VERIFY_REQUEST_KEY = longPreferencesKey("time_verify_request_key")
        internal val PHONE_VERIFY_REQUEST_KEY = stringPreferencesKey("phone_verify_request_key")
        internal val IS_BIOMETRIC_ENABLE = booleanPreferencesKey("biometric_enable_key")
        internal val IS_FIRST_OPEN = booleanPreferencesKey("is_first_open")
        internal val REF_CODE = stringPreferencesKey("ref_code")
        internal val IS_DISABLE_LOGIN_BIOMETRIC = booleanPreferencesKey("is_disable_login_biometric")
        internal val USER_LANGUAGE = stringPreferencesKey("user_language")
        internal val BET_STRATEGY_ACCEPTED = intPreferencesKey("bet_strategy_accepted")
        internal val SUGGESTING_ITEMS = stringPreferencesKey("suggesting_items")
        internal val LAST_STAKE_VALUE = doublePreferencesKey("last_stake_value")
        internal val IS_LOCK_REGISTER = booleanPreferencesKey("is_lock_register")
        internal val IS_LOCK_LOGIN = booleanPreferencesKey("is_lock_login")
        internal val IS_CASINO_MENU = stringPreferencesKey("priority_type_of_gambling")
        internal val ODD_TYPE = intPreferencesKey("odd_type")
        internal val CURRENT_USER_ID = stringPreferencesKey("current_user_id")

        internal val VERIFICATION_MESSAGE_CLOSED = booleanPreferencesKey("verification_message_closed")
        internal val EMAIL_TIMEOUT = longPreferencesKey("email_time_out")
        internal val USERS_ID_VERIFICATION_MESSAGE_CLOSED = stringSetPreferencesKey("users_id_verification_message_closed")
        internal val BANK_ID_VERIFICATION_LINK = stringPreferencesKey("bank_id_verification_link")
        internal val BANK_ID_VERIFICATION_LINK_DATE = longPreferencesKey("bank_id_verification_link_date")
        internal val KYCAID_VERIFICATION_LINK = stringPreferencesKey("kycaid_verification_link")
        internal val KYCAID_VERIFICATION_LINK_DATE = longPreferencesKey("kycaid_verification_link_date")
        internal val DIIA_VERIFICATION_LINK = stringPreferencesKey("diia_verification_link")
        internal val DIIA_VERIFICATION_LINK_DATE = longPreferencesKey("diia_verification_link_date")
        internal val DEPOSIT_INFORMATION_MESSAGE = booleanPreferencesKey("deposit_information_message")
        internal val PAYOUT_INFORMATION_MESSAGE = booleanPreferencesKey("payout_information_message")
        internal val VISA_VISIBLE = booleanPreferencesKey("visa_visible")
        internal val MASTERCARD_VISIBLE = booleanPreferencesKey("mastercard_visible")
        internal val EXCEPTION_GAMES_STRING = stringPreferencesKey("exception_games_string")
        internal val AFF_DATA = stringPreferencesKey("aff_data")
        internal val UUID_DATA = stringPreferencesKey("uuid_data")
        internal val LAST_USED_DEPOSIT_METHOD = stringPreferencesKey("last_used_dposit_method")
        internal val GAMIFICATION_EURO = stringSetPreferencesKey("gamification_euro_teams_position")
        internal val GAMIFICATION_EURO_ROUND = stringPreferencesKey("gamification_euro_round")
        internal val GAMIFICATION_EURO_TOURNAMENT_ID_STAGE = stringPreferencesKey("gamification_euro_tournament_id_stage")
        internal val GAMIFICATION_EURO_TOURNAMENT_ID_PROD = stringPreferencesKey("gamification_euro_tournament_id_prod")
        internal val GAMIFICATION_EURO_SPORT_TOURNAMENT_ID_STAGE = stringPreferencesKey("gamification_euro_sport_tournament_id_stage")
        internal val GAMIFICATION_EURO_SPORT_TOURNAMENT_ID_PROD = stringPreferencesKey("gamification_euro_sport_tournament_id_prod")
        internal val GAMIFICATION_EURO_USER_TEAM_POINTS = stringPreferencesKey("gamification_euro_user_team_points")
        internal val DIIA_VERIFICATION_ENABLE = booleanPreferencesKey("diia_verification_enable")
        internal val BANK_ID_VERIFICATION_ENABLE = booleanPreferencesKey("bank_id_verification_enable")
        internal val ALTERNATIVE_VERIFICATION_ENABLE = booleanPreferencesKey("alternative_verification_enable")
        internal val ENABLED_FEATURE_FLAGS = stringSetPreferencesKey("enabled_feature_flags")
        internal val STREAMS_BLOCKING_ENABLED = booleanPreferencesKey("streams_blocking_enabled")
        internal val LOCK_VERIFICATION_STATUS_FOR_USER = stringSetPreferencesKey("lock_verification_status_for_user")
        internal val IS_FIRST_DEPOSIT = booleanPreferencesKey("is_first_deposit")
        internal val CASINO_QUESTS = booleanPreferencesKey("casino_quests")
    }

    /**
     * Every key in this class lives in the one "settings" file created by this delegate. Each
     * setter goes through `edit`, which applies its whole block as a single atomic update.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

    /**
     * A null argument returns early and leaves any earlier stored JSON in place.
     * `clearBiometricData` is the way to remove it.
     */
    suspend fun saveBiometricData(data: BiometricData?) {
        if (data == null) return

        context.dataStore.edit { it[BIOMETRIC_DATA_KEY] = Gson().toJson(data) }
    }

    suspend fun clearBiometricData() {
        context.dataStore.edit { it.remove(BIOMETRIC_DATA_KEY) }
    }

    /**
     * The stored JSON is decoded again with a fresh Gson instance on every emission of the store.
     */
    fun getBiometricData(): Flow<BiometricData> {
        val flow = context.dataStore.data.map { it[BIOMETRIC_DATA_KEY] ?: "" }
        return flow.map { Gson().fromJson(it, BiometricData::class.java) }
    }

    /**
     * A null argument leaves the stored profile unchanged; `clearProfileCuracao` removes it.
     */
    suspend fun saveProfileCuracao(data: ProfileDataCuracao?) {
        if (data == null) return

        context.dataStore.edit { it[PERSONAL_DATA_KEY] = Gson().toJson(data) }
    }

    suspend fun clearProfileCuracao() {
        context.dataStore.edit { it.remove(PERSONAL_DATA_KEY) }
    }

    fun getProfileCuracao(): Flow<ProfileDataCuracao> {
        val flow = context.dataStore.data.map { it[PERSONAL_DATA_KEY] ?: "" }
        return flow.map { Gson().fromJson(it, ProfileDataCuracao::class.java) }
    }

    /**
     * Time and phone are written in one `edit`, so a reader never sees a new time paired with the
     * old phone. A null phone is stored as "", and `getVerificationRequestPhone` then emits ""
     * rather than null.
     */
    suspend fun saveVerificationRequestTime(time: Long, phone: String?) {
        context.dataStore.edit {
            it[TIME_VERIFY_REQUEST_KEY] = time
            it[PHONE_VERIFY_REQUEST_KEY] = phone ?: ""
        }
    }

    /**
     * Emits 0L until `saveVerificationRequestTime` has run at least once.
     */
    fun getVerificationRequestTime(): Flow<Long> = context.dataStore.data.map { it[TIME_VERIFY_REQUEST_KEY] ?: 0L }

    fun getVerificationRequestPhone(): Flow<String?> = context.dataStore.data.map { it[PHONE_VERIFY_REQUEST_KEY] }

    /**
     * Reads true until `firstStartCommit` writes false, and false on every later call.
     */
    suspend fun getIsFirstOpen(): Boolean {
        return context.dataStore.data.map { it[IS_FIRST_OPEN] }.firstOrNull() ?: true
    }

    suspend fun firstStartCommit() {
        context.dataStore.edit { it[IS_FIRST_OPEN] = false }
    }

    suspend fun getRefCode(): String? {
        return context.dataStore.data.map { it[REF_CODE] }.firstOrNull()
    }

    /**
     * A null code is stored as "", so afterwards `getRefCode` returns "". It returns null only if
     * nothing was ever set.
     */
    suspend fun setRefCode(code: String?) {
        context.dataStore.edit { it[REF_CODE] = code ?: "" }
    }

    suspend fun getAffData(): String? {
        return context.dataStore.data.map { it[AFF_DATA] }.firstOrNull()
    }

    /**
     * Same rule as `setRefCode`: null is stored as "", and `getAffData` then returns "" instead of
     * null.
     */
    suspend fun setAffData(affdata: String?) {
        context.dataStore.edit { it[AFF_DATA] = affdata ?: "" }
    }

    suspend fun getUserUUID(): String? {
        return context.dataStore.data.map { it[UUID_DATA] }.firstOrNull()
    }

    /**
     * Null is stored as "", so `getUserUUID` returns null only before the first call.
     */
    suspend fun setUserUUID(uuid: String?) {
        context.dataStore.edit { it[UUID_DATA] = uuid ?: "" }
    }

    /**
     * Emits false until `setEnableBiometric` stores a value.
     */
    fun isEnableBiometric(): Flow<Boolean> = context.dataStore.data.map { it[IS_BIOMETRIC_ENABLE] ?: false }

    suspend fun setEnableBiometric(isValue: Boolean) {
        context.dataStore.edit { it[IS_BIOMETRIC_ENABLE] = isValue }
    }

    /**
     * One snapshot of the flag, false when never set.
     */
    suspend fun isDisableLoginBiometric(): Boolean {
        return context.dataStore.data.map { it[IS_DISABLE_LOGIN_BIOMETRIC] }.firstOrNull() ?: false
    }

    suspend fun setDisableLoginBiometric(isValue: Boolean) {
        context.dataStore.edit { it[IS_DISABLE_LOGIN_BIOMETRIC] = isValue }
    }

    /**
     * The language is stored by enum name. An empty, unknown or missing name resolves to the first
     * ELanguages constant, so this flow never emits null. A write of any other key (a stake, the
     * suggestions) does not repeat the language: the start re-runs on each language it gets.
     */
    fun getAppLanguage(): Flow<ELanguages> = context.dataStore.data
        .map { it[USER_LANGUAGE] ?: "" }
        .map { code -> ELanguages.values().firstOrNull { it.name == code } }
        .map { it ?: ELanguages.values().first() }
        .distinctUntilChanged()

    /**
     * Stores the enum name. Null writes "", which `getAppLanguage` resolves to the first
     * `ELanguages` constant.
     */
    suspend fun setAppLanguage(language: ELanguages?) {
        context.dataStore.edit { it[USER_LANGUAGE] = language?.name ?: "" }
    }

    /**
     * The value is stored as an ordinal. A missing entry reads as 0, and an index past the end
     * also falls back to the first constant: with three constants, a stored 5 yields
     * `values()[0]`.
     */
    fun getBetStrategy(): Flow<EAcceptStrategy> {
        val flow = context.dataStore.data.map { it[BET_STRATEGY_ACCEPTED] ?: 0 }
        return flow.map { index -> EAcceptStrategy.values().getOrElse(index) { EAcceptStrategy.values().first() } }
    }

    /**
     * Null stores 0, which reads back as the first constant. Reordering `EAcceptStrategy`
     * constants changes what already stored ordinals mean.
     */
    suspend fun setBetStrategy(strategy: EAcceptStrategy?) {
        context.dataStore.edit { it[BET_STRATEGY_ACCEPTED] = strategy?.ordinal ?: 0 }
    }

    /**
     * The missing-value default is "", for which Gson returns null. The elvis then turns that null
     * into an empty list.
     */
    fun getSuggestingFlow(): Flow<List<SuggestingItem>> {
        val flow = context.dataStore.data.map { it[SUGGESTING_ITEMS] ?: "" }
        return flow.map { json ->
            Gson().fromJson<List<SuggestingItem>>(json, object : TypeToken<List<SuggestingItem>>() {}.type)
                ?: emptyList()
        }
    }

    /**
     * Null is written as the JSON of an empty list, so the flow reads it back as an empty list.
     */
    suspend fun setSuggestinItems(items: List<SuggestingItem>?) {
        context.dataStore.edit { it[SUGGESTING_ITEMS] = Gson().toJson(items ?: emptyList<SuggestingItem>()) }
    }

    /**
     * Emits false until `setLockRegister` stores a value.
     */
    fun isLockRegister(): Flow<Boolean> = context.dataStore.data.map { it[IS_LOCK_REGISTER] ?: false }

    suspend fun setLockRegister(isLock: Boolean) {
        context.dataStore.edit { it[IS_LOCK_REGISTER] = isLock }
    }

    /**
     * Emits false until `setLockLogin` stores a value.
     */
    fun isLockLogin(): Flow<Boolean> = context.dataStore.data.map { it[IS_LOCK_LOGIN] ?: false }

    suspend fun setLockLogin(isLock: Boolean) {
        context.dataStore.edit { it[IS_LOCK_LOGIN] = isLock }
    }

    /**
     * Emits 0.0 until a stake is saved, and re-emits the same stake whenever any other key
     * changes.
     */
    fun getLastStakeFlow(): Flow<Double> = context.dataStore.data.map { it[LAST_STAKE_VALUE] ?: 0.0 }

    suspend fun setLastStake(stake: Double) {
        context.dataStore.edit { it[LAST_STAKE_VALUE] = stake }
    }

    fun getGamblingType(): Flow<String?> = context.dataStore.data.map { it[IS_CASINO_MENU] }

    /**
     * Null stores "", so `getGamblingType` emits "" after that, and null only before any write.
     */
    suspend fun setGamblingType(gamblingType: String?) {
        context.dataStore.edit { it[IS_CASINO_MENU] = gamblingType ?: "" }
    }

    /**
     * Emits null when nothing is stored or the ordinal is out of range for `OddFormat`.
     */
    fun getOddFormatFlow(): Flow<OddFormat?> = context.dataStore.data.map { prefs ->
        prefs[ODD_TYPE]?.let { OddFormat.values().getOrNull(it) }
    }

    /**
     * Null stores ordinal 0, so after this `getOddFormatFlow` emits the first `OddFormat`
     * constant, not null.
     */
    suspend fun setOddFormat(format: OddFormat?) {
        context.dataStore.edit { it[ODD_TYPE] = format?.ordinal ?: 0 }
    }

    fun getUserIdFlow(): Flow<String?> = context.dataStore.data.map { it[CURRENT_USER_ID] }

    /**
     * A one-shot read of the same key `getUserIdFlow` observes.
     */
    suspend fun getUserId(): String? {
        return context.dataStore.data.map { it[CURRENT_USER_ID] }.firstOrNull()
    }

    /**
     * Null stores ""; only `clearUserId` brings back a null id.
     */
    suspend fun setUserId(userId: String?) {
        context.dataStore.edit { it[CURRENT_USER_ID] = userId ?: "" }
    }

    /**
     * Removes positions, round and user points together. The four tournament ids written by
     * `setTournamentConfigs` stay.
     */
    suspend fun clearEuroState() {
        context.dataStore.edit {
            it.remove(GAMIFICATION_EURO)
            it.remove(GAMIFICATION_EURO_ROUND)
            it.remove(GAMIFICATION_EURO_USER_TEAM_POINTS)
        }
    }

    suspend fun clearUserId() {
        context.dataStore.edit { it.remove(CURRENT_USER_ID) }
    }

    suspend fun setUserIdVerificationMessageClosed(id: String?) {
        context.dataStore.edit { prefs ->
            val userId = id ?: return@edit
            // The set plus one element adds the id. Adding an id already present leaves the set as
            // it was, and a null id skips the write via `return@edit`.
            prefs[USERS_ID_VERIFICATION_MESSAGE_CLOSED] = prefs[USERS_ID_VERIFICATION_MESSAGE_CLOSED].orEmpty() + userId
        }
    }

    suspend fun getUserIdsVerificationMessageClosed(): Set<String> {
        // An empty set is returned when no id was ever added.
        return context.dataStore.data.map { it[USERS_ID_VERIFICATION_MESSAGE_CLOSED] }.firstOrNull() ?: emptySet()
    }

    suspend fun clearUserIdVerificationMessageClosed(id: String?) {
        context.dataStore.edit { prefs ->
            val userId = id ?: return@edit
            // Removing an id not in the set leaves the set unchanged.
            prefs[USERS_ID_VERIFICATION_MESSAGE_CLOSED] = prefs[USERS_ID_VERIFICATION_MESSAGE_CLOSED].orEmpty() - userId
        }
    }

    fun getEmailTimeOut(): Flow<Long> = context.dataStore.data.map { it[EMAIL_TIMEOUT] ?: 0L }

    /**
     * The value is stored exactly as given; the caller decides what the long represents.
     */
    suspend fun setEmailTimeOut(current: Long) {
        context.dataStore.edit { it[EMAIL_TIMEOUT] = current }
    }

    /**
     * The link and its save time are written together in one `edit`.
     */
    suspend fun saveBankIdLink(link: String?) {
        context.dataStore.edit {
            it[BANK_ID_VERIFICATION_LINK] = link ?: ""
            it[BANK_ID_VERIFICATION_LINK_DATE] = System.currentTimeMillis()
        }
    }

    /**
     * Returns the stored link whatever the age of `BANK_ID_VERIFICATION_LINK_DATE`, unlike
     * `getKycaidLink`.
     */
    suspend fun getBankIdLink(): String? {
        return context.dataStore.data.map { it[BANK_ID_VERIFICATION_LINK] }.firstOrNull()
    }

    /**
     * The key name comes from the caller, so these entries share the store with the fixed keys
     * above. Returns "" when the key holds nothing.
     */
    suspend fun loadDiiaStorageData(key: String?): String {
        return context.dataStore.data.map { it[stringPreferencesKey(key ?: "")] }.first() ?: ""
    }

    /**
     * Uses the same caller-built key as `loadDiiaStorageData`; null data is stored as "".
     */
    suspend fun saveDiiaStorageData(key: String?, osm: String?) {
        context.dataStore.edit { it[stringPreferencesKey(key ?: "")] = osm ?: "" }
    }

    /**
     * The save time recorded here starts the lifetime window that `getKycaidLink` checks.
     */
    suspend fun saveKycaidLink(link: String?) {
        context.dataStore.edit {
            it[KYCAID_VERIFICATION_LINK] = link ?: ""
            it[KYCAID_VERIFICATION_LINK_DATE] = System.currentTimeMillis()
        }
    }

    /**
     * Saved at t, a read at t+4 min returns the link and one at t+6 min returns null. With no date
     * stored, the date reads as 0L, the difference is far over 300000 and the result is null.
     */
    suspend fun getKycaidLink(): String? {
        return context.dataStore.data.map { prefs ->
            val date = prefs[KYCAID_VERIFICATION_LINK_DATE] ?: 0L
            // the saved link is only reused while it is younger than LIVE_TIME_KYCAID_LINK
            if (System.currentTimeMillis() - date < LIVE_TIME_KYCAID_LINK) prefs[KYCAID_VERIFICATION_LINK] else null
        }.firstOrNull()
    }

    suspend fun setDepositMessageState(state: Boolean) {
        context.dataStore.edit { it[DEPOSIT_INFORMATION_MESSAGE] = state }
    }

    /**
     * Emits false until `setDepositMessageState` stores a value.
     */
    fun getDepositMessageFlow(): Flow<Boolean> = context.dataStore.data.map { it[DEPOSIT_INFORMATION_MESSAGE] ?: false }

    suspend fun setPayoutMessageState(state: Boolean) {
        context.dataStore.edit { it[PAYOUT_INFORMATION_MESSAGE] = state }
    }

    /**
     * Emits false until `setPayoutMessageState` stores a value.
     */
    fun getPayoutMessageFlow(): Flow<Boolean> = context.dataStore.data.map { it[PAYOUT_INFORMATION_MESSAGE] ?: false }

    suspend fun setVisaVisibleState(state: Boolean) {
        context.dataStore.edit { it[VISA_VISIBLE] = state }
    }

    /**
     * Emits false until `setVisaVisibleState` stores a value.
     */
    fun getVisaVisibleFlow(): Flow<Boolean> = context.dataStore.data.map { it[VISA_VISIBLE] ?: false }

    suspend fun setMastercardVisibleState(state: Boolean) {
        context.dataStore.edit { it[MASTERCARD_VISIBLE] = state }
    }

    /**
     * Emits false until `setMastercardVisibleState` stores a value.
     */
    fun getMastercardVisibleState(): Flow<Boolean> = context.dataStore.data.map { it[MASTERCARD_VISIBLE] ?: false }

    suspend fun setCasinoQuestsEnable(state: Boolean) {
        context.dataStore.edit { it[CASINO_QUESTS] = state }
    }

    /**
     * Emits false until `setCasinoQuestsEnable` stores a value.
     */
    fun getCasinoQuestsEnable(): Flow<Boolean> = context.dataStore.data.map { it[CASINO_QUESTS] ?: false }

    suspend fun setExceptionGamesString(games: String?) {
        // Null stores "", so the flow below emits "" rather than null after that write.
        context.dataStore.edit { it[EXCEPTION_GAMES_STRING] = games ?: "" }
    }

    /**
     * Although it is declared suspend, it only builds and returns a flow; nothing is read until
     * the flow is collected.
     */
    suspend fun getExceptionGamesString(): Flow<String?> {
        return context.dataStore.data.map { it[EXCEPTION_GAMES_STRING] }
    }

    /**
     * Null stores "", which `getLastUsedDepositMethod` then emits.
     */
    suspend fun saveLastUsedDepositMethod(methodId: String?) {
        context.dataStore.edit { it[LAST_USED_DEPOSIT_METHOD] = methodId ?: "" }
    }

    /**
     * Each pair is encoded as "name:position", for example ("Team A", 3) becomes "Team A:3".
     * Because the result is a set, identical pairs collapse to one entry; the round id is saved in
     * the same `edit`.
     */
    suspend fun saveTeamPositions(teams: List<Pair<String, Int>>?, roundId: String?) {
        context.dataStore.edit { prefs ->
            prefs[GAMIFICATION_EURO] = teams.orEmpty().map { "${it.first}:${it.second}" }.toSet()
            prefs[GAMIFICATION_EURO_ROUND] = roundId ?: ""
        }
    }

    /**
     * Decodes the entries written by `saveTeamPositions`, but only while the stored round equals
     * the requested `roundId`.
     */
    fun getTeamPositions(roundId: String): Flow<List<Pair<String, Int>>> {
        return context.dataStore.data.map { prefs ->
            // positions saved for another round are not returned
            if (prefs[GAMIFICATION_EURO_ROUND] != roundId) return@map emptyList<Pair<String, Int>>()
            prefs[GAMIFICATION_EURO].orEmpty().mapNotNull { entry ->
                val name = entry.substringBeforeLast(':')
                // The split is at the last colon, so "A:B:3" gives ("A:B", 3). An entry whose tail
                // is not an integer is dropped by `mapNotNull`.
                entry.substringAfterLast(':').toIntOrNull()?.let { name to it }
            }
        }
    }

    /**
     * Stored as a decimal string rather than an int key.
     */
    suspend fun saveUserTeamPoints(points: Int) {
        context.dataStore.edit { it[GAMIFICATION_EURO_USER_TEAM_POINTS] = points.toString() }
    }

    /**
     * Emits null when nothing is stored or the stored text does not parse as an Int.
     */
    fun getUserTeamPoints(): Flow<Int?> {
        return context.dataStore.data.map { it[GAMIFICATION_EURO_USER_TEAM_POINTS]?.toIntOrNull() }
    }

    /**
     * A null config writes "" into all four id entries, in one `edit`.
     */
    suspend fun setTournamentConfigs(configs: TournamentConfigs?) {
        context.dataStore.edit {
            it[GAMIFICATION_EURO_TOURNAMENT_ID_STAGE] = configs?.tournamentIdStage ?: ""
            it[GAMIFICATION_EURO_TOURNAMENT_ID_PROD] = configs?.tournamentIdProd ?: ""
            it[GAMIFICATION_EURO_SPORT_TOURNAMENT_ID_STAGE] = configs?.sportTournamentIdStage ?: ""
            it[GAMIFICATION_EURO_SPORT_TOURNAMENT_ID_PROD] = configs?.sportTournamentIdProd ?: ""
        }
    }

    /**
     * Always emits a config object; an id that was never stored, or stored empty, reads as the default.
     */
    fun getTournamentConfigs(): Flow<TournamentConfigs?> {
        return TournamentConfigsMapFlow(context.dataStore.data)
    }

    /**
     * A null argument disables all three verification types in one `edit`.
     */
    suspend fun setVerificationTypes(verifications: VerificationEnableTypes?) {
        context.dataStore.edit {
            it[DIIA_VERIFICATION_ENABLE] = verifications?.diia ?: false
            it[BANK_ID_VERIFICATION_ENABLE] = verifications?.bankId ?: false
            it[ALTERNATIVE_VERIFICATION_ENABLE] = verifications?.alternative ?: false
        }
    }

    /**
     * Always emits a non-null object; each flag is false until stored.
     */
    fun getVerificationTypes(): Flow<VerificationEnableTypes?> = context.dataStore.data.map {
        VerificationEnableTypes(
            diia = it[DIIA_VERIFICATION_ENABLE] ?: false,
            bankId = it[BANK_ID_VERIFICATION_ENABLE] ?: false,
            alternative = it[ALTERNATIVE_VERIFICATION_ENABLE] ?: false
        )
    }

    suspend fun setIsFirstDeposit(isFirstDeposit: Boolean) {
        context.dataStore.edit { it[IS_FIRST_DEPOSIT] = isFirstDeposit }
    }

    /**
     * Emits null until `setIsFirstDeposit` runs, so callers can tell "never set" apart from false.
     */
    suspend fun getIsFirstDeposit(): Flow<Boolean?> {
        return context.dataStore.data.map { it[IS_FIRST_DEPOSIT] }
    }

    fun getLastUsedDepositMethod(): Flow<String?> = context.dataStore.data.map { it[LAST_USED_DEPOSIT_METHOD] }

    /**
     * Replaces the whole stored set; duplicate names in the list collapse, and null stores an
     * empty set.
     */
    suspend fun saveFeatureFlags(featureFlags: List<String>?) {
        context.dataStore.edit { it[ENABLED_FEATURE_FLAGS] = featureFlags.orEmpty().toSet() }
    }

    /**
     * True only when the stored set contains `flag.key`. A missing set or a flag absent from it
     * gives false.
     */
    suspend fun isFeatureFlagEnabled(flag: EFeatureFlagKeys): Boolean {
        val preferences = context.dataStore.data.firstOrNull()
        val flags = preferences?.get(ENABLED_FEATURE_FLAGS)
        return flags?.contains(flag.key) == true
    }

    suspend fun setStreamsBlockingEnabled(hide: Boolean) {
        context.dataStore.edit { it[STREAMS_BLOCKING_ENABLED] = hide }
    }

    fun isStreamsBlockingEnabled(): Flow<Boolean> = context.dataStore.data.map { it[STREAMS_BLOCKING_ENABLED] ?: false }

    /**
     * Appends "userId:lockTime", for example "42:1000". A second lock for the same user with
     * another time adds a second entry instead of replacing the first.
     */
    suspend fun lockVerificationStatus(userId: String?, lockTime: Long) {
        context.dataStore.edit { prefs ->
            prefs[LOCK_VERIFICATION_STATUS_FOR_USER] = prefs[LOCK_VERIFICATION_STATUS_FOR_USER].orEmpty() + "${userId ?: ""}:$lockTime"
        }
    }

    /**
     * Returns null when no lock set is stored. Otherwise the raw set and the id go to
     * `DataStoreMapper`, which produces the result.
     */
    suspend fun getUserVerificationLockedTimeToEnd(userId: String?): Long? {
        return context.dataStore.data.firstOrNull()?.get(LOCK_VERIFICATION_STATUS_FOR_USER)?.let {
            DataStoreMapper.getLockedVerificationWaitingApprovalTime(it, userId ?: "")
        }
    }

    suspend fun clearVerificationLockedForUser(userId: String?) {
        // Matching uses the id plus the colon, so clearing "12" removes "12:500" but keeps
        // "123:500". Every entry for that id is removed at once.
        context.dataStore.edit { prefs ->
            prefs[LOCK_VERIFICATION_STATUS_FOR_USER] = prefs[LOCK_VERIFICATION_STATUS_FOR_USER].orEmpty()
                .filterNot { it.startsWith("${userId ?: ""}:") }
                .toSet()
        }
    }
}
