/*
 * Registers the app's data-layer objects with Koin, so that consumers ask for an interface or
 * class and receive a ready-built implementation. Each entry's lambda runs only when its type is
 * requested. Every get() inside it resolves one constructor parameter by that parameter's declared
 * type, from this module or another loaded one. Entries declared with factory build a new object
 * on every request. The seven single entries are each built once and then shared with every later
 * caller, so any state they keep is app-wide.
 */
package bet.injections

import bet.core.network.AppNetworkService
import bet.data.repositories.IBettingRepo
import bet.data.repositories.RefundCommissionRepo
import bet.data.repositories.TermsAndConditionsRepo
import bet.data.repositories.all_events.IAllEventsRepo
import bet.data.repositories.balance.IMyBalanceRepository
import bet.data.repositories.banners.IBannerRepo
import bet.data.repositories.bet_tournament.IBetTournamentRepository
import bet.data.repositories.biometric.IBiometricPasswordRepo
import bet.data.repositories.change_password.IChangePasswordRepo
import bet.data.repositories.deposit.IDepositPayoutRepository
import bet.data.repositories.detail.IDetailMatchRepo
import bet.data.repositories.exception_games.IExceptionGamesRepo
import bet.data.repositories.favorite.IFavoriteRepo
import bet.data.repositories.freebets.IFreeBetsRepo
import bet.data.repositories.home.IHomeRepository
import bet.data.repositories.init_service.InitService
import bet.data.repositories.limits.LimitService
import bet.data.repositories.notifications.INotificationsRepository
import bet.data.repositories.outriders.IOutridersRepo
import bet.data.repositories.profile.bet_history.IBetsHistoryRepository
import bet.data.repositories.profile.bonus.IProfileBonusRepo
import bet.data.repositories.profile.kyc.IKycHistoryRepo
import bet.data.repositories.profile.kyc.IKycVerificationRepo
import bet.data.repositories.profile.kyc.IKycaidVerificationRepo
import bet.data.repositories.profile.match.IResultMatchRepo
import bet.data.repositories.profile.news.IProfileNewsRepository
import bet.data.repositories.profile.outriders.IOutridersProfileRepo
import bet.data.repositories.profile.responsible_gaming.IResponsibleGamingRepo
import bet.data.repositories.profile.transactions.IPaymentTransactionHistoryRepository
import bet.data.repositories.profile.verification.IVerificationRepo
import bet.data.repositories.search.ISearchRepo
import bet.data.repositories.settings.IProfileSettingsRepository
import bet.data.repositories.sport.IBetsRepo
import bet.data.repositories.tournament.ITournamentRepo
import bet.data.repositories.web_view.IAppWebViewRepo
import bet.source.auth.ICurrencyRepository

import org.koin.dsl.module

/**
 * Must be loaded into Koin (startKoin or loadKoinModules) before any of these types is injected. A
 * definition whose dependencies are not registered in any loaded module fails only when it is
 * first resolved, not at startup.
 */
val repositoryModule = module {
    // Named arguments only pick the constructor parameter. The object passed in is chosen by that
    // parameter's type, so renaming an argument changes nothing in resolution, while changing a
    // parameter's type changes which definition is fetched.
    factory<IBetsRepo> {
        BetsRepository(
            domainPrefsProvider = get(),
            api = get(),
            apiUserData = get(),
            crashlytics = get(),
        )
    }

    factory<IFavoriteRepo> {
        // A positional get() resolves the same way, typed by the parameter in its slot.
        FavoriteRepository(get())
    }

    factory<IDetailMatchRepo> {
        DetailMatchRepository(
            domainPrefsProvider = get(),
            api = get(),
            newalpha = get(),
            crashlytics = get(),
            premiumBetHandler = get()
        )
    }

    factory<IBannerRepo> {
        // The two get() calls can resolve to different definitions, because each takes the type of
        // its own slot.
        BannerRepository(get(), get())
    }

    factory<ICurrencyRepository> {
        CurrencyRepository(get())
    }

    factory<ITournamentRepo> {
        TournamentRepository(
            domainPrefsProvider = get(),
            api = get(),
        )
    }

    factory<IOutridersRepo> {
        OutridersRepository(
            api = get(),
            domainPrefsProvider = get()
        )
    }

    factory<IProfileNewsRepository> {
        ProfileNewsRepository(api = get(), domainPrefsProvider = get())
    }

    // A single: every holder of IProfileSettingsRepository shares one instance, created at its
    // first request, so anything it caches is seen by all of them.
    single<IProfileSettingsRepository> {
        ProfileSettingsRepository(
            api = get(),
            enabledCurrencyProvider = get()
        )
    }

    // Shared instance, so notificationService is resolved once, when this repository is first
    // built.
    single<INotificationsRepository> {
        NotificationsRepository(api = get(), notificationService = get())
    }


    // Whatever currencyRepository resolves to is fetched once, when this single is first built,
    // and is then kept as long as this repository lives, even if its own definition is a factory.
    single<IPaymentTransactionHistoryRepository> {
        PaymentTransactionHistoryRepository(api = get(), currencyRepository = get())
    }

    // Shared like the other singles, so its dependencies are fixed at first resolution.
    single<IBetsHistoryRepository> {
        BetsHistoryRepository(
            api = get(),
            domainPrefsProvider = get(),
            newalpha = get()
        )
    }

    factory<IProfileBonusRepo> {
        ProfileBonusRepository(api = get())
    }

    factory<ISearchRepo> {
        SearchRepository(
            api = get(),
            domainPrefsProvider = get()
        )
    }

    factory<IAllEventsRepo> {
        AllEventsRepository(
            api = get(),
            domainPrefsProvider = get(),
            newalpha = get(),
            crashlytics = get(),
            premiumBetHandler = get(),
            outriderHandler = get()
        )
    }

    // Declared without an interface type, so Koin registers it under InitService itself and
    // callers must request that class. Binding it to an interface would mean changing every
    // injection site.
    single {
        InitService(
            apiV3 = get(),
            localConfigRepoV3 = get(),
            configsRepoV3 = get(),
            coroutineScopeProvider = get(),
        )
    }

    // Also bound to its concrete class. One LimitService is shared by every caller.
    single {
        LimitService(api = get(), stringResolver = get(), userDataRepositoryV3 = get())
    }

    // A factory: each requester gets its own instance, and state held in its fields is not shared
    // with other requesters.
    factory<IAppWebViewRepo> {
        AppWebViewRepository(apiV3 = get(), localSessionRepoV3 = get())
    }

    //biometrics
    factory<IBiometricPasswordRepo> {
        // Built fresh on each request, so two requesters hold separate repository objects,
        // although prefs and cryptoManager may themselves be shared definitions.
        BiometricPasswordRepository(
            prefs = get(),
            cryptoManager = get()
        )
    }

    factory<IResponsibleGamingRepo> {
        // New instance per injection.
        ResponsibleGamingRepository(api = get())
    }

    factory<IVerificationRepo> {
        VerificationRepository(
            api = get(),
            prefs = get()
        )
    }
    factory<IChangePasswordRepo> {
        ChangePasswordRepository(
            apiV3 = get(),
            localSessionRepoV3 = get(),
            crashlytics = get()
        )
    }

    factory<IResultMatchRepo> {
        ResultMatchRepository(
            domainPrefsProvider = get(),
            api = get(),
            newalpha = get()
        )
    }


    factory<IOutridersProfileRepo> {
        OutridersProfileRepository(api = get())
    }

    factory<IBettingRepo> {
        BettingRepository(
            domainPrefsProvider = get(),
            api = get(),
            apiV3 = get(),
            newalpha = get(),
            crashlytics = get(),
            premiumBetHandler = get()
        )
    }


    // Bound under TermsAndConditionsRepo, so callers inject that type and never refer to
    // TermsAndConditionsRepoImpl directly.
    factory<TermsAndConditionsRepo> {
        TermsAndConditionsRepoImpl(apiV3 = get(), localConfigRepoV3 = get())
    }

    factory<RefundCommissionRepo> {
        // Same pattern: consumers depend only on RefundCommissionRepo.
        RefundCommissionRepositoryImpl(apiV3 = get())
    }

    factory<IMyBalanceRepository> {
        // Each request resolves all six dependencies again, because this entry is a factory.
        MyBalanceRepository(
            apiV3 = get(),
            domainsProvider = get(),
            userDataRepositoryV3 = get(),
            coroutineScopeProvider = get(),
            localConfigRepositoryV3 = get(),
            crashlytics = get()
        )
    }


    factory<IKycVerificationRepo> {
        KycVerificationRepositoryImpl(api = get(),
            domainPrefsProvider = get(),
            crashlytics = get())
    }

    factory<IKycaidVerificationRepo> {
        KycaidVerificationRepositoryImpl(api = get())
    }

    factory<IKycHistoryRepo> {
        KycHistoryRepositoryImpl(api = get(),
            domainPrefsProvider = get(),
            crashlytics = get())
    }

    factory<IFreeBetsRepo> {
        FreeBetsRepositoryImpl(
            api = get(), domainPrefsProvider = get(),
            crashlytics = get(),
            newalpha = get(),
        )
    }

    factory<IBetTournamentRepository> {
        BetTournamentRepository(
            api = get(),
            apiV3 = get(),
            domainPrefsProvider = get(),
            crashlytics = get(),
            studioHandler = get()
        )
    }

    factory<IExceptionGamesRepo> {
        ExceptionGamesRepoImpl(
            apiV3 = get()
        )
    }
    // A single bound to its concrete class, so all requesters share one AppNetworkService. Its
    // place near the end of the module has no effect on when it is built.
    single {
        AppNetworkService(
            apiV3 = get(),
            mobileCommandHandler = get(),
        )
    }

    // Has the most dependencies of any entry here. Because it is a factory, all eight are resolved
    // again on every request, and each single among them is returned as the same shared object.
    factory<IDepositPayoutRepository> {
        DepositPayoutRepository(
            apiV3 = get(),
            domainsProvider = get(),
            userDataRepositoryV3 = get(),
            coroutineScopeProvider = get(),
            biometricPasswordRepo = get(),
            prefs = get(),
            localConfigRepositoryV3 = get(),
            fastDepositActionHandler = get()
        )
    }

    // Resolves only apiV3, building a new HomeRepository on each request.
    factory<IHomeRepository> {
        HomeRepository(
            apiV3 = get()
        )
    }

}
