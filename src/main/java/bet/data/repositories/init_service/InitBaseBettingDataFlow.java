/*
 * Wraps an upstream flow so that each collection routes its values through a new
 * InitBaseBettingDataCollector, which maps them to InitService.InitFinish or null. All collectors
 * made here share the same resultRef and init, so a result recorded during one collection still
 * applies to later ones.
 */
package bet.data.repositories.init_service;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class InitBaseBettingDataFlow implements Flow<InitService.InitFinish> {
    final InitService.InitFinish init;
    final Ref.ObjectRef resultRef;
    final Flow upstream;

    public InitBaseBettingDataFlow(final Flow upstream, final Ref.ObjectRef resultRef, final InitService.InitFinish init) {
        this.upstream = upstream;
        this.resultRef = resultRef;
        this.init = init;
    }

    @Override
    public Object collect(final FlowCollector flowCollector, final Continuation continuation) {
        final InitBaseBettingDataCollector initBaseBettingDataCollector = new InitBaseBettingDataCollector<>(flowCollector, this.resultRef, this.init);
        // The upstream drives all work; this flow adds no state of its own beyond the shared
        // reference.
        Object collect = this.upstream.collect(initBaseBettingDataCollector, continuation);
        // Any finished result collapses to Unit, while the suspended marker passes back so the
        // caller waits.
        if (collect != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            collect = Unit.INSTANCE;
        }
        return collect;
    }
}
