package bet.vulkan.injections

import android.app.Application
import bet.vulkan.data.enums.EBetFilter
import bet.vulkan.data.enums.ESportEventStatus
import bet.vulkan.ui.fragments.all_events.AllEventFragmentViewModel
import bet.vulkan.ui.fragments.bets.BetsViewModel
import bet.vulkan.ui.fragments.detailmatch.DetailMatchOldViewModel
import bet.vulkan.ui.fragments.detailmatch.DetailMatchViewModel
import bet.vulkan.ui.fragments.tournaments.TournamentViewModel
import bet.vulkan.ui.search.SearchViewModel
import bet.vulkan.viewmodel.profile.BetsHistoryViewModel
import bet.vulkan.viewmodel.profile.ProfileBonusViewModel
import bet.vulkan.viewmodel.profile.ProfileCommonViewModel
import bet.vulkan.viewmodel.profile.ProfileNewsSharedViewModel
import bet.vulkan.viewmodels.profile.ProfileInviteSharedViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

/**
 * Koin module that builds each screen's view model; constructor dependencies come from get(),
 * while values known only at the call site arrive as destructured parameters.
 */
internal val viewModuleModule: Module = module {
    // Callers must pass parameters in this order, currency then status; Koin destructures them by
    // position, so a swapped or missing value fails at resolution.
    viewModel { (currency: String, status: EBetFilter) ->
        BetsViewModel(get(), get(), get(), currency, status)
    }
    viewModel { (application: Application) ->
        ProfileCommonViewModel(application, get(), get())
    }
    // matchId and status are not stored here but forwarded via parametersOf to the dependency
    // resolved by get(), so that definition must accept the same two values in this order.
    viewModel { (matchId: String, status: ESportEventStatus) ->
        DetailMatchViewModel(get(
            parameters = { parametersOf(matchId, status) }
        ), get())
    }

    viewModel { (matchId: String, status: ESportEventStatus) ->
        DetailMatchOldViewModel(get(
            parameters = { parametersOf(matchId, status) }
        ))
    }

    // slug is forwarded unchanged to the resolved dependency, which must declare a single
    // parameter.
    viewModel { (slug: String) ->
        TournamentViewModel(get(parameters = { parametersOf(slug) }))
    }

    viewModel {
        SearchViewModel(get())
    }

    viewModel { (sportId: String) ->
        AllEventFragmentViewModel(get(parameters = { parametersOf(sportId) }))
    }

    viewModel {
        ProfileBonusViewModel(get())
    }

    viewModel {
        ProfileInviteSharedViewModel(get())
    }

    viewModel {
        ProfileNewsSharedViewModel(get(), get())
    }

    viewModel {
        BetsHistoryViewModel(get())
    }
}
