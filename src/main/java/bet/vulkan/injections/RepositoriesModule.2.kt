package bet.vulkan.injections

import bet.vulkan.data.repositories.all_events.IAllEventsRepo
import bet.vulkan.data.repositories.auth.AuthService
import bet.vulkan.data.repositories.biometric.IBiometricPasswordRepo
import bet.vulkan.data.repositories.init_service.InitService
import bet.vulkan.data.repositories.limits.LimitService
import bet.vulkan.data.repositories.profile.accumulativecards.IAccumulativeCardRepository
import bet.vulkan.data.repositories.profile.bonus.IProfileBonusRepo
import bet.vulkan.data.repositories.profile.invite.IProfileInviteRepository
import bet.vulkan.data.repositories.search.ISearchRepo
import bet.vulkan.data.repositories.sport.IBetsRepo
import bet.vulkan.data.repositories.web_view.IAppWebViewRepo

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin module for the repository layer. Every dependency is resolved lazily by type through
 * scope.get(), so a missing binding fails only when that definition is first requested, not when
 * the module loads.
 */
val repositoryModule: Module = module {

    // factory builds a fresh instance on every injection, so these repositories must not hold
    // state that callers expect to share.
    factory<IBetsRepo>(definition = BetsRepoDefinition)
    factory<IAllEventsRepo>(definition = AllEventsRepoDefinition)
    factory<ISearchRepo>(definition = SearchRepoDefinition)
    // single keeps one instance per Koin container; the auth, init and limit services therefore
    // share state across every consumer.
    single<AuthService>(definition = AuthServiceDefinition)
    single<InitService>(definition = InitServiceDefinition)
    single<LimitService>(definition = LimitServiceDefinition)
    factory<IAppWebViewRepo>(definition = AppWebViewRepoDefinition)
    factory<IBiometricPasswordRepo>(definition = PasswordBiometricRepoDefinition)
    factory<IProfileBonusRepo>(definition = ProfileBonusRepoDefinition)
    factory<IAccumulativeCardRepository>(definition = AccumulativeCardRepoDefinition)
    factory<IProfileInviteRepository>(definition = ProfileInviteRepoDefinition)
}
