package bet.vulkan.injections

import bet.data.repositories.balance.IMyBalanceRepository
import bet.data.repositories.balance.MyBalanceRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Named service arguments bind by parameter name, so reordering the constructor does not change
 * which service goes where.
 */
object MyBalanceRepoFactory: (Scope, DefinitionParameters) -> IMyBalanceRepository {
   override fun invoke(p1: Scope, p2: DefinitionParameters): IMyBalanceRepository {
       return MyBalanceRepository(
               p1.get(),
               request = p1.get(),
               requestCms = p1.get(),
               requestBet = p1.get()
       )
   }

}
