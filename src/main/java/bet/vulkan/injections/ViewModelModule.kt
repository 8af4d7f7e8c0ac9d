/*
 * Registers Koin factories for the app's view models, so screens can obtain them through Koin's
 * Android view-model integration instead of building them by hand. Each block resolves constructor
 * dependencies with get() against definitions from other modules, matched by the parameter type
 * each constructor declares. Some definitions also take values supplied by the caller through
 * parametersOf, destructured by position. Several of these forward those values to get(parameters
 * = ...) so that an inner dependency is created per match, tournament or sport. Nothing runs until
 * a screen requests a view model, and this module must be loaded together with the modules that
 * provide those dependencies.
 */
package bet.vulkan.injections

import android.app.Application
import bet.casino.screens.game.CasinoGameViewModel
import bet.vulkan.data.enums.EBetFilter
import bet.vulkan.data.enums.ESportEventStatus
import bet.vulkan.ui.dialogs.selector.SelectorItemViewModel
import bet.vulkan.ui.dialogs.terms_dialog.TermsAndConditionsViewModel
import bet.vulkan.ui.fragments.all_events.AllEventFragmentViewModel
import bet.vulkan.ui.fragments.bet_tournament.BetTournamentViewModel
import bet.vulkan.ui.fragments.bets.BetsViewModel
import bet.vulkan.ui.fragments.detailmatch.DetailMatchOldViewModel
import bet.vulkan.ui.fragments.detailmatch.DetailMatchViewModel
import bet.vulkan.ui.fragments.favorite.FavoriteViewModel
import bet.vulkan.ui.fragments.my_balance.MyBalanceViewModel
import bet.vulkan.ui.fragments.notifications.NotificationsViewModel
import bet.vulkan.ui.fragments.profile.change_password.ChangePasswordViewModel
import bet.vulkan.ui.fragments.profile.forgot_password.PhoneConfirmationViewModel
import bet.vulkan.ui.fragments.profile.odd.ProfileOddFormatViewModel
import bet.vulkan.ui.fragments.profile.outriders.OutridersProfileViewModel
import bet.vulkan.ui.fragments.profile.phone_verification.PhoneVerificationViewModel
import bet.vulkan.ui.fragments.profile.results.ResultMatchesViewModel
import bet.vulkan.ui.fragments.tournaments.TournamentViewModel
import bet.vulkan.ui.search.SearchViewModel
import bet.vulkan.viewmodel.AppWebViewModel
import bet.vulkan.viewmodel.FreeBetViewModel
import bet.vulkan.viewmodel.MainActivityViewModel
import bet.vulkan.viewmodel.PasswordBiometricViewModel
import bet.vulkan.viewmodel.ProfilePersonalInfoViewModel
import bet.vulkan.viewmodel.auth.CreateNewPasswordVM
import bet.vulkan.viewmodel.auth.LoginViewModel
import bet.vulkan.viewmodel.auth.SignUpSocialSecondStepViewModel
import bet.vulkan.viewmodel.auth.SignUpViewModel
import bet.vulkan.viewmodel.profile.BetsHistoryViewModel
import bet.vulkan.viewmodel.profile.FeedbackViewModel
import bet.vulkan.viewmodel.profile.ProfileBonusViewModel
import bet.vulkan.viewmodel.profile.ProfileCommonViewModel
import bet.vulkan.viewmodel.profile.ProfileKycHistoryViewModel
import bet.vulkan.viewmodel.profile.ProfileKycVerificationViewModel
import bet.vulkan.viewmodel.profile.ProfileLanguageViewModel
import bet.vulkan.viewmodel.profile.ProfileNewsSharedViewModel
import bet.vulkan.viewmodel.support.SupportChatViewModel
import bet.vulkan.viewmodels.profile.PaymentTransactionHistoryViewModel
import bet.vulkan.viewmodels.profile.ProfileInviteSharedViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

/**
 * Each viewModel block is a factory that Koin calls when a ViewModelStoreOwner has no instance of
 * that class yet. Every get() is checked only at runtime, so a new constructor parameter with no
 * matching definition compiles but throws when that screen first asks for its view model.
 */
val viewModuleModule = module {
            /**
             * Bets
             */
            // Callers must pass parameters in this order, currency then status; Koin destructures
            // them by position, so a swapped or missing value fails at resolution.
            viewModel { (currency: String, status: EBetFilter) ->
                BetsViewModel(get(), get(), get(), currency, status)
            }

            /**
             * Favorite
             */
            viewModel {
                // Named arguments keep each get() bound to the intended parameter even if the
                // constructor's parameter order changes. The type of each resolved value still
                // comes from the parameter's declared type.
                FavoriteViewModel(useCase = get(), authConfig = get(), favoriteUseCase = get())
            }

            /**
             * Notifications
             */
            viewModel {
                // No destructured parameters, so callers request it without parametersOf. The
                // concrete use case type is whatever NotificationsViewModel's constructor
                // declares.
                NotificationsViewModel(useCase = get())
            }

            /**
             * SignUp
             */
            viewModel {
                // phoneAuthDataSource is also injected into PhoneVerificationViewModel, and
                // stringsProvider into the login and social sign-up view models. Whether they
                // receive the same instance depends on whether those dependencies are declared as
                // single or factory elsewhere, not on this definition.
                SignUpViewModel(
                  signUpUseCaseDataSource = get(),
                  phoneAuthDataSource = get(),
                  stringsProvider = get()
                )
            }

            /**
             * Sign up social networks
             */
            viewModel { SignUpSocialSecondStepViewModel(
                signUpSocialNetworksUseCase = get(),
                stringsProvider = get(),
                externalNavigator = get(),
                fetchServerDate = get()) }

            /**
             * Feedback
             */
            viewModel {
                // Both use cases are resolved when the view model is created. A missing definition
                // therefore surfaces on the first visit to the feedback screen rather than at app
                // start.
                FeedbackViewModel(getFeedbackCategories = get(),sendFeedback = get())
            }

            /**
             * Profile kyc verification
             */
            viewModel { ProfileKycVerificationViewModel(profileKycUseCase = get(), getCurrentUserUseCase = get())
            }

            /**
             * Profile kyc history
             */
            viewModel { ProfileKycHistoryViewModel(profileKycUseCase = get(), authConfig = get()) }

            /**
             * Main activity
             */
            viewModel { MainActivityViewModel(
                baseAppNews = get(),
                setOddFormatUseCase = get(),
                authConfig = get(),
                checkLiveFlowUseCase = get(),
                fetchSports = get(),
                fetchDefaultOddType = get(),
                fetchServerDate = get(),
                getUserFreeBetsUseCase = get(),
                downloadLocalizationFileUseCase = get(),
                fetchActiveAccessGateways = get(),
            ) }

            /**
             * DetailMatch
             */
            // matchId and status are not stored here but forwarded via parametersOf to the
            // dependency resolved by get(), so that definition must accept the same two values in
            // this order.
            viewModel { (matchId: String, status: ESportEventStatus) ->
                DetailMatchViewModel(get(
                    parameters = { parametersOf(matchId, status) }
                ), get())
            }

            /**
             * DetailMatch Old
             */
            viewModel { (matchId: String, status: ESportEventStatus) ->
                DetailMatchOldViewModel(get(
                    parameters = { parametersOf(matchId, status) }
                ))
            }

            /**
             * Common Profile
             */
            viewModel { (application: Application) ->
                ProfileCommonViewModel(application, get(), get())
            }

            /**
             * Login
             */
            viewModel {
                // The argument name useCase recurs across several view models here. Each get()
                // resolves to the type declared by that view model's own constructor, so the
                // shared name does not imply a shared dependency.
                LoginViewModel(useCase = get(), stringsProvider = get())
            }

            /**
             * Payment Transaction History
             */
            viewModel { PaymentTransactionHistoryViewModel(useCase = get()) }

            /**
             * Bets History
             */
            viewModel {
                // A positional get() infers its type from the matching constructor parameter, so
                // this stays correct as long as the constructor keeps a single resolvable
                // parameter.
                BetsHistoryViewModel(get())
            }

            /**
             * Tournament
             */
            // slug is forwarded unchanged to the resolved dependency, which must declare a single
            // parameter.
            viewModel { (slug: String) ->
                TournamentViewModel(get(parameters = { parametersOf(slug) }))
            }

            /**
             * News
             */
            viewModel {
                // Each positional get() takes its type from the parameter at that position, so
                // swapping constructor parameters of different types still resolves correctly. If
                // both parameters had the same type, both would receive that one definition.
                ProfileNewsSharedViewModel(get(), get())
            }

            /**
             * Invite friend
             */
            viewModel {
                // viewModel definitions yield one instance per ViewModelStoreOwner. Any sharing
                // between screens comes from callers resolving it against a common owner, such as
                // the activity, not from this block.
                ProfileInviteSharedViewModel(get())
            }

            /**
             * Bonus
             */
            viewModel {
                // Built from one resolved dependency with no caller values. Each new owner gets a
                // fresh instance, while the dependency's own lifetime follows its definition
                // elsewhere.
                ProfileBonusViewModel(get())
            }

            /**
             * Search
             */
            viewModel {
                // Unlike the All Events definition that follows, which takes sportId and passes it
                // on through parametersOf, this accepts no caller values. The search view model is
                // built only from its resolved dependency, so callers must not pass parameters
                // when requesting it.
                SearchViewModel(get())
            }

            /**
             * All Events
             */
            viewModel { (sportId: String) ->
                AllEventFragmentViewModel(get(parameters = { parametersOf(sportId) }))
            }

            /**
             * App web
             */
            viewModel { AppWebViewModel() }

            /**
             * Password Biometric
             */
            viewModel { PasswordBiometricViewModel() }

            /**
             * Profile Personal Info
             */
            viewModel { ProfilePersonalInfoViewModel(
                useCase = get(),
                downloadUseCase = get()
            ) }

            /**
             * Change Password
             */
            viewModel { ChangePasswordViewModel(useCase = get()) }

            /**
             * Selector Item Dialog
             */
            viewModel { SelectorItemViewModel() }

            /**
             * Phone Verification
             */
            viewModel { PhoneVerificationViewModel(phoneAuthDataSource = get(), authConfig = get()) }

            /**
             * Phone Confirmation
             */
            viewModel { PhoneConfirmationViewModel(
                useCase = get(),
                authConfig = get(),
                withFlags = false
            ) }

            /**
             * Create new password
             */
            viewModel { CreateNewPasswordVM(useCase = get(), alerts = get()) }

            /**
             * Profile results
             */
            viewModel { ResultMatchesViewModel() }

            /**
             * OutridersProfile
             */
            viewModel { OutridersProfileViewModel(emulatedSport = get(), eventDatasource = get(), loadUseCase = get(), bannerRepository = get()) }

            /**
             * SupportChat
             */
            viewModel { SupportChatViewModel(getActiveAccessGatewaysUseCase = get(), authConfig = get()) }

            /**
             * Profile Language
             */
            viewModel { ProfileLanguageViewModel(getLocalizations = get(), downloadedLocalizationFileUseCase = get(), changeLanguageUseCase = get()) }

            /**
             * Terms And Conditions
             */
            viewModel { TermsAndConditionsViewModel(
                saveTermsAsAcceptedUseCase = get(),
                isAcceptedTermsUseCase = get()
            ) }

            /**
             * Profile OddFormat
             */
            viewModel { ProfileOddFormatViewModel(
                setOddFormatUseCase = get(),
            ) }

            /**
             * My Balance
             */
            viewModel { MyBalanceViewModel() }

            /**
             * Casino game
             */
            viewModel { CasinoGameViewModel(authConfig = get()) }

            /**
             * FreeBet
             */
            viewModel { FreeBetViewModel() }

            /**
             * BetTournament
             */
            viewModel { BetTournamentViewModel() }
}
