/*
 * Builds the profile screen state as a flow. It merges the app locale, five stored settings, the
 * user's data, the auth state paired with a KYC flag, the casino-or-betting menu switch and a
 * support-blocked flag, and maps each combination to a Data state that holds a flat list of menu
 * rows. A boolean StateFlow drives the whole pipeline: flipping it through refreshData restarts
 * the merge and emits Loading again, and the catch step uses the same flip to recover from errors.
 * One of four builders is picked by two switches, signed in or not and casino or betting. The
 * builders share helpers for the balance section, the casino categories and the closing block, and
 * they mostly use padding rows of 32 between sections, 16 under a title and 2 between rows.
 */
package bet.vulkan.domains.interactors.profile

import bet.core.ELanguages
import bet.core.TextFormatterUtil
import bet.core.product_type.EProductType
import bet.core.product_type.getProductType
import bet.core_models.EVerificationType
import bet.graphql.web.auth.data.EUserState
import bet.source.IKycVerificationMessageInteractor
import bet.vulkan.R
import bet.vulkan.data.model.profile.menu.IBaseProfileMenuItem
import bet.vulkan.data.model.profile.menu.ProfileActionCopyItem
import bet.vulkan.data.model.profile.menu.ProfileButtonItem
import bet.vulkan.data.model.profile.menu.ProfileCheckerItem
import bet.vulkan.data.model.profile.menu.ProfileDefaultItem
import bet.vulkan.data.model.profile.menu.ProfilePaddingItem
import bet.vulkan.data.model.profile.menu.ProfileSoonItem
import bet.vulkan.data.model.profile.menu.ProfileSubImageItem
import bet.vulkan.data.model.profile.menu.ProfileSubTitleItem
import bet.vulkan.data.model.profile.menu.ProfileTitleItem
import bet.vulkan.data.model.profile.menu.ProfileUALabelItem
import bet.vulkan.data.repositories.auth.AuthService
import bet.vulkan.data.repositories.init_service.InitService
import bet.vulkan.data.repositories.settings.IProfileSettingsRepository
import bet.vulkan.ui.state.MainProfileState
import bet.vulkan.utils.combine

import data.enums.OddFormat
import data.model.BiometricData

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update

/**
 * Holds no menu state of its own. Every list is rebuilt from scratch on each upstream emission, so
 * the only mutable state is the refresh trigger.
 */
class MainProfileInteractor(
    private val repo: IProfileSettingsRepository,
    private val kycVerificationMessageInteractor: IKycVerificationMessageInteractor
) : IMainProfileInteractor {

    /**
     * Refresh trigger, where only a change matters and not the value. A StateFlow emits only when
     * the new value differs from the current one, so refreshData negates it (true to false, then
     * back again) to force an emission. Assigning the same value again would be dropped, and
     * nothing would reload.
     */
    private val refreshData = MutableStateFlow(true)

    /**
     * isSystemEnableBiometric is fixed for the life of the returned flow. It is ANDed with the
     * stored biometric setting to decide whether the biometric row appears, so a change to it is
     * seen only by a newly requested flow.
     */
    override fun getUserSettingState(isSystemEnableBiometric: Boolean): Flow<MainProfileState> {
        // transformLatest cancels the running inner collection whenever the trigger emits. After a
        // refresh the old merge stops, every source is subscribed again, and the chain starts over
        // with a fresh Loading.
        return refreshData.transformLatest {
            emitAll(
                combine(
                    InitService.localeUpdate,
                    getDataStoreFlow(),
                    AuthService.userData,
                    AuthService.authState.transformLatest {
                        // Pairs each auth state with a show-KYC flag. Signed-out users get false
                        // without subscribing to the KYC sources. transformLatest drops any
                        // running KYC subscription when the auth state changes.
                        if (it.currentState == EUserState.NO_AUTH) {
                            emitAll(flowOf(it to false))
                        } else {
                            // For signed-in users the flag is true when the repository says KYC
                            // must be completed or the verification type is anything but None. For
                            // example, None together with false gives false and hides the KYC row.
                            // Each new type or KYC value re-emits the same auth state with the
                            // recomputed flag.
                            emitAll(
                                kycVerificationMessageInteractor.verificationTypeState
                                    .combine(repo.shouldCompleteKyc()) { type, isCompleteKyc ->
                                        it to (isCompleteKyc || type != EVerificationType.None)
                                    }
                            )
                        }
                    },
                    repo.isCasinoMenuType(),
                    AuthService.userSupportBlocked
                ) { currentLocal, dataStore, userData, authState, isCasino, supportBlocked ->
                    val isAuth = authState.first.currentState != EUserState.NO_AUTH
                    // Signed-out state. Balance and currency are null, and the menu ignores
                    // biometrics, user ID, the support block and KYC; only the locale and, for
                    // betting, the odd format shape it. minStake is still taken from storage.
                    if (isAuth.not()) {
                        MainProfileState.Data(
                            menu = if (isCasino) {
                                // The casino switch takes precedence; only the betting variant
                                // needs the odd format.
                                createNotLoginCasino(currentLocal)
                            } else {
                                createNotLoginBetting(dataStore.odd, currentLocal)
                            },
                            balance = null,
                            currency = null,
                            minStake = dataStore.minStake,
                            isUserAuth = false
                        )
                    } else {
                        // The biometric row needs both the stored setting and the system flag, so
                        // stored true with system false gives no row. The KYC flag is the second
                        // half of the auth pair built above.
                        val menu = if (isCasino) {
                            createCasinoMenu(
                                biometric = dataStore.biometricData,
                                locale = currentLocal,
                                userId = dataStore.userId,
                                isAddedBiometric = (dataStore.isEnableBiometric && isSystemEnableBiometric),
                                isSupportBlocked = supportBlocked,
                                showKyc = authState.second
                            )
                        } else {
                            createBettingMenu(
                                odd = dataStore.odd,
                                biometric = dataStore.biometricData,
                                isAddedBiometric = (dataStore.isEnableBiometric && isSystemEnableBiometric),
                                locale = currentLocal,
                                userId = dataStore.userId,
                                isSupportBlocked = supportBlocked,
                                showKyc = authState.second
                            )
                        }
                        // A null balance becomes 0.0 and a null currency code becomes "EUR", so a
                        // signed-in Data state always carries non-null values.
                        MainProfileState.Data(
                            menu = menu,
                            balance = userData.balance ?: 0.0,
                            currency = userData.currencyCode ?: "EUR",
                            minStake = dataStore.minStake,
                            isUserAuth = true
                        )

                    }
                }.onStart<MainProfileState> {
                    // Emitted before the first merged value. It is emitted again after every
                    // refresh, because transformLatest re-collects this whole chain.
                    emit(MainProfileState.Loading)
                }.catch {
                    // On failure, trigger a reload of the whole state
                    refreshData()
                }
            )
        }
    }

    /**
     * Writes through to the repository. The menu picks up the new format only when the
     * repository's format flow, merged in getDataStoreFlow, emits it.
     */
    override suspend fun updateOddFormat(odd: OddFormat) {
        repo.setOddFormat(odd)
    }

    /**
     * The biometric row's checked value is biometric != null. It turns off once the repository's
     * biometric flow emits null.
     */
    override suspend fun clearBiometric() {
        repo.clearBiometricData()
    }

    /**
     * Delegates to the repository and does not touch the refresh trigger. The menu switches to the
     * signed-out variant only when the merged auth state changes.
     */
    override suspend fun singOut() {
        repo.singOut()
    }

    /**
     * Suspends for delayUpdate milliseconds using kotlinx delay, where zero or a negative value
     * returns at once, and then flips the trigger. The catch step calls this too, so a failing
     * source leads to a full re-subscription instead of ending the flow.
     */
    override suspend fun refreshData(delayUpdate: Long) {
        delay(delayUpdate)
        // update applies the negation atomically, so concurrent calls each flip the value once.
        refreshData.update { !it }
    }

    /**
     * Snapshot of the five stored settings read in getDataStoreFlow. Grouping them lets the outer
     * merge treat them as a single source and read them by name.
     */
    inner class InnerDataStoreData(
        val odd: OddFormat,
        val biometricData: BiometricData?,
        val isEnableBiometric: Boolean,
        val userId: String,
        val minStake: Double,
    )

    /**
     * Emits a new snapshot built from the latest value of each of the five repository flows
     * whenever any one of them emits.
     */
    private fun getDataStoreFlow(): Flow<InnerDataStoreData> {
        return combine(
            repo.getOddFormatFlow(),
            repo.getBiometricData(),
            repo.isEnableBiometric(),
            repo.getUserId(),
            repo.getMinStake()
        ) { odd, biometricData, isEnableBiometric, userId, minStake ->
            InnerDataStoreData(odd, biometricData, isEnableBiometric, userId, minStake)
        }
    }

    /**
     * Signed-out casino menu. It has the support button, then settings with the language row and
     * casino categories, then the casino terms and problem report rows, and it closes with
     * add21Label. The support row here is not gated by the support-blocked flag.
     */
    private fun createNotLoginCasino(locale: ELanguages): List<IBaseProfileMenuItem> {
        return mutableListOf<IBaseProfileMenuItem>().also {
            it.add(
                ProfileButtonItem(
                    id = "SUPPORT_BUTTON",
                    titleRes = R.string.profile__support,
                )
            )

            // A 32 spacer separates the support button from the settings section.
            it.add(ProfilePaddingItem(32))

            it.add(ProfileTitleItem(R.string.profile__settings))

            it.add(ProfilePaddingItem(16))

            it.add(
                ProfileSubImageItem(
                    id = "LANGUAGES_TYPE",
                    titleRes = R.string.profile__app_language,
                    imageRes = R.drawable.ic_arrow_right,
                    url = locale.flag
                )
            )
            // The chunk starts with its own 32 padding and title, so no spacer is added before it.
            it.addAll(getCasinoCategoriesChunk())

            it.add(ProfilePaddingItem(32))
            it.add(ProfileTitleItem(R.string.profile__menu_title))
            it.add(ProfilePaddingItem(16))
            it.add(
                ProfileDefaultItem(
                    id = "CASINO_BONUS_TC",
                    title = TextFormatterUtil(
                        "%s",
                        listOf(R.string.profile__terms_and_conditions_casino)
                    ),
                    imageRes = R.drawable.ic_arrow_right
                )
            )
            it.add(ProfilePaddingItem(2))
            it.add(
                ProfileDefaultItem(
                    id = "REPORT_PROBLEM_TYPE",
                    title = TextFormatterUtil("%s", listOf(R.string.profile__report_problem)),
                    imageRes = R.drawable.ic_arrow_right
                )
            )
            // On the UA product this bottom padding is not used and the label block is added
            // instead.
            it.add21Label(
                paddingLast = 32
            )
        }
    }

    /**
     * Signed-out betting menu. It has the same top as the casino variant, but settings also hold
     * an odds format row whose subtitle is the stored format's title. Betting links (results,
     * news, outrights, terms, problem report) replace the casino categories.
     */
    private fun createNotLoginBetting(
        odd: OddFormat,
        locale: ELanguages
    ): List<IBaseProfileMenuItem> {
        return mutableListOf<IBaseProfileMenuItem>().also {
            it.add(
                ProfileButtonItem(
                    id = "SUPPORT_BUTTON",
                    titleRes = R.string.profile__support,
                )
            )

            it.add(ProfilePaddingItem(32))

            it.add(ProfileTitleItem(R.string.profile__settings))

            it.add(ProfilePaddingItem(16))

            it.add(
                ProfileSubImageItem(
                    id = "LANGUAGES_TYPE",
                    titleRes = R.string.profile__app_language,
                    imageRes = R.drawable.ic_arrow_right,
                    url = locale.flag
                )
            )



            // A 2 spacer separates rows inside one section.
            it.add(ProfilePaddingItem(2))
            it.add(
                ProfileSubTitleItem(
                    id = "ODDS_FORMAT_ID",
                    titleRes = R.string.profile__odds_format,
                    sub = odd.title,
                    imageRes = R.drawable.ic_arrow_right
                )
            )

            // Section gap of 32, then the title, then the usual 16 before its first row.
            it.add(ProfilePaddingItem(32))
            it.add(ProfileTitleItem(R.string.profile__menu_title))
            it.add(ProfilePaddingItem(16))
            it.add(
                ProfileDefaultItem(
                    id = "RESULTS_EVENTS_TYPE",
                    title = TextFormatterUtil("%s", listOf(R.string.profile__results)),
                    imageRes = R.drawable.ic_arrow_right
                )
            )
            it.add(ProfilePaddingItem(2))
            it.add(
                ProfileDefaultItem(
                    id = "NEWS_AND_BONUSES",
                    title = TextFormatterUtil(
                        "%s",
                        listOf(R.string.profile__news_and_bonuses)
                    ),
                    imageRes = R.drawable.ic_arrow_right
                )
            )
            it.add(ProfilePaddingItem(2))
            it.add(
                ProfileDefaultItem(
                    id = "OUTRIGHTS_TYPE",
                    title = TextFormatterUtil("%s", listOf(R.string.profile__outriders)),
                    imageRes = R.drawable.ic_arrow_right
                )
            )
            it.add(ProfilePaddingItem(2))
            it.add(
                ProfileDefaultItem(
                    id = "TERMS_AND_CONDITIONS_TYPE",
                    title = TextFormatterUtil(
                        "%s",
                        listOf(R.string.profile__terms_and_conditions_title)
                    ),
                    imageRes = R.drawable.ic_arrow_right
                )
            )
            it.add(ProfilePaddingItem(2))
            it.add(
                ProfileDefaultItem(
                    id = "REPORT_PROBLEM_TYPE",
                    title = TextFormatterUtil("%s", listOf(R.string.profile__report_problem)),
                    imageRes = R.drawable.ic_arrow_right
                )
            )
            it.add21Label(
                paddingLast = 32
            )
        }
    }

    /**
     * Signed-in casino menu. Its sections run in order: account (copyable ID, personal info,
     * optional support), bonuses with a coming-soon promotion row, balance, settings (language,
     * optional biometric, casino categories), links, then logout and the closing block with a 64
     * fallback.
     */
    private fun createCasinoMenu(
        biometric: BiometricData?,
        locale: ELanguages,
        userId: String,
        isAddedBiometric: Boolean,
        isSupportBlocked: Boolean?,
        showKyc: Boolean
    ): List<IBaseProfileMenuItem> {
        return mutableListOf<IBaseProfileMenuItem>().also {
            // The same account header as the betting menu, using the same row ids.
            it.add(ProfileTitleItem(R.string.profile__your_account))
            it.add(ProfilePaddingItem(16))
            // The copy row's text is built from the pattern "%s: %s" with the literal "ID" and the
            // stored user ID.
            it.add(
                ProfileActionCopyItem(
                    id = "ACCOUNT_ID",
                    text = TextFormatterUtil("%s: %s", listOf("ID", userId))
                )
            )
            it.add(ProfilePaddingItem(2))

            it.add(
                ProfileDefaultItem(
                    id = "PERSONAL_INFO",
                    title = TextFormatterUtil(
                        "%s", listOf(R.string.g_g_profile__personal_info)
                    ),
                    imageRes = R.drawable.ic_arrow_right
                )
            )

            // Only an explicit false shows the support button; true and null both hide it together
            // with its 16 spacer.
            if (isSupportBlocked == false) {
                it.add(ProfilePaddingItem(16))
                it.add(
                    ProfileButtonItem(
                        id = "SUPPORT_BUTTON",
                        titleRes = R.string.profile__support
                    )
                )
            }

            it.add(ProfilePaddingItem(32))

            it.add(ProfileTitleItem(R.string.profile__bonuses_title))
            it.add(ProfilePaddingItem(16))
            // Promotion appears here only as a coming-soon row, whereas the betting menu lists
            // working promotion and bonuses rows.
            it.add(
                ProfileSoonItem(
                    id = "PROMOTION_ID_CASINO",
                    titleRes = R.string.profile__bonuses_title_casino
                )
            )
            // Balance section, with the KYC row only when showKyc is true; the chunk brings its
            // own leading 32 padding.
            it.addAll(getBalanceChunk(showKyc))

            it.add(ProfilePaddingItem(32))

            it.add(ProfileTitleItem(R.string.profile__settings))

            it.add(ProfilePaddingItem(16))

            it.add(
                ProfileSubImageItem(
                    id = "LANGUAGES_TYPE",
                    titleRes = R.string.profile__app_language,
                    imageRes = R.drawable.ic_arrow_right,
                    url = locale.flag
                )
            )

            // The row appears only when isAddedBiometric is true. Its checked value is biometric
            // != null, so it can be shown unchecked when no biometric data is stored.
            if (isAddedBiometric) {
                it.add(ProfilePaddingItem(2))
                it.add(
                    ProfileCheckerItem(
                        id = "LOGIN_WITH_BIOMETRIC",
                        titleRes = R.string.profile__biometric_entered,
                        biometric != null
                    )
                )
            }
            // Casino categories follow inside the settings section, each led by its own spacer and
            // title.
            it.addAll(getCasinoCategoriesChunk())

            it.add(ProfilePaddingItem(32))
            it.add(ProfileTitleItem(R.string.profile__menu_title))
            it.add(ProfilePaddingItem(16))
            it.add(
                ProfileDefaultItem(
                    id = "CASINO_BONUS_TC",
                    title = TextFormatterUtil(
                        "%s",
                        listOf(R.string.profile__terms_and_conditions_casino)
                    ),
                    imageRes = R.drawable.ic_arrow_right
                )
            )

            it.add(ProfilePaddingItem(2))
            it.add(
                ProfileDefaultItem(
                    id = "REPORT_PROBLEM_TYPE",
                    title = TextFormatterUtil("%s", listOf(R.string.profile__report_problem)),
                    imageRes = R.drawable.ic_arrow_right
                )
            )

            // A wider 16 gap sets logout apart from the link rows. It uses the logout icon with
            // red_500 as its end drawable colour.
            it.add(ProfilePaddingItem(16))
            it.add(
                ProfileDefaultItem(
                    id = "LOGOUT_TYPE",
                    title = TextFormatterUtil("%s", listOf(R.string.profile__exit)),
                    imageRes = R.drawable.ic_action_logout,
                    endDrawableColor = R.color.red_500
                )
            )
            // 64 is the bottom padding used on any product other than UA.
            it.add21Label(
                paddingLast = 64
            )
        }
    }

    /**
     * Signed-in betting menu. It has the same account, balance, biometric and logout structure as
     * the casino menu. Bonuses hold working promotion and bonuses rows, settings add the odds
     * format row, and the links are bets history, news, results, outrights, terms and problem
     * report instead of casino categories.
     */
    private fun createBettingMenu(
        odd: OddFormat,
        biometric: BiometricData?,
        isAddedBiometric: Boolean,
        locale: ELanguages,
        userId: String,
        isSupportBlocked: Boolean?,
        showKyc: Boolean
    ): List<IBaseProfileMenuItem> {
        return mutableListOf<IBaseProfileMenuItem>().also {

            it.add(ProfileTitleItem(R.string.profile__your_account))
            it.add(ProfilePaddingItem(16))
            it.add(
                ProfileActionCopyItem(
                    id = "ACCOUNT_ID",
                    text = TextFormatterUtil("%s: %s", listOf("ID", userId))
                )
            )
            it.add(ProfilePaddingItem(2))

            it.add(
                ProfileDefaultItem(
                    id = "PERSONAL_INFO",
                    title = TextFormatterUtil(
                        "%s", listOf(R.string.g_g_profile__personal_info)
                    ),
                    imageRes = R.drawable.ic_arrow_right
                )
            )

            // As in the casino menu, only an explicit false shows the support button; null hides
            // it.
            if (isSupportBlocked == false) {
                it.add(ProfilePaddingItem(16))
                it.add(
                    ProfileButtonItem(
                        id = "SUPPORT_BUTTON",
                        titleRes = R.string.profile__support
                    )
                )
            }


            it.add(ProfilePaddingItem(32))

            it.add(ProfileTitleItem(R.string.profile__bonuses_title))
            it.add(ProfilePaddingItem(16))
            // Unlike the casino variant, promotion is a normal navigation row here, followed by a
            // bonuses row.
            it.add(
                ProfileDefaultItem(
                    id = "PROMOTION_ID",
                    title = TextFormatterUtil("%s", listOf(R.string.profile__promotion)),
                    imageRes = R.drawable.ic_arrow_right
                )
            )
            it.add(ProfilePaddingItem(2))
            it.add(
                ProfileDefaultItem(
                    id = "BONUSES_ID",
                    title = TextFormatterUtil("%s", listOf(R.string.profile__bonuses)),
                    imageRes = R.drawable.ic_arrow_right
                )
            )

            // Shared balance section; its KYC row follows the same showKyc flag as in the casino
            // menu.
            it.addAll(getBalanceChunk(showKyc))

            it.add(ProfilePaddingItem(32))

            it.add(ProfileTitleItem(R.string.profile__settings))

            it.add(ProfilePaddingItem(16))

            it.add(
                ProfileSubImageItem(
                    id = "LANGUAGES_TYPE",
                    titleRes = R.string.profile__app_language,
                    imageRes = R.drawable.ic_arrow_right,
                    url = locale.flag
                )
            )

            // The odds format row sits between language and biometric, and its subtitle is the
            // current format's title.
            it.add(ProfilePaddingItem(2))
            it.add(
                ProfileSubTitleItem(
                    id = "ODDS_FORMAT_ID",
                    titleRes = R.string.profile__odds_format,
                    sub = odd.title,
                    imageRes = R.drawable.ic_arrow_right
                )
            )
            // Same biometric rule as the casino menu: shown only when both flags allow it, and
            // checked when biometric data exists.
            if (isAddedBiometric) {
                it.add(ProfilePaddingItem(2))
                it.add(
                    ProfileCheckerItem(
                        id = "LOGIN_WITH_BIOMETRIC",
                        titleRes = R.string.profile__biometric_entered,
                        biometric != null
                    )
                )
            }

            it.add(ProfilePaddingItem(32))
            it.add(ProfileTitleItem(R.string.profile__menu_title))
            it.add(ProfilePaddingItem(16))
            // Bets history is the first link and appears only in the signed-in betting menu.
            it.add(
                ProfileDefaultItem(
                    id = "BETS_HISTORY",
                    title = TextFormatterUtil("%s", listOf(R.string.profile__bets_history)),
                    imageRes = R.drawable.ic_arrow_right
                )
            )
            it.add(ProfilePaddingItem(2))
            it.add(
                ProfileDefaultItem(
                    id = "NEWS_AND_BONUSES",
                    title = TextFormatterUtil(
                        "%s",
                        listOf(R.string.profile__news_and_bonuses)
                    ),
                    imageRes = R.drawable.ic_arrow_right
                )
            )
            it.add(ProfilePaddingItem(2))
            it.add(
                ProfileDefaultItem(
                    id = "RESULTS_EVENTS_TYPE",
                    title = TextFormatterUtil("%s", listOf(R.string.profile__results)),
                    imageRes = R.drawable.ic_arrow_right
                )
            )
            it.add(ProfilePaddingItem(2))
            it.add(
                ProfileDefaultItem(
                    id = "OUTRIGHTS_TYPE",
                    title = TextFormatterUtil("%s", listOf(R.string.profile__outriders)),
                    imageRes = R.drawable.ic_arrow_right
                )
            )
            it.add(ProfilePaddingItem(2))
            it.add(
                ProfileDefaultItem(
                    id = "TERMS_AND_CONDITIONS_TYPE",
                    title = TextFormatterUtil(
                        "%s",
                        listOf(R.string.profile__terms_and_conditions_title)
                    ),
                    imageRes = R.drawable.ic_arrow_right
                )
            )
            it.add(ProfilePaddingItem(2))
            it.add(
                ProfileDefaultItem(
                    id = "REPORT_PROBLEM_TYPE",
                    title = TextFormatterUtil("%s", listOf(R.string.profile__report_problem)),
                    imageRes = R.drawable.ic_arrow_right
                )
            )

            // The same logout row and 16 gap as the casino menu, using the same id.
            it.add(ProfilePaddingItem(16))
            it.add(
                ProfileDefaultItem(
                    id = "LOGOUT_TYPE",
                    title = TextFormatterUtil("%s", listOf(R.string.profile__exit)),
                    imageRes = R.drawable.ic_action_logout,
                    endDrawableColor = R.color.red_500
                )
            )
            // 64 is the fallback bottom padding outside the UA product.
            it.add21Label(
                paddingLast = 64
            )
        }
    }

    /**
     * Balance section shared by both signed-in menus: deposit, my balance, withdrawal and
     * transactions, then KYC when shouldAddKyc is true. Each call builds a new list, so callers
     * can addAll it directly.
     */
    private fun getBalanceChunk(shouldAddKyc: Boolean): List<IBaseProfileMenuItem> {
        return mutableListOf<IBaseProfileMenuItem>().also {
            // The leading 32 gap lets callers append this chunk right after the previous section
            // without their own spacer.
            it.add(ProfilePaddingItem(32))
            it.add(ProfileTitleItem(R.string.profile__balance_title))
            it.add(ProfilePaddingItem(16))
            it.add(
                ProfileDefaultItem(
                    id = "DEPOSIT_TYPE",
                    title = TextFormatterUtil("%s", listOf(R.string.profile__deposit)),
                    imageRes = R.drawable.ic_arrow_right
                )
            )
            it.add(ProfilePaddingItem(2))
            it.add(
                ProfileDefaultItem(
                    id = "MY_BALANCE_TYPE",
                    title = TextFormatterUtil("%s", listOf(R.string.profile__my_balance)),
                    imageRes = R.drawable.ic_arrow_right
                )
            )
            it.add(ProfilePaddingItem(2))
            it.add(
                ProfileDefaultItem(
                    id = "WITHDRAWAL_TYPE",
                    title = TextFormatterUtil("%s", listOf(R.string.profile__withdraw_avilable)),
                    imageRes = R.drawable.ic_arrow_right
                )
            )
            it.add(ProfilePaddingItem(2))
            it.add(
                ProfileDefaultItem(
                    id = "TRANSACTIONS_TYPE",
                    title = TextFormatterUtil("%s", listOf(R.string.profile__transactions)),
                    imageRes = R.drawable.ic_arrow_right
                )
            )

            // shouldAddKyc comes from the auth pair. It is true when KYC must be completed or the
            // verification type is not None, and it is never true for a signed-out user.
            if (shouldAddKyc) {
                it.add(ProfilePaddingItem(2))
                it.add(
                    ProfileDefaultItem(
                        id = "KYC_VERIFICATION",
                        title = TextFormatterUtil("%s", listOf(R.string.profile__kyc)),
                        imageRes = R.drawable.ic_arrow_right
                    )
                )
            }
        }
    }

    /**
     * Casino category links shared by the signed-out and signed-in casino menus. It gives popular,
     * slots, live, table and instant games rows, each with its own id and separated by 2 spacers.
     */
    private fun getCasinoCategoriesChunk(): List<IBaseProfileMenuItem> {
        return mutableListOf<IBaseProfileMenuItem>().also {
            // Like the balance chunk, it opens with a 32 gap and a title, so callers add no spacer
            // before it.
            it.add(ProfilePaddingItem(32))
            it.add(ProfileTitleItem(R.string.profile__categories_title))
            it.add(ProfilePaddingItem(16))
            it.add(
                ProfileDefaultItem(
                    id = "CASINO_POPULAR",
                    title = TextFormatterUtil(
                        "%s",
                        listOf(R.string.profile__category_casino_popular)
                    ),
                    imageRes = R.drawable.ic_arrow_right
                )
            )
            it.add(ProfilePaddingItem(2))
            it.add(
                ProfileDefaultItem(
                    id = "CASINO_SLOTS",
                    title = TextFormatterUtil(
                        "%s",
                        listOf(R.string.profile__category_casino_slots)
                    ),
                    imageRes = R.drawable.ic_arrow_right
                )
            )
            it.add(ProfilePaddingItem(2))
            it.add(
                ProfileDefaultItem(
                    id = "CASINO_LIVE_CASINO",
                    title = TextFormatterUtil(
                        "%s",
                        listOf(R.string.profile__category_casino_live)
                    ),
                    imageRes = R.drawable.ic_arrow_right
                )
            )
            it.add(ProfilePaddingItem(2))
            it.add(
                ProfileDefaultItem(
                    id = "CASINO_TABLE_GAMES",
                    title = TextFormatterUtil(
                        "%s",
                        listOf(R.string.profile__category_casino_table_games)
                    ),
                    imageRes = R.drawable.ic_arrow_right
                )
            )
            it.add(ProfilePaddingItem(2))
            it.add(
                ProfileDefaultItem(
                    id = "CASINO_INSTA_GAMES",
                    title = TextFormatterUtil(
                        "%s",
                        listOf(R.string.profile__category_casino_insta_games)
                    ),
                    imageRes = R.drawable.ic_arrow_right
                )
            )
        }
    }

    // Closes the menu: the UA label block on the UA product, otherwise a plain bottom padding
    private fun MutableList<IBaseProfileMenuItem>.add21Label(paddingLast: Int) {
        // On the UA product the paddingLast argument is not used; the label gets a fixed 36 above
        // and below.
        if (getProductType() == EProductType.GGBET_UA) {
            add(ProfilePaddingItem(36))
            add(ProfileUALabelItem())
            add(ProfilePaddingItem(36))
        } else {
            // On every other product only the caller's bottom padding is added: 32 for the
            // signed-out menus and 64 for the signed-in ones.
            add(ProfilePaddingItem(paddingLast))
        }
    }


}
