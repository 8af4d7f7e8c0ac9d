/*
 * Declares the Koin module that registers the data layer's repository and service definitions.
 * Typed definition lambdas bind their results to interfaces, while the factory-function entries
 * pass the resolving scope and the injection parameters straight through. Entries marked single
 * are created once per Koin context and shared. Entries marked factory are rebuilt on every
 * request, so any state they hold lives only as long as the caller's instance.
 */
package bet.injections

import bet.data.repositories.all_events.IAllEventsRepo
import bet.data.repositories.biometric.IBiometricPasswordRepo
import bet.data.repositories.change_password.IChangePasswordRepo
import bet.data.repositories.favorite.FavoriteRepo
import bet.data.repositories.favorite.IFavoriteRepo
import bet.data.repositories.init_service.InitService
import bet.data.repositories.limits.LimitService
import bet.data.repositories.profile.match.IResultMatchRepo
import bet.data.repositories.profile.responsible_gaming.IResponsibleGamingRepo
import bet.data.repositories.profile.verification.IVerificationRepo
import bet.data.repositories.search.ISearchRepo
import bet.data.repositories.sport.IBetsRepo
import bet.data.repositories.web_view.IAppWebViewRepo
import bet.data.repositories.notifications.INotificationsRepository
import bet.data.repositories.profile.bet_history.IBetsHistoryRepository
import bet.data.repositories.profile.transactions.IPaymentTransactionHistoryRepository
import bet.data.repositories.settings.IProfileSettingsRepository
import org.koin.dsl.module

/**----------------------------------------------------------------------------
Репозитории – оболочки над сервисами. Предоставляют данные, получаемые с помощью сервисов.
------------------------------------------------------------------------------*/
val repositoryModule = module {
    // This is a single, and the bets, all-events, search, result-match and init definitions each
    // resolve IFavoriteRepo, so they all receive the same instance.
    single<IFavoriteRepo> { FavoriteRepoFactory(this, it) }
    // Definitions are passed by reference, and each lambda's declared return type must match the
    // bound interface. Declaration order does not matter, because Koin resolves each dependency
    // lazily when the definition first runs.
    factory<IBetsRepo>(definition = BetsRepoDefinition)
    single<LimitService>(definition = LimitServiceDefinition)
    // InitService and LimitService are bound to their concrete classes, since their definitions
    // declare no interface.
    single<InitService>(definition = InitServiceDefinition)
    factory<IAllEventsRepo>(definition = AllEventsRepoDefinition)
    factory<ISearchRepo>(definition = SearchRepoDefinition)
    factory<IResultMatchRepo>(definition = ResultMatchRepoDefinition)
    factory<IVerificationRepo>(definition = VerificationRepoDefinition)
    factory<IChangePasswordRepo>(definition = ChangePasswordRepoDefinition)
    factory<IResponsibleGamingRepo>(definition = ResponsibleGamingRepoDefinition)
    factory<IAppWebViewRepo>(definition = AppWebViewRepoDefinition)
    factory<IBiometricPasswordRepo>(definition = PasswordBiometricRepoDefinition)
    // These entries call factory functions with the scope and the injection parameters, so those
    // functions can read arguments passed to get. The bound type is whatever each function
    // returns.
    factory { HomeRepositoryFactory(this, it) }
    factory { BannersRepoFactory(this, it) }
    factory { DetailMatchRepoFactory(this, it) }
    factory { CurrencyRepositoryFactory(this, it) }
    factory { TournamentRepoFactory(this, it) }
    factory { OutridersRepoFactory(this, it) }
    factory { OutridersProfileRepoFactory(this, it) }
    factory { ProfileNewsRepositoryFactory(this, it) }
    factory { ProfileBonusRepoFactory(this, it) }
    factory { BettingRepoFactory(this, it) }
    factory { TermsAndConditionsRepoFactory(this, it) }
    factory { RefundCommissionRepoFactory(this, it) }
    factory { MyBalanceRepositoryFactory(this, it) }
    factory { KycVerificationRepoFactory(this, it) }
    factory { KycaidVerificationRepoFactory(this, it) }
    factory { KycHistoryRepoFactory(this, it) }
    factory { FreeBetsRepoFactory(this, it) }
    factory { BetTournamentRepositoryFactory(this, it) }
    factory { ExceptionGamesRepoFactory(this, it) }
    factory { DepositPayoutRepositoryFactory(this, it) }
    // These hold state that every screen shares, so each is one instance.
    single<IProfileSettingsRepository> { ProfileSettingsRepositoryCreator(this, it) }
    // These are singles like the settings repository above, so each history and notification
    // repository exists once per Koin context.
    single<INotificationsRepository>(definition = NotificationsRepositoryDefinition)
    single<IPaymentTransactionHistoryRepository>(definition = PaymentTransactionHistoryRepositoryDefinition)
    single<IBetsHistoryRepository>(definition = BetsHistoryRepositoryDefinition)
    // This is also a single, so repeated requests return the instance built on first use.
    single { AppNetworkServiceFactory(this, it) }
}
