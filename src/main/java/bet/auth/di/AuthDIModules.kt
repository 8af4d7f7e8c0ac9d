/*
 * Registers the auth view models, interactors and field validator with Koin; each get() is filled
 * when the object is created, from the definition whose type matches that constructor parameter.
 */
package bet.auth.di

import bet.auth.domain.AuthFieldsValidator
import bet.auth.domain.login.ILoginInteractor
import bet.auth.domain.login.LoginInteractor
import bet.auth.domain.sign_up.ISignUpInteractor
import bet.auth.domain.sign_up.SignUpInteractor
import bet.auth.domain.sign_up_social_step_two.ISignUpSocialStepTwoInteractor
import bet.auth.domain.sign_up_social_step_two.SignUpSocialStepTwoInteractor
import bet.auth.ui.login.LoginViewModel
import bet.auth.ui.sign_up.SignUpViewModel
import bet.auth.ui.sign_up_social_step_two.SignUpSocialStepTwoViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val authViewModuleModule = module {
    viewModel {
        LoginViewModel(get(), get())
    }

    viewModel {
        SignUpViewModel(get(), get())
    }

    // The first definition parameter is passed through to the view model as a String.
    viewModel { (argument: String) ->
        SignUpSocialStepTwoViewModel(argument, get(), get())
    }
}

val authInteractorsModule = module {
    // A factory builds a new interactor on every resolution, so no two consumers share one
    // instance.
    factory<ILoginInteractor> {
        LoginInteractor(get())
    }

    factory<ISignUpInteractor> {
        SignUpInteractor(get(), get())
    }

    factory<ISignUpSocialStepTwoInteractor> {
        SignUpSocialStepTwoInteractor(get(), get())
    }
}

val authHelpersModule = module {
    // It is registered without an interface type, so it resolves only by the concrete
    // AuthFieldsValidator class.
    factory {
        AuthFieldsValidator()
    }
}
