/*
 * Registers with Koin how each repository and service interface resolves to a concrete
 * implementation. A factory entry builds a new instance on every lookup, while single and singleBy
 * entries build one instance on first request and keep it for the life of the Koin container, so
 * all callers share its state. Each getKoin().get() call resolves a constructor argument by the
 * parameter's expected type when the instance is created. If that type is not registered in any
 * loaded module, the lookup fails at runtime only when this entry is first requested. None of
 * these bindings exist until the module is loaded into a started Koin application.
 */
package bet.vulkan.injections

import bet.core.network.AppNetworkService
import bet.vulkan.data.repositories.IBettingRepo
import bet.vulkan.data.repositories.RefundCommisionRepo
import bet.vulkan.data.repositories.TermsAndConditionsRepo
import bet.vulkan.data.repositories.all_events.IAllEventsRepo
import bet.vulkan.data.repositories.auth.AuthService
import bet.vulkan.data.repositories.auth.ILogin4PlayRepository
import bet.vulkan.data.repositories.balance.IMyBalanceRepository
import bet.vulkan.data.repositories.banners.IBannerRepo
import bet.vulkan.data.repositories.bet_tournament.IBetTournamentRepository
import bet.vulkan.data.repositories.biometric.IBiometricPasswordRepo
import bet.vulkan.data.repositories.change_password.IChangePasswordRepo
import bet.vulkan.data.repositories.detail.IDetailMatchRepo
import bet.vulkan.data.repositories.favorite.IFavoriteRepo
import bet.vulkan.data.repositories.freebets.IFreeBetsRepo
import bet.vulkan.data.repositories.init_service.InitService
import bet.vulkan.data.repositories.limits.LimitService
import bet.vulkan.data.repositories.notifications.INotificationsRepository
import bet.vulkan.data.repositories.outriders.IOutridersRepo
import bet.vulkan.data.repositories.profile.accumulativecards.IAccumulativeCardRepository
import bet.vulkan.data.repositories.profile.bet_history.IBetsHistoryRepository
import bet.vulkan.data.repositories.profile.bonus.IProfileBonusRepo
import bet.vulkan.data.repositories.profile.invite.IProfileInviteRepository
import bet.vulkan.data.repositories.profile.kyc.IKycHistoryRepo
import bet.vulkan.data.repositories.profile.kyc.IKycVerificationRepo
import bet.vulkan.data.repositories.profile.match.IResultMatchRepo
import bet.vulkan.data.repositories.profile.news.IProfileNewsRepository
import bet.vulkan.data.repositories.profile.outriders.IOutridersProfileRepo
import bet.vulkan.data.repositories.profile.profile_info.IProfilePersonalInfoRepo
import bet.vulkan.data.repositories.profile.transactions.IPaymentTransactionHistoryRepository
import bet.vulkan.data.repositories.profile.verification.IVerificationRepo
import bet.vulkan.data.repositories.registration.ICurrencyRepository
import bet.vulkan.data.repositories.search.ISearchRepo
import bet.vulkan.data.repositories.settings.IProfileSettingsRepository
import bet.vulkan.data.repositories.sport.IBetsRepo
import bet.vulkan.data.repositories.tournament.ITournamentRepo
import bet.vulkan.data.repositories.web_view.IAppWebViewRepo

import data.repositories.profile.IIncomingMessageRepository

import org.koin.dsl.module
import org.koin.experimental.builder.singleBy

val repositoryModule = module {
    // The definition is passed as a value instead of a lambda, and Koin still runs it anew for
    // every IBetsRepo lookup.
    factory<IBetsRepo>(definition = BetsRepoDefinition)

    // The two get() calls infer their types from FavoriteRepoImpl's first and second constructor
    // parameters, so the arguments follow the constructor's parameter order.
    factory<IFavoriteRepo> {
        FavoriteRepoImpl(getKoin().get(), getKoin().get())
    }

    factory<IDetailMatchRepo> {
        DetailMatchRepoImpl(getKoin().get())
    }

    factory<IBannerRepo> {
        BannerRepoImpl(getKoin().get())
    }

    factory<ICurrencyRepository> {
        CurrencyRepositoryImpl(getKoin().get())
    }

    factory<ITournamentRepo> {
        TournamentRepoImpl(getKoin().get())
    }

    factory<IOutridersRepo> {
        OutridersRepoImpl(getKoin().get())
    }

    factory<IProfileNewsRepository> {
        ProfileNewsRepositoryImpl(getKoin().get())
    }

    factory<ILogin4PlayRepository> {
        Login4PlayRepositoryImpl(getKoin().get(), getKoin().get())
    }

    // Factory: nothing is cached, so each caller gets a fresh repository and no in-memory state is
    // shared between screens.
    factory<IProfileInviteRepository>(definition = ProfileInviteRepoDefinition)

    // singleBy builds ProfileSettingsRepositoryImpl by resolving its constructor parameters from
    // Koin and registers it under the interface type, so lookups must ask for
    // IProfileSettingsRepository.
    singleBy<IProfileSettingsRepository, ProfileSettingsRepositoryImpl>()

    // These four are singletons, so any data they hold in memory is seen by every consumer until
    // the container is stopped.
    singleBy<IIncomingMessageRepository, IncomingMessageRepositoryImpl>()
    singleBy<INotificationsRepository, NotificationsRepositoryImpl>()
    singleBy<IPaymentTransactionHistoryRepository, PaymentTransactionHistoryRepoImpl>()
    singleBy<IBetsHistoryRepository, BetsHistoryRepositoryImpl>()

    factory<IProfileBonusRepo>(definition = ProfileBonusRepoDefinition)

    factory<IAccumulativeCardRepository>(definition = AccumulativeCardRepoDefinition)
    factory<ISearchRepo>(definition = SearchRepoDefinition)

    factory<IAllEventsRepo>(definition = AllEventsRepoDefinition)

    // Services are singletons, so one instance and whatever state it holds are shared by every
    // component that injects them.
    single<InitService>(definition = InitServiceDefinition)

    single<AuthService>(definition = AuthServiceDefinition)

    single<LimitService>(definition = LimitServiceDefinition)

    factory<IAppWebViewRepo>(definition = AppWebViewRepoDefinition)

    factory<IBiometricPasswordRepo>(definition = PasswordBiometricRepoDefinition)

    // The remaining factory entries each take one constructor argument resolved by type, and they
    // yield a new instance per injection.
    factory<IProfilePersonalInfoRepo> {
        ProfilePersonalInfoRepoImpl(getKoin().get())
    }

    factory<IVerificationRepo> {
        VerificationRepoImpl(getKoin().get())
    }

    factory<IChangePasswordRepo> {
        ChangePasswordRepoImpl(getKoin().get())
    }

    factory<IResultMatchRepo> {
        ResultMatchRepoImpl(getKoin().get())
    }

    factory<IOutridersProfileRepo> {
        OutridersProfileRepoImpl(getKoin().get())
    }

    factory<IBettingRepo> {
        BettingRepoImpl(getKoin().get())
    }

    factory<TermsAndConditionsRepo> {
        TermsAndConditionsRepoImpl(getKoin().get())
    }

    // These one-line entries follow the same pattern: a per-lookup factory with a single argument
    // resolved by type.
    factory<RefundCommisionRepo> { RefundCommisionRepoImpl(getKoin().get()) }
    factory<IMyBalanceRepository> { MyBalanceRepositoryImpl(getKoin().get()) }
    factory<IKycVerificationRepo> { KycVerificationRepoImpl(getKoin().get()) }

    factory<IKycHistoryRepo> { KycHistoryRepoImpl(getKoin().get()) }

    factory<IFreeBetsRepo> { FreeBetsRepoImpl(getKoin().get()) }

    factory<IBetTournamentRepository> { BetTournamentRepositoryImpl(getKoin().get()) }

    // Named arguments bind each resolved dependency to its parameter regardless of position.
    // Because this is a single, its dependencies are resolved only once, so any factory-scoped
    // dependency is captured at first creation and not rebuilt later.
    single<AppNetworkService> {
        AppNetworkServiceImpl(
            preferenceHelper = getKoin().get(),
            authService = getKoin().get(),
            logoutUseCase = getKoin().get(),
            featureToggleProvider = getKoin().get(),
        )
    }
}
