/*
 * Flow body that runs InitService.saveSuggestingAndMinStake and emits its result once to the
 * collector. invoke builds a fresh instance through create, which keeps the service and stores the
 * collector as receiver, then starts it with Unit. invokeSuspend is a two-step state machine:
 * label 1 waits on the service call, label 2 waits on the emission.
 */
package bet.data.repositories.init_service;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

final class InitBaseBettingDataSaveMinStake extends SuspendLambda
        implements Function2<FlowCollector<? super Boolean>, Continuation<? super Unit>, Object> {
    private Object receiver;
    int label;
    final InitService service;

    InitBaseBettingDataSaveMinStake(final InitService service,
            final Continuation<? super InitBaseBettingDataSaveMinStake> continuation) {
        super(2, (Continuation) continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = this.label;
        FlowCollector collector;
        // Labels: 0 fresh start, 1 resumed with the service result in o, 2 resumed after the
        // emission.
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
                // The emission already finished, so the body completes.
                ResultKt.throwOnFailure(o);
                return Unit.INSTANCE;
            }
            collector = (FlowCollector) this.receiver;
            // o now holds the service result delivered on resume.
            ResultKt.throwOnFailure(o);
        } else {
            ResultKt.throwOnFailure(o);
            collector = (FlowCollector) this.receiver;
            // The collector is kept in receiver so it is still available after the service call
            // suspends.
            this.receiver = collector;
            this.label = 1;
            // If this does not suspend, o already holds the result and execution falls through to
            // the emission.
            o = this.service.saveSuggestingAndMinStake(this);
            if (o == suspended) {
                return suspended;
            }
        }
        // Receiver is no longer needed once the emission starts, so the reference is dropped.
        this.receiver = null;
        this.label = 2;
        if (collector.emit(o, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(final Object o, final Continuation<?> continuation) {
        // A new instance per collection keeps each collector's labels and receiver separate.
        InitBaseBettingDataSaveMinStake lambda = new InitBaseBettingDataSaveMinStake(this.service, (Continuation) continuation);
        lambda.receiver = o;
        return (Continuation) lambda;
    }

    @Override
    public final Object invoke(final FlowCollector<? super Boolean> flowCollector, final Continuation<? super Unit> continuation) {
        return ((InitBaseBettingDataSaveMinStake) (Object) create(flowCollector, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
