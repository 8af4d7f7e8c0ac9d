/*
 * Builds a ChangePasswordRepo from two dependencies resolved from the Koin scope by type, the
 * second passed by name as dataSource; the caller's definition parameters are never read.
 */
package bet.vulkan.injections

import bet.data.repositories.change_password.ChangePasswordRepo
import bet.data.repositories.change_password.IChangePasswordRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ChangePasswordRepoFactory: (Scope, DefinitionParameters) -> IChangePasswordRepo{
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IChangePasswordRepo {
        return ChangePasswordRepo(
                scope.get(),
                dataSource = scope.get()
        )
    }
}
