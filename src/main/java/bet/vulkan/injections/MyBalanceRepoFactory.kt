/*
 * Builds a MyBalanceRepository from four dependencies resolved from the scope; parameters go
 * unused.
 */
package bet.vulkan.injections

import bet.data.repositories.balance.IMyBalanceRepository
import bet.data.repositories.balance.MyBalanceRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MyBalanceRepoFactory: (Scope, DefinitionParameters) -> IMyBalanceRepository {
   override fun invoke(scope: Scope, parameters: DefinitionParameters): IMyBalanceRepository {
       // request, requestCms and requestBet are named, but each get() has no qualifier, so each
       // one resolves by its constructor parameter type alone.
       return MyBalanceRepository(
               scope.get(),
               request = scope.get(),
               requestCms = scope.get(),
               requestBet = scope.get()
       )
   }

}
