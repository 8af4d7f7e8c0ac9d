/*
 * Registers view model factories in a Koin module, and Koin runs each lambda when a screen asks
 * for that view model. Constructor dependencies come from get(), which resolves by type. Some
 * entries also take runtime parameters from the caller. These go either straight into the
 * constructor or, through parametersOf, into resolving another dependency. The later entries hand
 * construction to named definitions and creator functions, passing them the scope and the
 * parameter holder.
 */
package bet.injections

import android.app.Application
import bet.core_models.enums.ESportEventStatus
import bet.ui.fragments.all_events.AllEventFragmentViewModel
import bet.ui.fragments.detailmatch.DetailMatchViewModel
import bet.ui.fragments.home.HomeViewModel
import bet.ui.fragments.profile.bet_history.BetsHistoryViewModel
import bet.ui.fragments.tournaments.TournamentViewModel
import bet.ui.search.SearchViewModel
import bet.viewmodel.AppWebViewModel
import bet.viewmodel.MainActivityViewModel
import bet.viewmodel.profile.ProfileBonusViewModel
import bet.viewmodel.profile.ProfileCommonViewModel
import bet.viewmodel.profile.ProfileNewsSharedViewModel
import bet.viewmodel.profile.PaymentTransactionHistoryViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

/**
 * This module must be loaded into Koin before any view model is requested. Every type fetched with
 * get() needs a binding in a loaded module, or resolution throws when that view model is first
 * created.
 */
val viewModuleModule = module {

    viewModel {
        HomeViewModel(
            get(), // IHomeInteractor
            get() // IKycVerificationMessageInteractor
        )
    }

    viewModel {
        MainActivityViewModel(
            get(), // InitService
            get(), // IAuthDataSource
            get(), // IBettingStateReducer
            get(), // DataStoreRepo
            get(), // LimitService
            get(), // RefundCommissionRepo
            get(), // IKycVerificationMessageInteractor
            get(), // IDeviceCountryProvider
            get(), // IMyBalanceRepository
            get(), // INotificationsInteractor
            get(), // IExceptionGamesRepo
            get(), // FunnelHandler
            get(), // ICommonDataSource
            get(), // IMyBalanceInteractor
        )
    }

    // Koin destructures parameters by position, so the caller must pass matchId, marchSlug and the
    // ESportEventStatus in exactly this order. A wrong type or a missing value fails at creation
    // time.
    viewModel { (matchId: String, marchSlug: String, event: ESportEventStatus) ->
        DetailMatchViewModel(
            // the interactor is created with the match parameters
            get { parametersOf(matchId, marchSlug, event) },
            get() // IKycVerificationMessageInteractor
        )
    }

    // Here the caller passes the Application as a parameter instead of Koin supplying it, so every
    // request for this view model must include it.
    viewModel { (application: Application) ->
        ProfileCommonViewModel(
            application,
            get(), // IMainProfileInteractor
            get() // IKycVerificationMessageInteractor
        )
    }

    viewModel {
        BetsHistoryViewModel(
            get(), // IBetsHistoryInteractor
            get() // IKycVerificationMessageInteractor
        )
    }

    // The slug is not given to the view model itself. It is forwarded to resolving the dependency,
    // so each slug yields its own built dependency.
    viewModel { (slug: String) ->
        TournamentViewModel(
            get { parametersOf(slug) }
        )
    }

    viewModel {
        ProfileNewsSharedViewModel(
            get(), // IProfileNewsIteractor
            get() // DataStoreRepo
        )
    }

    viewModel {
        ProfileBonusViewModel(
            get(), get()
        )
    }

    viewModel {
        SearchViewModel(
            get()
        )
    }

    // As with the tournament entry, sportId only parameterises the resolved dependency, not the
    // view model.
    viewModel { (sportId: String) ->
        AllEventFragmentViewModel(
            get { parametersOf(sportId) }
        )
    }

    // Both parameters are Strings and bound by position, so swapping them at the call site still
    // compiles but passes the values into the wrong constructor arguments.
    viewModel { (first: String, second: String) ->
        AppWebViewModel(
            first, // String
            second, // String
            get(), // IAppWebViewRepo
            get() // TokensRepo
        )
    }
    // These definitions are passed in whole as the factory lambda, so each supplies both the
    // construction logic and the registered type.
    viewModel(definition = BetTournamentViewModelDefinition)
    viewModel(definition = CasinoGameViewModelDefinition)
    viewModel(definition = DepositPayoutViewModelDefinition)
    viewModel(definition = DiiaVerificationViewModelDefinition)
    viewModel(definition = FeedbackViewModelDefinition)
    viewModel(definition = FreeBetViewModelDefinition)
    viewModel(definition = GamesCollectionViewModelDefinition)
    viewModel(definition = KycHistoryViewModelDefinition)
    viewModel(definition = KycVerificationViewModelDefinition)
    viewModel(definition = MyBalanceViewModelDefinition)
    viewModel(definition = NotificationsViewModelDefinition)
    viewModel(definition = ProfileOddFormatViewModelDefinition)
    viewModel(definition = SelectVerificationTypeViewModelDefinition)
    viewModel(definition = UserLimitViewModelDefinition)
    // The cast fixes the type Koin registers under, because viewModel infers the registered type
    // from what the lambda returns.
    viewModel { PaymentTransactionHistoryViewModelDefinition(this, it) as PaymentTransactionHistoryViewModel }
    // Each creator receives the Koin scope (this) and the caller's parameter holder (it), so it
    // can resolve its own dependencies and read its own parameters.
    viewModel { BetsViewModelCreator(this, it) }
    viewModel { ChangePasswordViewModelCreator(this, it) }
    viewModel { CreateNewPasswordVMCreator(this, it) }
    viewModel { EditResponsibleGamingViewModelCreator(this, it) }
    viewModel { FavoriteViewModelCreator(this, it) }
    viewModel { OutridersProfileViewModelCreator(this, it) }
    viewModel { PasswordBiometricViewModelCreator(this, it) }
    viewModel { PhoneConfirmationViewModelCreator(this, it) }
    viewModel { PhoneVerificationViewModelCreator(this, it) }
    viewModel { ProfileLanguageViewModelCreator(this, it) }
    viewModel { ProfilePersonalInfoViewModelCreator(this, it) }
    viewModel { ResponsibleGamingViewModelCreator(this, it) }
    viewModel { ResultMatchesViewModelCreator(this, it) }
    viewModel { SelectorItemViewModelCreator(this, it) }
    viewModel { SupportChatViewModelCreator(this, it) }
    viewModel { TermsAndConditionsViewModelCreator(this, it) }
}
