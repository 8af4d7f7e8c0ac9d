/*
 * Builds the detail match interactor for Koin from two scope-resolved dependencies plus three
 * values that the caller passes at injection time, so parameter order is a contract with every
 * injection site.
 */
package bet.injections

import bet.core_models.enums.ESportEventStatus
import bet.data.repositories.detail.IDetailMatchRepo
import bet.domains.interactors.detail.DetailMatchInteractor
import bet.domains.interactors.detail.IDetailMatchInteractor
import bet.source.DataStoreRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DetailMatchInteractorDefinition : Function2<Scope, DefinitionParameters, IDetailMatchInteractor> {
    /**
     * Positions 0 and 1 must hold strings and position 2 an ESportEventStatus; swapping the two
     * strings still compiles but feeds the wrong values.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): IDetailMatchInteractor = DetailMatchInteractor(
        scope.get<IDetailMatchRepo>(),
        scope.get<DataStoreRepo>(),
        parameters.elementAt<String>(0, String::class),
        parameters.elementAt<String>(1, String::class),
        parameters.elementAt<ESportEventStatus>(2, ESportEventStatus::class),
    )
}
