package bet.vulkan.injections

import bet.data.repositories.change_password.ChangePasswordRepo
import bet.data.repositories.change_password.IChangePasswordRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin factory for IChangePasswordRepo; the definition parameters are unused, every dependency
 * comes from the scope.
 */
object ChangePasswordRepoFactory: (Scope, DefinitionParameters) -> IChangePasswordRepo{
    override fun invoke(p1: Scope, p2: DefinitionParameters): IChangePasswordRepo {
        return ChangePasswordRepo(
                p1.get(),
                dataSource = p1.get()
        )
    }
}
