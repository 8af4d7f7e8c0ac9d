/*
 * Declares the Koin wiring for the gamification screens as two modules: one builds the ViewModels,
 * the other the interactors they depend on. Each ViewModel definition resolves its interactor
 * interface from the second module, and every interactor is built around IGamifacationsDataSource.
 * Neither module defines that data source, so resolution fails unless another loaded module
 * provides it. Only the Euro game path takes a runtime parameter.
 */
package bet.gamifications.di

import bet.gamifications.domain.euro.faq_banner.EuroFaqBannerInteractor
import bet.gamifications.domain.euro.faq_banner.IEuroFaqBannerInteractor
import bet.gamifications.domain.euro.game.EuroGameInteractor
import bet.gamifications.domain.euro.game.IEuroGameInteractor
import bet.gamifications.domain.euro.greeting_banner.EuroGreetingBannerInteractor
import bet.gamifications.domain.euro.greeting_banner.IEuroGreetingBannerInteractor
import bet.gamifications.domain.euro.select_country.EuroSelectCountryInteractor
import bet.gamifications.domain.euro.select_country.IEuroSelectCountryInteractor
import bet.gamifications.domain.quest.IQuestInteractor
import bet.gamifications.domain.quest.QuestInteractor
import bet.gamifications.domain.quest.faq_banner.IQuestFaqBannerInteractor
import bet.gamifications.domain.quest.faq_banner.QuestFaqBannerInteractor
import bet.gamifications.ui.euro.faq_banner.BottomFaqEuroWidgetViewModel
import bet.gamifications.ui.euro.game.EuroGameViewModel
import bet.gamifications.ui.euro.greeting_banner.BottomEuroGreetingWidgetViewModel
import bet.gamifications.ui.euro.select_country.EuroSelectCountryViewModel
import bet.gamifications.ui.quest.QuestViewModel
import bet.gamifications.ui.quest.faq_banner.BottomFaqQuestWidgetViewModel
import bet.source.gamifications.IGamifacationsDataSource
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

/* -- Start ViewModels --*/
val gamificationViewModuleModule = module {

    // Callers must supply the onboarding Boolean when requesting this ViewModel, for example
    // parametersOf(true). Without it, the destructured parameter cannot be read. The value is
    // passed on unchanged to the interactor definition.
    viewModel {
        (onboarding: Boolean) ->
        EuroGameViewModel(get<IEuroGameInteractor> { parametersOf(onboarding) })
    }

    viewModel {
        // The interactor interfaces are registered as factories, so each new ViewModel gets its
        // own interactor instance rather than a shared one.
        EuroSelectCountryViewModel(interactor = get<IEuroSelectCountryInteractor>())
    }

    viewModel {
        BottomEuroGreetingWidgetViewModel(interactor = get<IEuroGreetingBannerInteractor>())
    }

    viewModel {
        BottomFaqEuroWidgetViewModel(interactor = get<IEuroFaqBannerInteractor>())
    }

    viewModel {
        QuestViewModel(interactor = get<IQuestInteractor>())
    }

    viewModel {
        BottomFaqQuestWidgetViewModel(interactor = get<IQuestFaqBannerInteractor>())
    }
}

/* -- Start interactors --*/
val gamificationInteractorsModule = module {

    // Each resolution builds a new interactor. The onboarding Boolean from the ViewModel
    // definition becomes startOnboarding, so the ViewModel and its interactor always agree on
    // first-load state.
    factory<IEuroGameInteractor> {
        (onboarding: Boolean) ->
        EuroGameInteractor(
            startOnboarding = onboarding,
            dataSource = get<IGamifacationsDataSource>()
        )
    }

    // Each interactor here takes only the data source, so its lifetime follows the ViewModel that
    // requested it. Whether the data source instance is shared is set where
    // IGamifacationsDataSource is defined.
    factory<IEuroSelectCountryInteractor> {
        EuroSelectCountryInteractor(dataSource = get<IGamifacationsDataSource>())
    }

    factory<IEuroFaqBannerInteractor> {
        EuroFaqBannerInteractor(dataSource = get<IGamifacationsDataSource>())
    }

    factory<IEuroGreetingBannerInteractor> {
        EuroGreetingBannerInteractor(dataSource = get<IGamifacationsDataSource>())
    }

    factory<IQuestInteractor> {
        // This constructor names its argument gamifacationsDataSource, not dataSource, so the
        // named argument must match that spelling.
        QuestInteractor(gamifacationsDataSource = get<IGamifacationsDataSource>())
    }

    factory<IQuestFaqBannerInteractor> {
        QuestFaqBannerInteractor(dataSource = get<IGamifacationsDataSource>())
    }
}
