/*
 * Builds the Koin module that supplies screen ViewModels. viewModuleModule holds one factory per
 * ViewModel, and each factory body reads a private inline Scope extension property that calls the
 * constructor with get() for every argument. Because the properties are extensions on Scope, those
 * get() calls resolve against the scope Koin hands the factory lambda, and each argument comes
 * from whatever definition is registered for its declared parameter type. Declaring the module
 * builds nothing: a ViewModel and its lookups are created only when Koin is asked for that type,
 * and a missing dependency shows up only then, as a resolution error.
 */
package bet.injections

import bet.casino.screens.game.CasinoGameViewModel
import bet.casino.screens.games_collection.GamesCollectionViewModel
import bet.core_ui.dialogs.limits.IUserLimitViewModel
import bet.core_ui.dialogs.selectItemDialog.SelectorItemViewModel
import bet.ui.dialogs.terms_dialog.TermsAndConditionsViewModel
import bet.ui.fragments.all_events.AllEventFragmentViewModel
import bet.ui.fragments.bet_tournament.BetTournamentViewModel
import bet.ui.fragments.bets.BetsViewModel
import bet.ui.fragments.deposit.DepositPayoutViewModel
import bet.ui.fragments.detailmatch.DetailMatchViewModel
import bet.ui.fragments.favorite.FavoriteViewModel
import bet.ui.fragments.home.HomeViewModel
import bet.ui.fragments.my_balance.MyBalanceViewModel
import bet.ui.fragments.notifications.NotificationsViewModel
import bet.ui.fragments.profile.bet_history.BetsHistoryViewModel
import bet.ui.fragments.profile.change_password.ChangePasswordViewModel
import bet.ui.fragments.profile.forgot_password.PhoneConfirmationViewModel
import bet.ui.fragments.profile.odd.ProfileOddFormatViewModel
import bet.ui.fragments.profile.outriders.OutridersProfileViewModel
import bet.ui.fragments.profile.phone_verification.PhoneVerificationViewModel
import bet.ui.fragments.profile.results.ResultMatchesViewModel
import bet.ui.fragments.tournaments.TournamentViewModel
import bet.ui.search.SearchViewModel
import bet.viewmodel.AppWebViewModel
import bet.viewmodel.EditResponsibleGamingViewModel
import bet.viewmodel.FreeBetViewModel
import bet.viewmodel.MainActivityViewModel
import bet.viewmodel.PasswordBiometricViewModel
import bet.viewmodel.ProfilePersonalInfoViewModel
import bet.viewmodel.ResponsibleGamingViewModel
import bet.viewmodel.auth.CreateNewPasswordVM
import bet.viewmodel.profile.DiiaVerificationViewModel
import bet.viewmodel.profile.PaymentTransactionHistoryViewModel
import bet.viewmodel.profile.ProfileBonusViewModel
import bet.viewmodel.profile.ProfileCommonViewModel
import bet.viewmodel.profile.ProfileKycHistoryViewModel
import bet.viewmodel.profile.ProfileKycVerificationViewModel
import bet.viewmodel.profile.ProfileLanguageViewModel
import bet.viewmodel.profile.ProfileNewsSharedViewModel
import bet.viewmodel.profile.SelectVerificationTypeViewModel
import bet.viewmodel.profile.feedback.FeedbackViewModel
import bet.viewmodel.support.SupportChatViewModel

import org.koin.android.viewmodel.dsl.setIsViewModel
import org.koin.core.scope.Scope
import org.koin.dsl.module

// Every screen's ViewModel is registered as a factory flagged as a ViewModel definition.
val viewModuleModule = module {
        // factory gives a fresh HomeViewModel on every request instead of one shared instance.
        // setIsViewModel() tags the definition the same way Koin's own viewModel { } DSL does, so
        // ViewModel-aware lookups can find it. The lambda runs with the requesting Scope as its
        // receiver, which is what lets homeFactory call get() without naming a scope.
        factory {
           homeFactory
        }.setIsViewModel()

        // None of these lambdas reads the parameters Koin passes in, so values supplied with
        // parametersOf where a ViewModel is injected do not reach the constructors defined here.
        factory {
           betsFactory
        }.setIsViewModel()

        factory {
            favoriteFactory
        }.setIsViewModel()

        factory {
            notificationsFactory
        }.setIsViewModel()

        // This is the only definition whose constructor gets an argument that is not a plain get()
        // lookup; feedbackFactory takes screenMode from getScreenMode().
        factory {
            feedbackFactory
        }.setIsViewModel()

        factory {
            diiaVerificationFactory
        }.setIsViewModel()

        factory {
            selectVerificationTypeFactory
        }.setIsViewModel()

        factory {
            kycVerificationFactory
        }.setIsViewModel()

        factory {
            kycHistoryFactory
        }.setIsViewModel()

        // MainActivityViewModel needs 18 lookups on every request, so any one missing definition
        // stops the activity's ViewModel from being created.
        factory {
            mainActivityFactory
        }.setIsViewModel()

        factory {
            detailMatchFactory
        }.setIsViewModel()

        factory {
            profileCommonFactory
        }.setIsViewModel()

        factory {
            paymentTransactionHistoryFactory
        }.setIsViewModel()

        factory {
            betsHistoryFactory
        }.setIsViewModel()

        factory {
            tournamentFactory
        }.setIsViewModel()

        factory {
            profileNewsSharedFactory
        }.setIsViewModel()

        factory {
            profileBonusFactory
        }.setIsViewModel()

        // SearchViewModel also performs 18 lookups, the joint largest with MainActivityViewModel.
        factory {
            searchFactory
        }.setIsViewModel()

        factory {
            allEventFragmentFactory
        }.setIsViewModel()

        factory {
            appWebFactory
        }.setIsViewModel()

        factory {
            passwordBiometricFactory
        }.setIsViewModel()

        factory {
            profilePersonalInfoFactory
        }.setIsViewModel()

        factory {
            responsibleGamingFactory
        }.setIsViewModel()

        factory {
            editResponsibleGamingFactory
        }.setIsViewModel()

        factory {
            changePasswordFactory
        }.setIsViewModel()

        factory {
            selectorItemFactory
        }.setIsViewModel()

        factory {
            phoneVerificationFactory
        }.setIsViewModel()

        factory {
            phoneConfirmationFactory
        }.setIsViewModel()

        factory {
            createNewPasswordFactory
        }.setIsViewModel()

        factory {
            resultMatchesFactory
        }.setIsViewModel()

        factory {
            outridersProfileFactory
        }.setIsViewModel()

        factory {
            supportChatFactory
        }.setIsViewModel()

        factory {
            profileLanguageFactory
        }.setIsViewModel()

        factory {
            termsAndConditionsFactory
        }.setIsViewModel()

        factory {
            profileOddFormatFactory
        }.setIsViewModel()

        factory {
            myBalanceFactory
        }.setIsViewModel()

        factory {
            casinoGameFactory
        }.setIsViewModel()

        factory {
            freeBetFactory
        }.setIsViewModel()

        factory {
            betTournamentFactory
        }.setIsViewModel()

        factory {
            depositPayoutFactory
        }.setIsViewModel()

        factory {
            gamesCollectionFactory
        }.setIsViewModel()

        // Each ViewModel type appears exactly once across the 42 factories. A second unqualified
        // factory for the same type would collide with the existing one when the module loads,
        // unless overriding is enabled.
        factory {
            userLimitFactory
        }.setIsViewModel()
}

/**
 * Being private and inline, this getter is expanded into the factory lambda that uses it and
 * cannot be reached outside this file. Each get() infers its type from the named parameter, so
 * preferences receives whatever definition matches that parameter's type.
 */
private inline val Scope.userLimitFactory: IUserLimitViewModel
    get() = IUserLimitViewModel(
        preferences = get(),
        bidInteractor = get()
    )

/**
 * Two lookups, one for the casino interactor and one for powLineInteractor; both resolve by type
 * in the order written.
 */
private inline val Scope.gamesCollectionFactory: GamesCollectionViewModel
    get() = GamesCollectionViewModel(
        casinoInteractor = get(),
        powLineInteractor = get()
    )

/**
 * requestPayoutInteractor is also requested by PaymentTransactionHistoryViewModel. Whether both
 * screens share one instance depends on how that dependency is defined, since get() only asks for
 * it.
 */
private inline val Scope.depositPayoutFactory: DepositPayoutViewModel
    get() = DepositPayoutViewModel(
        prefs = get(),
        bidInteractor = get(),
        requestPayoutInteractor = get()
    )

/**
 * Takes a single dependency, so this screen fails to build only if the bidInteractor type is
 * unregistered.
 */
private inline val Scope.betTournamentFactory: BetTournamentViewModel
    get() = BetTournamentViewModel(
        bidInteractor = get()
    )

private inline val Scope.freeBetFactory: FreeBetViewModel
    get() = FreeBetViewModel(
        preferences = get()
    )

/**
 * balanceManager is also requested by MyBalanceViewModel, so both screens see the same balance
 * source if it is registered as a single.
 */
private inline val Scope.casinoGameFactory: CasinoGameViewModel
    get() = CasinoGameViewModel(
        casinoInteractor = get(),
        balanceManager = get(),
        preferences = get()
    )

/**
 * The trailing comma after the last argument is legal Kotlin and does not change how the call
 * resolves.
 */
private inline val Scope.myBalanceFactory: MyBalanceViewModel
    get() = MyBalanceViewModel(
        accountManager = get(),
        merchantInteractor = get(),
        balanceManager = get(),
    )

private inline val Scope.profileOddFormatFactory: ProfileOddFormatViewModel
    get() = ProfileOddFormatViewModel(
        preferences = get(),
        baseApiInteractor = get(),
    )

private inline val Scope.termsAndConditionsFactory: TermsAndConditionsViewModel
    get() = TermsAndConditionsViewModel(
        baseApiInteractor = get()
    )

/**
 * localizationManager is resolved by the same type here, in AppWebViewModel,
 * NotificationsViewModel, HomeViewModel and MainActivityViewModel.
 */
private inline val Scope.profileLanguageFactory: ProfileLanguageViewModel
    get() = ProfileLanguageViewModel(
        localizationManager = get(),
        baseApiInteractor = get(),
    )

/**
 * chatSocketClient and downloadChatFileInteractor are fetched per creation; a new
 * SupportChatViewModel is built each time one is requested.
 */
private inline val Scope.supportChatFactory: SupportChatViewModel
    get() = SupportChatViewModel(
        preferences = get(),
        chatSocketClient = get(),
        downloadChatFileInteractor = get()
    )

/**
 * Twelve lookups, run left to right in the written order because Kotlin evaluates named arguments
 * in source order. If, say, configManager were missing, the first six get() calls would already
 * have run before resolution failed.
 */
private inline val Scope.outridersProfileFactory: OutridersProfileViewModel
    get() = OutridersProfileViewModel(
        accountManager = get(),
        outridersManager = get(),
        session = get(),
        dictionaryManager = get(),
        outriderInteractor = get(),
        preferences = get(),
        configManager = get(),
        profileInteractor = get(),
        restoredCachesManager = get(),
        resourcesProvider = get(),
        outridersGameInteractor = get(),
        eventBusInt = get()
    )

/**
 * Eight lookups. outriderInteractor and restoredCachesManager are also requested by
 * SelectorItemViewModel, resolved by type in both.
 */
private inline val Scope.resultMatchesFactory: ResultMatchesViewModel
    get() = ResultMatchesViewModel(
        baseApiInteractor = get(),
        sportEventInteractor = get(),
        outriderInteractor = get(),
        resourcesProvider = get(),
        bidInteractor = get(),
        restoredCachesManager = get(),
        configManager = get(),
        dictionaryManager = get()
    )

/**
 * default and ioDispatcher are both filled by untagged get(). If their parameters share a type,
 * both receive the one definition registered for it, since no qualifier tells them apart.
 */
private inline val Scope.createNewPasswordFactory: CreateNewPasswordVM
    get() = CreateNewPasswordVM(
        preferences = get(),
        interactor = get(),
        accountManager = get(),
        baseApiInteractor = get(),
        default = get(),
        ioDispatcher = get(),
        resourcesProvider = get()
    )

/**
 * Requests the same seven dependencies as CreateNewPasswordVM in a different order. Named
 * arguments make the order irrelevant to which parameter gets which value, but it still sets the
 * order of lookups.
 */
private inline val Scope.phoneConfirmationFactory: PhoneConfirmationViewModel
    get() = PhoneConfirmationViewModel(
        ioDispatcher = get(),
        default = get(),
        preferences = get(),
        interactor = get(),
        accountManager = get(),
        baseApiInteractor = get(),
        resourcesProvider = get()
    )

/**
 * A subset of the phone-confirmation dependencies, without preferences or either dispatcher-named
 * argument.
 */
private inline val Scope.phoneVerificationFactory: PhoneVerificationViewModel
    get() = PhoneVerificationViewModel(
        interactor = get(),
        accountManager = get(),
        baseApiInteractor = get(),
        resourcesProvider = get()
    )

/**
 * databaseCache is the same lookup that SearchViewModel makes under the same parameter name.
 */
private inline val Scope.selectorItemFactory: SelectorItemViewModel
    get() = SelectorItemViewModel(
        outriderInteractor = get(),
        restoredCachesManager = get(),
        preferences = get(),
        databaseCache = get()
    )

/**
 * appsFlyerInteractor here, in HomeViewModel and in MainActivityViewModel comes from one
 * definition type; a new ViewModel does not mean a new interactor unless that definition is a
 * factory too.
 */
private inline val Scope.changePasswordFactory: ChangePasswordViewModel
    get() = ChangePasswordViewModel(
        interactor = get(),
        baseApiInteractor = get(),
        prefs = get(),
        dictionaryManager = get(),
        appsFlyerInteractor = get()
    )

/**
 * Only baseApiInteractor is needed, so editing and viewing responsible-gaming settings differ in
 * their dependencies only by accountManager.
 */
private inline val Scope.editResponsibleGamingFactory : EditResponsibleGamingViewModel
    get() = EditResponsibleGamingViewModel(
        baseApiInteractor = get()
    )

private inline val Scope.responsibleGamingFactory: ResponsibleGamingViewModel
    get() = ResponsibleGamingViewModel(
        baseApiInteractor = get(),
        accountManager = get()
    )

private inline val Scope.profilePersonalInfoFactory: ProfilePersonalInfoViewModel
    get() = ProfilePersonalInfoViewModel(
        resourcesProvider = get(),
        dictionaryManager = get(),
        accountManager = get()
    )

/**
 * Two lookups: interactor and prefs.
 */
private inline val Scope.passwordBiometricFactory: PasswordBiometricViewModel
    get() = PasswordBiometricViewModel(
        interactor = get(),
        prefs = get()
    )

private inline val Scope.appWebFactory: AppWebViewModel
    get() = AppWebViewModel(
        baseApiInteractor = get(),
        preferences = get(),
        localizationManager = get(),
        resourcesProvider = get()
    )

/**
 * Eight lookups, including applicationScope and router. The router is resolved once per ViewModel
 * creation, so that ViewModel keeps whatever instance the definition returned at that moment.
 */
private inline val Scope.allEventFragmentFactory: AllEventFragmentViewModel
    get() = AllEventFragmentViewModel(
        team = get(),
        interactor = get(),
        resourcesProvider = get(),
        baseApiInteractor = get(),
        session = get(),
        mDatabaseCache = get(),
        applicationScope = get(),
        router = get()
    )

/**
 * Both matchLineManager and liveLineManager are looked up; DetailMatchViewModel asks for
 * matchLineManager as well.
 */
private inline val Scope.searchFactory : SearchViewModel
    get() = SearchViewModel(
        baseApiInteractor = get(),
        searchInteractor = get(),
        sportAndLeagueInteractor = get(),
        sportEventInteractor = get(),
        teamInteractor = get(),
        eventBusInt = get(),
        configManager = get(),
        accountManager = get(),
        sessionManager = get(),
        dictionaryManager = get(),
        navigationManager = get(),
        outrightsInteractor = get(),
        resources = get(),
        databaseCache = get(),
        matchLineManager=get(),
        liveLineManager=get(),
        preferences = get(),
        cacheManager=get()
    )

/**
 * Shares langManager, profileInteractor, resourcesProvider and preferences with
 * ProfileNewsSharedViewModel below; only eventBusInt is unique to this one.
 */
private inline val Scope.profileBonusFactory: ProfileBonusViewModel
    get() = ProfileBonusViewModel(
        langManager = get(),
        profileInteractor = get(),
        resourcesProvider = get(),
        eventBusInt = get(),
        preferences = get()
    )

/**
 * notificationsInteractor is requested only here within this module.
 */
private inline val Scope.profileNewsSharedFactory: ProfileNewsSharedViewModel
    get() = ProfileNewsSharedViewModel(
        preferences = get(),
        profileInteractor = get(),
        resourcesProvider = get(),
        notificationsInteractor = get(),
        langManager = get()
    )

/**
 * Three lookups, all also requested by several other screens.
 */
private inline val Scope.tournamentFactory: TournamentViewModel
    get() = TournamentViewModel(
        profileInteractor = get(),
        resourcesProvider = get(),
        accountManager = get()
    )

/**
 * yodiService is also requested by ProfileCommonViewModel; both resolve it by type through the
 * same scope.
 */
private inline val Scope.betsHistoryFactory: BetsHistoryViewModel
    get() = BetsHistoryViewModel(
        bidInteractor = get(),
        preferences = get(),
        resourcesProvider = get(),
        outridersGameInteractor = get(),
        sportEventInteractor = get(),
        accountManager = get(),
        yodiService = get()
    )

/**
 * Three lookups; requestPayoutInteractor is shared by type with DepositPayoutViewModel.
 */
private inline val Scope.paymentTransactionHistoryFactory: PaymentTransactionHistoryViewModel
    get() = PaymentTransactionHistoryViewModel(
        paymentInteractor = get(),
        requestPayoutInteractor = get(),
        preferences = get()
    )

/**
 * Twelve lookups. apiInteractor is passed under a different parameter name from the
 * baseApiInteractor used elsewhere, and get() matches on type, not on name.
 */
private inline val Scope.profileCommonFactory: ProfileCommonViewModel
    get() = ProfileCommonViewModel(
        outridersGameInteractor = get(),
        accountManager = get(),
        eventBusInt = get(),
        outriderInteractor = get(),
        cacheManager = get(),
        yodiService = get(),
        resources = get(),
        apiInteractor = get(),
        preferences = get(),
        dictionaryManager = get(),
        configManager = get(),
        timelyServicesHelper = get()
    )

/**
 * navHandler and detailMarketInteractor appear only in this definition within the module.
 */
private inline val Scope.detailMatchFactory: DetailMatchViewModel
    get() = DetailMatchViewModel(
        interactor = get(),
        preferences = get(),
        resources = get(),
        cacheManager = get(),
        matchLineManager = get(),
        eventBusInt = get(),
        detailMarketInteractor = get(),
        navHandler = get()
    )

/**
 * Eighteen lookups in the written order, from interactor through logoutManager. socketClient is
 * requested here and also by HomeViewModel and FavoriteViewModel.
 */
private inline val Scope.mainActivityFactory: MainActivityViewModel
    get() = MainActivityViewModel(
        interactor = get(),
        eventBusInt = get(),
        profileInteractor = get(),
        resourcesProvider = get(),
        prefs = get(),
        configManager = get(),
        coinsManager = get(),
        localizationManager = get(),
        appRating = get(),
        helpCentreInteractor = get(),
        appsFlyerInteractor = get(),
        connectivityManager = get(),
        socketClient = get(),
        notificationsManager = get(),
        splashManager = get(),
        inAppReviewManager = get(),
        accountManager = get(),
        logoutManager = get()
    )

/**
 * Two lookups, interactor and preferences.
 */
private inline val Scope.kycHistoryFactory : ProfileKycHistoryViewModel
    get() = ProfileKycHistoryViewModel(
        interactor = get(),
        preferences = get()
    )

/**
 * kycRepository is requested only by this ViewModel in this module.
 */
private inline val Scope.kycVerificationFactory : ProfileKycVerificationViewModel
    get() = ProfileKycVerificationViewModel(
        interactor = get(),
        resources = get(),
        preferences = get(),
        kycRepository = get()
    )

/**
 * Needs only resources, so creating it cannot fail on any other dependency.
 */
private inline val Scope.selectVerificationTypeFactory : SelectVerificationTypeViewModel
    get() = SelectVerificationTypeViewModel(
        resources = get()
    )

/**
 * Five lookups; baseApiInteractor and accountManager match the set used by the phone-verification
 * screens.
 */
private inline val Scope.diiaVerificationFactory : DiiaVerificationViewModel
    get() = DiiaVerificationViewModel(
        preferences = get(),
        interactor = get(),
        profileInteractor = get(),
        baseApiInteractor = get(),
        accountManager = get()
    )

/**
 * Two lookups; interactor resolves to whatever type NotificationsViewModel declares, which may
 * differ from other screens' interactor parameters of the same name.
 */
private inline val Scope.notificationsFactory: NotificationsViewModel
    get() = NotificationsViewModel(
        interactor = get(),
        localizationManager = get()
    )

/**
 * Seventeen lookups, each repeated for every new HomeViewModel. servicesManager,
 * collectionsManager, paymentManager and betDiscountInteractor are requested by no other
 * definition here.
 */
private inline val Scope.homeFactory: HomeViewModel
    get() = HomeViewModel(
        interactor = get(),
        sportEventInteractor = get(),
        profileInteractor = get(),
        betDiscountInteractor = get(),
        eventBusInt = get(),
        appsFlyerInteractor = get(),
        accountManager = get(),
        coinsManager = get(),
        localizationManager = get(),
        resources = get(),
        servicesManager = get(),
        collectionsManager = get(),
        socketClient = get(),
        notificationManager = get(),
        paymentManager = get(),
        configManager = get(),
        preferences = get()
    )

/**
 * Two lookups, socketClient and preferences.
 */
private inline val Scope.favoriteFactory: FavoriteViewModel
    get() = FavoriteViewModel(
        socketClient = get(),
        preferences = get()
    )

/**
 * historyInteractor is requested only by this definition in the module.
 */
private inline val Scope.betsFactory: BetsViewModel
    get() = BetsViewModel(
        interactor = get(),
        profileInteractor = get(),
        resourcesProvider = get(),
        historyInteractor = get(),
        preferences = get()
    )

/**
 * screenMode is computed on the receiver Scope by getScreenMode() instead of being looked up with
 * get(), so its value is fixed when this ViewModel is built.
 */
private inline val Scope.feedbackFactory: FeedbackViewModel
    get() = FeedbackViewModel(
        langManager = get(),
        interactor = get(),
        screenMode = getScreenMode()
    )
