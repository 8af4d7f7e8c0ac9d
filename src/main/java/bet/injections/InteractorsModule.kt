/*
 * Registers how the app's interactors are built for Koin dependency injection. Each definition
 * resolves its repositories, DAOs and data sources through get() at the moment the interactor is
 * requested. Most are factory definitions, so every injection gets a new instance and none of them
 * shares state with another. A few are also bound to their concrete class so they can be requested
 * by either type. The last group builds classes from the current scope and the caller's
 * parameters, and one of those is kept as a single shared instance.
 */
package bet.injections

import bet.data.repositories.all_events.IAllEventsRepo
import bet.data.repositories.bet_tournament.IBetTournamentRepository
import bet.data.repositories.biometric.IBiometricPasswordRepo
import bet.data.repositories.change_password.IChangePasswordRepo
import bet.data.repositories.favorite.IFavoriteRepo
import bet.data.repositories.home.IHomeRepository
import bet.data.repositories.profile.match.IResultMatchRepo
import bet.data.repositories.profile.responsible_gaming.IResponsibleGamingRepo
import bet.data.repositories.profile.verification.IVerificationRepo
import bet.data.repositories.search.ISearchRepo
import bet.data.repositories.settings.IProfileSettingsRepository
import bet.domains.interactors.all_events.AllEventInteractor
import bet.domains.interactors.all_events.IAllEventInteractor
import bet.domains.interactors.bet_tournament.BetTournamentInteractor
import bet.domains.interactors.bet_tournament.IBetTournamentInteractor
import bet.domains.interactors.biometric.BiometricInteractor
import bet.domains.interactors.biometric.IBiometricInteractor
import bet.domains.interactors.favorite.FavoriteInteractor
import bet.domains.interactors.favorite.IFavoriteInteractor
import bet.domains.interactors.home.HomeInteractor
import bet.domains.interactors.home.IHomeInteractor
import bet.domains.interactors.profile.IMainProfileInteractor
import bet.domains.interactors.profile.MainProfileInteractor
import bet.domains.interactors.profile.chnage_password.ChangePasswordInteractor
import bet.domains.interactors.profile.chnage_password.IChangePasswordInteractor
import bet.domains.interactors.profile.personal_info.IProfilePersonalInfoInteractor
import bet.domains.interactors.profile.personal_info.ProfilePersonalInfoInteractor
import bet.domains.interactors.profile.peset_password.CreateNewPasswordInteractor
import bet.domains.interactors.profile.responsible_gaming.IResponsibleGamingInteractor
import bet.domains.interactors.profile.responsible_gaming.ResponsibleGamingInteractor
import bet.domains.interactors.profile.result.IResultMatchInteractor
import bet.domains.interactors.profile.result.ResultMatchInteractor
import bet.domains.interactors.profile.verification.IPhoneConfirmationInteractor
import bet.domains.interactors.profile.verification.IPhoneVerificationInteractor
import bet.domains.interactors.profile.verification.PhoneConfirmationInteractor
import bet.domains.interactors.profile.verification.PhoneVerificationInteractor
import bet.domains.interactors.search.ISearchInteractor
import bet.domains.interactors.search.SearchInteractor
import bet.room.dao.SportDao
import bet.source.DataStoreRepo
import bet.source.ICommonDataSource
import bet.source.IKycVerificationMessageInteractor
import bet.source.auth.IAuthDataSource
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The get() calls inside run only when an interactor is requested. Every repository, DAO and data
 * source named here must therefore be registered in a module that is also loaded. Otherwise
 * resolution throws at that point, not at startup.
 */
val interactorsModule: Module = module {

    // Home Page
    factory<IHomeInteractor> { HomeInteractor(get<IHomeRepository>()) } bind (HomeInteractor::class)

    // The named arguments keep repo and sportDao correct even if FavoriteInteractor's constructor
    // parameters are reordered.
    factory<IFavoriteInteractor> {
        FavoriteInteractor(
            repo = get<IFavoriteRepo>(),
            sportDao = get<SportDao>(),
        )
    }

    //Search
    factory<ISearchInteractor> { SearchInteractor(get<ISearchRepo>(), get<SportDao>()) }

    //AllEvents
    factory<IAllEventInteractor> { (sportId: String) ->
        AllEventInteractor(
            sportId = sportId,
            repo = get<IAllEventsRepo>(),
            sportDao = get<SportDao>(),
         )
    }

    // Callers must pass the tournament slug with parametersOf(slug). Without it the destructured
    // parameter cannot be resolved and get() fails at runtime. Each call builds an interactor tied
    // to that one slug.
    factory<IBetTournamentInteractor> { (slug: String) ->
        BetTournamentInteractor(
            repository = get<IBetTournamentRepository>(),
            tournamentSlug = slug
        )
    }

    // Profile
    factory<IProfilePersonalInfoInteractor> { ProfilePersonalInfoInteractor(get<IAuthDataSource>())}
    factory<IResponsibleGamingInteractor> { ResponsibleGamingInteractor(get<IResponsibleGamingRepo>(), get<ICommonDataSource>(), ) }
    factory<IPhoneVerificationInteractor> { PhoneVerificationInteractor(get<IVerificationRepo>()) }
    // These arguments are positional. Any change to the order of PhoneConfirmationInteractor's
    // constructor parameters must be matched here, or the wrong types will not compile.
    factory<IPhoneConfirmationInteractor> { PhoneConfirmationInteractor(get<IVerificationRepo>(), get<DataStoreRepo>(), get<IAuthDataSource>()) }
    // This is registered under the concrete class with no interface type. Consumers must inject
    // CreateNewPasswordInteractor itself.
    factory<CreateNewPasswordInteractor> { CreateNewPasswordInteractor(get<IAuthDataSource>(), get<DataStoreRepo>()) }
    // The named repo argument is followed by positional ones. Kotlin accepts this only while repo
    // stays the first constructor parameter.
    factory<IMainProfileInteractor> { MainProfileInteractor(
        repo = get<IProfileSettingsRepository>(),
        get<ICommonDataSource>(),
    get<IKycVerificationMessageInteractor>()) }
    factory<IChangePasswordInteractor> { ChangePasswordInteractor(get<IChangePasswordRepo>()) }

    // bind adds BiometricInteractor as a second key for the same definition. Requesting either
    // type runs this lambda and returns a new, separate instance.
    factory<IBiometricInteractor> { BiometricInteractor(get<IBiometricPasswordRepo>()) } bind (BiometricInteractor::class)

    // Like the biometric definition, this is reachable as IResultMatchInteractor or
    // ResultMatchInteractor, and each request builds a fresh object.
    factory<IResultMatchInteractor> {
        ResultMatchInteractor(
            repo = get<IResultMatchRepo>(),
            sportDao = get<SportDao>()
        )
    } bind (ResultMatchInteractor::class)
    // From here on, each definition passes the resolving scope (this) and the request's parameters
    // (it) straight to a constructor. Any values given with parametersOf are forwarded unchanged,
    // and the registered type is whatever that class is.
    factory { BetsInteractorFactory(this, it) }
    factory { BettingStateReducerFactory(this, it) }
    factory { DepositPayoutInteractorFactory(this, it) }
    factory { DiiaVerificationInteractorFactory(this, it) }
    factory { ExceptionGamesInterractorFactory(this, it) }
    factory { FeedbackInteractorFactory(this, it) }
    factory { FreeBetsInteractorFactory(this, it) }
    factory { KycHistoryInteractorFactory(this, it) }
    factory { KycVerificationInteractorFactory(this, it) }
    // Unlike the factories around it, this is created once, on first request, and then reused.
    // Only the parameters passed on that first resolution reach the constructor. parametersOf
    // values given on later requests are ignored.
    single { KycVerificationMessageInteractorFactory(this, it) }
    factory { KycaidVerificationInteractorFactory(this, it) }
    factory { MyBalanceInteractorFactory(this, it) }
    factory { ProfileOutridersInteractorFactory(this, it) }
    factory { UserLimitsInteractorFactory(this, it) }
    // The Definition classes are registered the same way as the Factory classes above: a new
    // instance per request, built from the scope and forwarded parameters.
    factory { BetsHistoryInteractorDefinition(this, it) }
    factory { DetailMatchInteractorDefinition(this, it) }
    factory { NotificationsInteractorDefinition(this, it) }
    factory { ProfileBonusInteractorDefinition(this, it) }
    factory { ProfileNewsInteractorDefinition(this, it) }
    factory { TournamentInteractorDefinition(this, it) }
}
