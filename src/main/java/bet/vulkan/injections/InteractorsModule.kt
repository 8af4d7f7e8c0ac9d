/*
 * Tells Koin how to build each interactor of the domain layer, mapping every interface, plus one
 * concrete class, to its implementation. Each constructor pulls its repositories, DAOs and data
 * stores from the same Koin graph through get(), so a module loaded alongside this one must
 * declare them before any entry here is resolved. Most entries are factories that build a new
 * instance per request. The KYC message and free-bets interactors are singletons shared by all
 * callers. Several entries need runtime values that callers pass through parametersOf, in the
 * order the lambda declares them.
 */
package bet.vulkan.injections

import bet.source.IKycVerificationMessageInteractor
import bet.vulkan.data.enums.ESportEventStatus
import bet.vulkan.domains.interactors.IBettingStateReducer
import bet.vulkan.domains.interactors.BettingStateReducer
import bet.vulkan.domains.interactors.all_events.AllEventInteractor
import bet.vulkan.domains.interactors.all_events.IAllEventInteractor
import bet.vulkan.domains.interactors.balance.IMyBalanceInteractor
import bet.vulkan.domains.interactors.balance.MyBalanceInteractor
import bet.vulkan.domains.interactors.bet_tournament.BetTournamentInteractor
import bet.vulkan.domains.interactors.bet_tournament.IBetTournamentInteractor
import bet.vulkan.domains.interactors.biometric.BiometricInteractor
import bet.vulkan.domains.interactors.biometric.IBiometricInteractor
import bet.vulkan.domains.interactors.detail.DetailMatchInteractor
import bet.vulkan.domains.interactors.detail.DetailMatchOldInteractor
import bet.vulkan.domains.interactors.detail.IDetailMatchInteractor
import bet.vulkan.domains.interactors.detail.IDetailMatchOldInteractor
import bet.vulkan.domains.interactors.favorite.FavoriteInteractor
import bet.vulkan.domains.interactors.favorite.IFavoriteInteractor
import bet.vulkan.domains.interactors.freebets.FreeBetsInteractor
import bet.vulkan.domains.interactors.freebets.IFreeBetsInteractor
import bet.vulkan.domains.interactors.history.BetsHistoryInteractor
import bet.vulkan.domains.interactors.history.IBetsHistoryInteractor
import bet.vulkan.domains.interactors.notifications.INotificationsInteractor
import bet.vulkan.domains.interactors.notifications.NotificationsInteractor
import bet.vulkan.domains.interactors.profile.IMainProfileInteractor
import bet.vulkan.domains.interactors.profile.MainProfileInteractor
import bet.vulkan.domains.interactors.profile.bonus.IProfileBonusInterector
import bet.vulkan.domains.interactors.profile.bonus.ProfileBonusInteractor
import bet.vulkan.domains.interactors.profile.chnage_password.ChangePasswordInteractor
import bet.vulkan.domains.interactors.profile.chnage_password.IChangePasswordInteractor
import bet.vulkan.domains.interactors.profile.kyc.IKycHistoryInteractor
import bet.vulkan.domains.interactors.profile.kyc.IKycVerificationInteractor
import bet.vulkan.domains.interactors.profile.kyc.KycHistoryInteractor
import bet.vulkan.domains.interactors.profile.kyc.KycVerificationInteractor
import bet.vulkan.domains.interactors.profile.kyc.KycVerificationMessageInteractor
import bet.vulkan.domains.interactors.profile.news.IProfileNewsIteractor
import bet.vulkan.domains.interactors.profile.news.ProfileNewsInteractor
import bet.vulkan.domains.interactors.profile.outriders.IProfileOutridersInteractor
import bet.vulkan.domains.interactors.profile.outriders.ProfileOutridersInteractor
import bet.vulkan.domains.interactors.profile.personal_info.IProfilePersonalInfoInteractor
import bet.vulkan.domains.interactors.profile.personal_info.ProfilePersonalInfoInteractor
import bet.vulkan.domains.interactors.profile.peset_password.CreateNewPasswordInteractor
import bet.vulkan.domains.interactors.profile.result.IResultMatchInteractor
import bet.vulkan.domains.interactors.profile.result.ResultMatchInteractor
import bet.vulkan.domains.interactors.profile.verification.IPhoneConfirmationInteractor
import bet.vulkan.domains.interactors.profile.verification.IPhoneVerificationInteractor
import bet.vulkan.domains.interactors.profile.verification.PhoneConfirmationInteractor
import bet.vulkan.domains.interactors.profile.verification.PhoneVerificationInteractor
import bet.vulkan.domains.interactors.search.ISearchInteractor
import bet.vulkan.domains.interactors.search.SearchInteractor
import bet.vulkan.domains.interactors.sport.BetsInteractor
import bet.vulkan.domains.interactors.sport.IBetsInteractor
import bet.vulkan.domains.interactors.tournament.ITournamentInteractor
import bet.vulkan.domains.interactors.tournament.TournamentInteractor

import org.koin.dsl.module

/**
 * Must be passed to startKoin or loadKoinModules together with the modules that supply the
 * repositories, DAOs and providers used below. If a definition is missing, the failure shows up
 * only when that get() is first resolved, not when the module loads.
 */
val interactorsModule = module {
    // A factory runs this lambda on every get or inject, so two screens that inject this interface
    // hold separate FavoriteInteractor objects.
    factory<IFavoriteInteractor> {
        FavoriteInteractor(
            favoriteRepo = get(),
            bannerRepo = get(),
            sportDao = get(),
            dataStoreRepo = get()
        )
    }
    // get() resolves each dependency by the declared type of the constructor parameter, including
    // deviceCountryProvider.
    factory<IBetsInteractor> {
        BetsInteractor(
            sportRepo = get(),
            bannerRepo = get(),
            sportDao = get(),
            deviceCountryProvider = get()
        )
    }
    // Both values are taken by position from parametersOf, so a caller must pass them as
    // parametersOf(eventId, status). For example, parametersOf("42", status) builds an interactor
    // with matchId "42". Leaving them out, or passing them in the wrong order or with the wrong
    // types, fails when the lambda runs.
    factory<IDetailMatchInteractor> { (eventId: String,status:ESportEventStatus)->
        DetailMatchInteractor(
            detailMatchRepo = get(),
            matchId= eventId,
            status = status
        )
    }
    // Takes the same two positional parameters as the entry above but is bound to a separate
    // interface, so both detail interactors can exist side by side and callers choose one by the
    // type they request.
    factory<IDetailMatchOldInteractor> { (eventId: String,status:ESportEventStatus)->
        DetailMatchOldInteractor(
            detailMatchRepo = get(),
            matchId= eventId,
            status = status
        )
    }
    // Needs parametersOf(tournamentId). Every resolution builds a new interactor bound to the
    // tournament id it was given.
    factory<ITournamentInteractor> { (tournamentId: String)->
        TournamentInteractor(
            tournamentRepo = get(),
            sportDao = get(),
            tournamentId= tournamentId
        )
    }
    factory<IProfileBonusInterector> {
        ProfileBonusInteractor(
            bonusRepo = get()
        )
    }
    factory<IProfileNewsIteractor> {
        ProfileNewsInteractor(
            profileNewsRepo = get()
        )
    }
    factory<IBetsHistoryInteractor> {
        BetsHistoryInteractor(
            betsHistoryRepo = get(),
            dataStoreRepo = get()
        )
    }
    factory<INotificationsInteractor> {
        NotificationsInteractor(
            notificationsRepo = get(),
            dataStoreRepo = get()
        )
    }
    factory<ISearchInteractor> {
        SearchInteractor(
            searchRepo = get(),
            sportDao = get()
        )
    }

    // eventType is passed positionally as the constructor's first argument, ahead of the named
    // repository and DAO arguments.
    factory<IAllEventInteractor> { (eventType: String) ->
        AllEventInteractor(
            eventType,
            allEventsRepository = get(),
            sportDao = get()
        )
    }
    // The named argument sits in its own first position, so the unnamed tournamentId fills the
    // second constructor parameter.
    factory<IBetTournamentInteractor> { (tournamentId: String) ->
        BetTournamentInteractor(betTournamentRepository = get(), tournamentId)
    }
    factory<IProfilePersonalInfoInteractor> {
        ProfilePersonalInfoInteractor(
            personalInfoRepo = get()
        )
    }

    factory<IPhoneVerificationInteractor> {
        PhoneVerificationInteractor(
            verificationRepo = get()
        )
    }

    factory<IPhoneConfirmationInteractor> {
        PhoneConfirmationInteractor(
            verificationRepo = get(),
            dataStoreRepo = get()
        )
    }
    // Bound to the concrete class rather than an interface, so consumers must request
    // CreateNewPasswordInteractor itself.
    factory<CreateNewPasswordInteractor> {
        CreateNewPasswordInteractor(
            authService = get()
        )
    }

    // kycVerificationInteractor is resolved by its parameter type from this graph. A factory-bound
    // dependency is rebuilt for each MainProfileInteractor.
    factory<IMainProfileInteractor> {
        MainProfileInteractor(
            profileSettingsRepo = get(),
            kycVerificationInteractor = get()
        )
    }
    factory<IChangePasswordInteractor> {
        ChangePasswordInteractor(
            changePasswordRepo = get()
        )
    }
    factory<IBiometricInteractor> {
        BiometricInteractor(
            biometricPasswordRepo = get()
        )
    }
    factory<IResultMatchInteractor> {
        ResultMatchInteractor(
            resultMatchRepo = get(),
            sportDao = get()
        )
    }

    factory<IProfileOutridersInteractor> {
        ProfileOutridersInteractor(
            repository = get(), sportDao = get()
        )
    }

    // As a factory, each consumer gets its own reducer, so any state stored in the reducer's own
    // fields is not shared between consumers.
    factory<IBettingStateReducer> {
        BettingStateReducer(
            bettingRepo = get()
        )
    }

    // Uses the same balance repository type that FreeBetsInteractor below also depends on.
    factory<IMyBalanceInteractor> {
        MyBalanceInteractor(
            myBalanceRepository = get()
        )
    }

    factory<IKycVerificationInteractor> {
        KycVerificationInteractor(
            kycVerificationRepo = get()
        )
    }

    factory<IKycHistoryInteractor> {
        KycHistoryInteractor(
            kycHistoryRepo = get()
        )
    }

    // A single is created lazily on first request and then reused for the life of the Koin
    // application. Every consumer therefore shares one instance, and the repository and data store
    // it captured at creation.
    single<IKycVerificationMessageInteractor> {
        KycVerificationMessageInteractor(
            kycVerificationRepo = get(),
            dataStore = get()
        )
    }
    // Also a single, so its DAO, free-bets repository and balance repository are resolved once, on
    // first use, and kept.
    single<IFreeBetsInteractor> {
        FreeBetsInteractor(
            sportDao = get(),
            freeBetsRepo = get(),
            myBalanceRepository = get()
        )
    }
}
