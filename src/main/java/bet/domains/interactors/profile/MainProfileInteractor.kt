/*
 * Builds the profile screen's menu as a stream of MainProfileState values, choosing between a
 * logged-out layout and a logged-in one. getUserSettingState rebuilds its whole pipeline each time
 * refreshData flips. The pipeline combines language, persisted settings from getDataStoreFlow,
 * user data, auth state paired with a KYC flag, the support-blocked flag and legal text into one
 * state. createMenu, createNotLoginMenu and getBalanceChunk lay rows out as flat lists of typed
 * items separated by padding items, while the private list extensions append rows that depend on
 * the product type. The suspend methods forward writes to the settings repository.
 */
package bet.domains.interactors.profile

import bet.R
import bet.R.drawable
import bet.R.string
import bet.core.ELanguages
import bet.core.LanguageAppContainer
import bet.core.product_type.EProductType
import bet.core.product_type.productType
import bet.core_models.OddFormat
import bet.core_models.EVerificationType
import bet.core_models.auth.BiometricData
import bet.core_models.auth.EUserState
import bet.core_models.enums.EKeyValues
import bet.core_models.utils.TextFormatterUtil
import bet.data.model.profile.menu.IBaseProfileMenuItem
import bet.data.model.profile.menu.ProfileActionCopyItem
import bet.data.model.profile.menu.ProfileButtonItem
import bet.data.model.profile.menu.ProfileCheckerItem
import bet.data.model.profile.menu.ProfileDefaultItem
import bet.data.model.profile.menu.ProfileLegalWidgetItem
import bet.data.model.profile.menu.ProfileNewItem
import bet.data.model.profile.menu.ProfilePaddingItem
import bet.data.model.profile.menu.ProfileSubImageItem
import bet.data.model.profile.menu.ProfileSubTitleItem
import bet.data.model.profile.menu.ProfileTextItem
import bet.data.model.profile.menu.ProfileTitleItem
import bet.data.model.profile.menu.ProfileUALabelItem
import bet.data.model.profile.menu.TextGravity
import bet.data.repositories.settings.IProfileSettingsRepository
import bet.source.ICommonDataSource
import bet.source.IKycVerificationMessageInteractor
import bet.source.auth.AuthStateManager
import bet.ui.state.MainProfileState
import bet.utils.combine
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

/**
 * Holds no menu state of its own: every list is rebuilt from scratch on each upstream emission, so
 * the only mutable field is the refresh trigger.
 */
class MainProfileInteractor(
    private val repo: IProfileSettingsRepository,
    private val commonDataSource: ICommonDataSource,
    private val kycVerificationMessageInteractor: IKycVerificationMessageInteractor
) : IMainProfileInteractor {

    /**
     * Starts at true so that collecting getUserSettingState immediately runs the transformLatest
     * body once, because a StateFlow replays its current value to new collectors.
     */
    private val refreshData = MutableStateFlow(true)

    /**
     * One snapshot of the six repository-backed values read by getDataStoreFlow, bundled so the
     * outer combine can take them as a single argument.
     */
    inner class InnerDataStoreData(
        val odd: OddFormat,
        val biometricData: BiometricData?,
        val isEnableBiometric: Boolean,
        val userId: String,
        val minStake: Double,
        val casinoQuestsEnabled: Boolean
    )

    /**
     * isSystemAvailableBiometric is fixed for the life of the returned flow, so a change in device
     * support only shows after a new call. The whole body reruns on each refresh toggle, and
     * transformLatest cancels the previous inner pipeline before starting the new one.
     */
    override fun getUserSettingState(isSystemAvailableBiometric: Boolean): Flow<MainProfileState> {
        return refreshData.transformLatest {
            // Read once per refresh rather than observed, so a changed key value only reaches the
            // menu after refreshData runs. Any product type other than the UA one skips the lookup
            // and gets false.
            val isResponsibleGaming = if (productType != EProductType.GGBET_UA) {
                false
            } else {
                // The success mapper treats a value containing "1" as enabled: "1" gives true,
                // while "0" or null give false. An error result also gives false.
                commonDataSource
                    .getKeyValue(EKeyValues.ResponsibleGameEnable.key)
                    .mapToData(
                        mapSuccess = { it?.contains("1") == true },
                        mapError = { false }
                    )
            }
            // Produces a new state whenever any source changes. Language, settings and legal text
            // therefore redraw the menu live, without a refresh.
            val dataFlow = combine(
                LanguageAppContainer.languageFLow,
                getDataStoreFlow(),
                AuthStateManager.userData,
                AuthStateManager.authState
                    .transformLatest { state ->
                        if (state.currentState == EUserState.NO_AUTH) {
                            // A logged-out user never needs the KYC row, so a single fixed pair is
                            // emitted. Because of transformLatest, this also cancels any KYC flows
                            // collected for a previous logged-in state.
                            emitAll(flowOf(Pair(state, false)))
                        } else {
                            // The KYC flag is true when the repository says the profile must be
                            // completed, or when the verification type is anything but None. For
                            // example, type None with completeProfile false gives false, while any
                            // other type gives true regardless of completeProfile.
                            val unverifiedOrRejectedFlow = kycVerificationMessageInteractor.getVerificationTypeState()
                            // Both inner flows must emit at least once before this combine yields
                            // a pair, so the logged-in menu waits on them.
                            emitAll(
                                combine(
                                    unverifiedOrRejectedFlow,
                                    repo.shouldCompleteKyc()
                                ) { type, completeProfile ->
                                    Pair(state, completeProfile || type != EVerificationType.None)
                                }
                            )
                        }
                    },
                AuthStateManager.userSupportBlocked,
                repo.getLegalTextWidget()
            ) { languageFlow, dataStore, authUserData, authStateInformation, supportBlocked, legalText ->
                if (authStateInformation.first.currentState == EUserState.NO_AUTH) {
                    // The logged-out state carries no balance or currency, but it still passes
                    // minStake through from the settings snapshot.
                    MainProfileState.Data(
                        items = createNotLoginMenu(
                            odd = dataStore.odd,
                            locale = languageFlow,
                            legalText = legalText
                        ),
                        balance = null,
                        currency = null,
                        minStake = dataStore.minStake,
                        isUserAuth = false
                    )
                } else {
                    // Biometric settings appear only when the stored flag is on and the device
                    // reports support. Both conditions are combined here before createMenu sees
                    // them.
                    MainProfileState.Data(
                        items = createMenu(
                            odd = dataStore.odd,
                            biometric = dataStore.biometricData,
                            isAddedBiometric = dataStore.isEnableBiometric && isSystemAvailableBiometric,
                            locale = languageFlow,
                            userId = dataStore.userId,
                            isSupportBlocked = supportBlocked,
                            showKyc = authStateInformation.second,
                            legalText = legalText,
                            responsibleGaming = isResponsibleGaming,
                            casinoQuestsEnabled = dataStore.casinoQuestsEnabled
                        ),
                        balance = authUserData.balance ?: 0.0,
                        currency = authUserData.currencyCode ?: "EUR",
                        minStake = dataStore.minStake,
                        isUserAuth = true
                    )
                }
            }.onStart<MainProfileState> {
                // Emitted first on every rebuild, because dataFlow is a fresh flow each time, so
                // observers see Loading again after each refresh.
                emit(MainProfileState.Loading)
            }.catch {
                // Restarts the state flow by toggling the refresh trigger
                refreshData()
            }
            // The catch above sits before emitAll, so an upstream error ends this inner flow
            // instead of propagating to the collector. The toggle it triggers then restarts the
            // body.
            emitAll(dataFlow)
        }
    }

    /**
     * Writes go to the repository only. The new format reaches the menu through getOddFormatFlow
     * inside getDataStoreFlow, not through a direct update here.
     */
    override suspend fun updateOddFormat(odd: OddFormat) {
        repo.setOddFormat(odd)
    }

    /**
     * Removing stored biometric data turns the biometric checker row off on the next settings
     * emission, because its isEnable tests that data for null.
     */
    override suspend fun clearBiometric() {
        repo.clearBiometricData()
    }

    /**
     * Delegates straight to the repository; this class keeps no session state to reset.
     */
    override suspend fun singOut() {
        repo.singOut()
    }

    /**
     * The delay runs before the toggle, so the caller suspends for delayUpdate milliseconds and
     * the rebuild starts only afterwards.
     */
    override suspend fun refreshData(delayUpdate: Long) {
        delay(delayUpdate)
        // Flipping the Boolean always produces a value different from the current one. This
        // matters because a StateFlow drops assignments equal to its current value, which would
        // otherwise skip the restart.
        refreshData.getAndUpdate { !it }
    }

    /**
     * Emits a new snapshot whenever any of the six repository flows changes, so each settings
     * write causes a full menu rebuild downstream.
     */
    private fun getDataStoreFlow(): Flow<InnerDataStoreData> = combine(
        repo.getOddFormatFlow(),
        repo.biometricData,
        repo.isEnableBiometric(),
        repo.getUserId(),
        repo.getMinStake(),
        repo.casinoQuestsEnabled()
    ) { odd, userData, isEnableBiometric, userId, minStake, casinoQuestsEnabled ->
        InnerDataStoreData(
            odd = odd,
            biometricData = userData,
            isEnableBiometric = isEnableBiometric,
            userId = userId,
            minStake = minStake,
            casinoQuestsEnabled = casinoQuestsEnabled
        )
    }

    /**
     * The guest menu omits account, bonus, balance, biometric and logout rows, and it always shows
     * the support button because no support-blocked flag is checked here.
     */
    private fun createNotLoginMenu(
        odd: OddFormat,
        locale: ELanguages,
        legalText: String
    ): List<IBaseProfileMenuItem> {
        return mutableListOf<IBaseProfileMenuItem>().apply {
            // Item ids such as this one are reused by both menus for the same row, so shared rows
            // keep matching ids whichever layout is shown.
            add(ProfileButtonItem("SUPPORT_BUTTON", string.profile__support))

            // Spacing follows a fixed pattern: 32 before a section title, 16 after it, and 2
            // between rows in a section.
            add(ProfilePaddingItem(32))
            add(ProfileTitleItem(string.profile__settings))

            add(ProfilePaddingItem(16))
            // The trailing flag image comes from the current locale, which is why the language
            // flow feeds this builder.
            add(
                ProfileSubImageItem(
                    id = "LANGUAGES_TYPE",
                    title = string.profile__app_language,
                    image = drawable.ic_arrow_right,
                    subImage = locale.flag
                )
            )

            add(ProfilePaddingItem(2))
            // The subtitle shows the selected odds format's title, so an odds change in the
            // repository refreshes this row.
            add(
                ProfileSubTitleItem(
                    id = "ODDS_FORMAT_ID",
                    title = string.profile__odds_format,
                    subTitle = odd.title,
                    image = drawable.ic_arrow_right
                )
            )

            add(ProfilePaddingItem(32))
            add(ProfileTitleItem(string.profile__menu_title))

            add(ProfilePaddingItem(16))
            add(
                ProfileDefaultItem(
                    id = "RESULTS_EVENTS_TYPE",
                    title = string.profile__results.formatToText(),
                    image = drawable.ic_arrow_right
                )
            )
            add(ProfilePaddingItem(2))
            add(
                ProfileDefaultItem(
                    id = "BONUSES_ID",
                    title = string.profile__betting_bonus_balance.formatToText(),
                    image = drawable.ic_arrow_right
                )
            )
            add(ProfilePaddingItem(2))
            add(
                ProfileDefaultItem(
                    id = "NEWS_AND_BONUSES",
                    title = string.profile__news_and_bonuses.formatToText(),
                    image = drawable.ic_arrow_right
                )
            )
            add(ProfilePaddingItem(2))
            add(
                ProfileDefaultItem(
                    id = "OUTRIGHTS_TYPE",
                    title = string.profile__outriders.formatToText(),
                    image = drawable.ic_arrow_right
                )
            )
            add(ProfilePaddingItem(2))
            add(
                ProfileDefaultItem(
                    id = "TERMS_AND_CONDITIONS_TYPE",
                    title = string.profile__terms_and_conditions_title.formatToText(),
                    image = drawable.ic_arrow_right
                )
            )
            add(ProfilePaddingItem(2))
            add(
                ProfileDefaultItem(
                    id = "REPORT_PROBLEM_TYPE",
                    title = string.profile__report_problem.formatToText(),
                    image = drawable.ic_arrow_right
                )
            )
            // The closing sequence of label, legal text and version is shared with createMenu and
            // must stay last in both layouts.
            add21Label()
            addLegalText(legalText)
            addVersion()
        }
    }

    /**
     * Rows are appended in display order, and optional rows carry their own leading padding inside
     * their if blocks, so skipping one leaves no stray gap.
     */
    private fun createMenu(
        odd: OddFormat,
        biometric: BiometricData?,
        isAddedBiometric: Boolean,
        locale: ELanguages,
        userId: String,
        isSupportBlocked: Boolean?,
        showKyc: Boolean,
        legalText: String,
        responsibleGaming: Boolean,
        casinoQuestsEnabled: Boolean
    ): List<IBaseProfileMenuItem> {
        return mutableListOf<IBaseProfileMenuItem>().apply {
            add(ProfileTitleItem(string.profile__your_account))
            add(
                ProfilePaddingItem(16)
            )
            // The title is built from the pattern "%s: %s" with the arguments "ID" and userId; a
            // userId of 42 would give the text ID: 42.
            add(
                ProfileActionCopyItem(
                    id = "ACCOUNT_ID",
                    title = TextFormatterUtil("%s: %s", listOf("ID", userId))
                )
            )
            add(ProfilePaddingItem(2))
            add(
                ProfileDefaultItem(
                    id = "PERSONAL_INFO",
                    title = string.g_g_profile__personal_info.formatToText(),
                    image = drawable.ic_arrow_right
                )
            )
            // Only true for the UA product type with the key enabled, as computed in
            // getUserSettingState.
            if (responsibleGaming) {
                add(ProfilePaddingItem(2))
                add(
                    ProfileDefaultItem(
                        id = "RESPONSIBLE_GAMING",
                        title = string.g_g_profile__responsible_gaming.formatToText(),
                        image = drawable.ic_arrow_right
                    )
                )
            }
            // The nullable flag shows support only for an explicit false: both true and null hide
            // the button and its padding.
            if (isSupportBlocked == false) {
                add(ProfilePaddingItem(16))
                add(ProfileButtonItem("SUPPORT_BUTTON", string.profile__support))
            }

            add(ProfilePaddingItem(32))
            add(ProfileTitleItem(string.profile__bonuses_title))

            add(ProfilePaddingItem(16))
            add(
                ProfileDefaultItem(
                    id = "BETTING_PROMOTION_ID",
                    title = string.profile__betting_promotion.formatToText(),
                    image = drawable.ic_arrow_right
                )
            )
            add(ProfilePaddingItem(2))
            add(
                ProfileDefaultItem(
                    id = "CASINO_PROMOTION_ID",
                    title = string.profile__casino_promotions.formatToText(),
                    image = drawable.ic_arrow_right
                )
            )
            // Uses ProfileNewItem rather than ProfileDefaultItem, so this row has its own item
            // type distinct from the other promotion rows.
            if (casinoQuestsEnabled) {
                add(ProfilePaddingItem(2))
                add(
                    ProfileNewItem(
                        id = "CASINO_QUEST",
                        title = string.profile__casino_quest.formatToText(),
                        image = drawable.ic_arrow_right
                    )
                )
            }
            // Inserts the balance section between bonuses and settings, passing the KYC flag
            // derived from auth state.
            addAll(getBalanceChunk(showKyc))

            add(ProfilePaddingItem(32))
            add(ProfileTitleItem(string.profile__settings))

            add(ProfilePaddingItem(16))
            add(
                ProfileSubImageItem(
                    id = "LANGUAGES_TYPE",
                    title = string.profile__app_language,
                    image = drawable.ic_arrow_right,
                    subImage = locale.flag
                )
            )

            add(ProfilePaddingItem(2))
            add(
                ProfileSubTitleItem(
                    id = "ODDS_FORMAT_ID",
                    title = string.profile__odds_format,
                    subTitle = odd.title,
                    image = drawable.ic_arrow_right
                )
            )
            // The row appears only if the device and the stored setting both allow biometrics. Its
            // checked state then depends only on whether biometric data is stored.
            if (isAddedBiometric) {
                add(ProfilePaddingItem(2))
                add(
                    ProfileCheckerItem(
                        id = "LOGIN_WITH_BIOMETRIC",
                        title = string.profile__biometric_entered,
                        isEnable = biometric != null
                    )
                )
            }

            add(ProfilePaddingItem(32))
            add(ProfileTitleItem(string.profile__menu_title))
            add(ProfilePaddingItem(16))

            add(
                ProfileDefaultItem(
                    id = "BETS_HISTORY",
                    title = string.profile__bets_history.formatToText(),
                    image = drawable.ic_arrow_right
                )
            )
            add(ProfilePaddingItem(2))
            add(
                ProfileDefaultItem(
                    id = "CASINO_TRANSACTIONS",
                    title = string.profile__casino_transactions.formatToText(),
                    image = drawable.ic_arrow_right
                )
            )
            add(ProfilePaddingItem(2))
            add(
                ProfileDefaultItem(
                    id = "RESULTS_EVENTS_TYPE",
                    title = string.profile__results.formatToText(),
                    image = drawable.ic_arrow_right
                )
            )
            add(ProfilePaddingItem(2))
            add(
                ProfileDefaultItem(
                    id = "NEWS_AND_BONUSES",
                    title = string.profile__news_and_bonuses.formatToText(),
                    image = drawable.ic_arrow_right
                )
            )
            add(ProfilePaddingItem(2))
            add(
                ProfileDefaultItem(
                    id = "OUTRIGHTS_TYPE",
                    title = string.profile__outriders.formatToText(),
                    image = drawable.ic_arrow_right
                )
            )
            add(ProfilePaddingItem(2))
            add(
                ProfileDefaultItem(
                    id = "TERMS_AND_CONDITIONS_TYPE",
                    title = string.profile__terms_and_conditions_title.formatToText(),
                    image = drawable.ic_arrow_right
                )
            )
            add(ProfilePaddingItem(2))
            add(
                ProfileDefaultItem(
                    id = "REPORT_PROBLEM_TYPE",
                    title = string.profile__report_problem.formatToText(),
                    image = drawable.ic_arrow_right
                )
            )
            // The larger 16 padding separates logout from the menu rows above it, and the red
            // colour marks it apart from the other rows.
            add(ProfilePaddingItem(16))
            add(
                ProfileDefaultItem(
                    id = "LOGOUT_TYPE",
                    title = string.profile__exit.formatToText(),
                    image = drawable.ic_action_logout,
                    colorElements = R.color.red_500
                )
            )
            // Order matters here: the label, legal text and version are appended last so they
            // close the list, matching the guest layout.
            add21Label()

            addLegalText(legalText)
            addVersion()
        }
    }

    /**
     * Returns a separate list that createMenu appends with addAll, so this section can be built
     * independently of the rest of the menu.
     */
    private fun getBalanceChunk(shouldAddKyc: Boolean): List<IBaseProfileMenuItem> {
        return mutableListOf<IBaseProfileMenuItem>().apply {
            add(ProfilePaddingItem(32))
            add(ProfileTitleItem(string.profile__balance_title))

            add(ProfilePaddingItem(16))
            add(
                ProfileDefaultItem(
                    id = "DEPOSIT_TYPE",
                    title = string.profile__deposit.formatToText(),
                    image = drawable.ic_arrow_right
                )
            )
            add(ProfilePaddingItem(2))
            add(
                ProfileDefaultItem(
                    id = "MY_BALANCE_TYPE",
                    title = string.profile__my_balance.formatToText(),
                    image = drawable.ic_arrow_right
                )
            )
            add(ProfilePaddingItem(2))
            add(
                ProfileDefaultItem(
                    id = "WITHDRAWAL_TYPE",
                    title = string.profile__withdraw_avilable.formatToText(),
                    image = drawable.ic_arrow_right,
                )
            )
            add(ProfilePaddingItem(2))
            add(
                ProfileDefaultItem(
                    id = "TRANSACTIONS_TYPE",
                    title = string.profile__transactions.formatToText(),
                    image = drawable.ic_arrow_right,
                )
            )
            // The KYC row is added last in the balance section and only when the flag is true. Its
            // label differs by product type: the UA build uses the verification string, and all
            // others use the KYC string.
            if (shouldAddKyc) {
                add(ProfilePaddingItem(2))
                add(
                    ProfileDefaultItem(
                        id = "KYC_VERIFICATION",
                        title = if (productType == EProductType.GGBET_UA)
                            string.profile__verification.formatToText()
                        else
                            string.profile__kyc.formatToText(),
                        image = drawable.ic_arrow_right,
                    )
                )
            }
        }
    }

    /**
     * Adds nothing for product types other than the UA one; otherwise it appends a padded label
     * item.
     */
    private fun MutableList<IBaseProfileMenuItem>.add21Label() {
        if (productType == EProductType.GGBET_UA) {
            add(ProfilePaddingItem(32))
            add(ProfileUALabelItem())
        }
    }

    /**
     * Requires both the UA product type and a non-empty text, so an empty legal text from the
     * repository adds no widget and no padding.
     */
    private fun MutableList<IBaseProfileMenuItem>.addLegalText(legalText: String) {
        if (productType == EProductType.GGBET_UA && legalText.isNotEmpty()) {
            add(ProfilePaddingItem(14))
            add(ProfileLegalWidgetItem(legalText))
        }
    }

    /**
     * Always appended, for every product type. Only the alignment changes, START for the UA type
     * and CENTER otherwise, and the 16 padding after it ends the list.
     */
    private fun MutableList<IBaseProfileMenuItem>.addVersion() {
        val isUAVersion = productType == EProductType.GGBET_UA
        add(ProfilePaddingItem(14))
        add(
            ProfileTextItem(
                title = TextFormatterUtil("%s", listOf("Version 2.22.2")),
                gravity = if (isUAVersion) TextGravity.START else TextGravity.CENTER,
                colorElements = R.color.grey_700
            )
        )
        add(ProfilePaddingItem(16))
    }

    // Wraps a string resource id into a single-argument "%s" text
    private fun Int.formatToText(): TextFormatterUtil = TextFormatterUtil("%s", listOf(this))
}
