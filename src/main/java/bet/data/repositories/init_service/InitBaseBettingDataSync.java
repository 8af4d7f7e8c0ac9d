/*
 * Flow body that syncs favourites after login through the service's favourite repository and emits
 * the sync result once to the collector. invoke builds a fresh instance via create, keeping the
 * service and the locale holder and storing the collector as receiver. invokeSuspend runs in two
 * resumable steps: label 1 waits on syncFavoriteAfterLogin, label 2 waits on the emission. The
 * user state is read from locale when the body starts.
 */
package bet.data.repositories.init_service;

import bet.core_models.auth.EUserState;
import bet.data.repositories.favorite.IFavoriteRepo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

final class InitBaseBettingDataSync extends SuspendLambda
        implements Function2<FlowCollector<? super Boolean>, Continuation<? super Unit>, Object> {
    private Object receiver;
    int label;
    final InitService.StateLocale locale;
    final InitService service;

    InitBaseBettingDataSync(final InitService service, final InitService.StateLocale locale,
            final Continuation<? super InitBaseBettingDataSync> continuation) {
        super(2, (Continuation) continuation);
        this.service = service;
        this.locale = locale;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = this.label;
        FlowCollector collector;
        // Labels: 0 fresh start, 1 resumed with the sync result in o, 2 resumed after the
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
            // o now holds the sync result delivered on resume.
            ResultKt.throwOnFailure(o);
        } else {
            ResultKt.throwOnFailure(o);
            collector = (FlowCollector) this.receiver;
            IFavoriteRepo repo = this.service.getFavRepo();
            // The state is read once, before the call, so later changes to locale do not affect
            // this sync.
            EUserState state = this.locale.getState();
            // Stored before the call so the collector survives a suspension inside the sync.
            this.receiver = collector;
            this.label = 1;
            // When the sync returns without suspending, its result flows straight into the
            // emission below.
            o = repo.syncFavoriteAfterLogin(state, this);
            if (o == suspended) {
                return suspended;
            }
        }
        // The collector reference is dropped before the final suspension point.
        this.receiver = null;
        this.label = 2;
        if (collector.emit(o, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(final Object o, final Continuation<?> continuation) {
        // Each collection gets its own instance, carrying over the same service and locale.
        InitBaseBettingDataSync lambda = new InitBaseBettingDataSync(this.service, this.locale, (Continuation) continuation);
        lambda.receiver = o;
        return (Continuation) lambda;
    }

    @Override
    public final Object invoke(final FlowCollector<? super Boolean> flowCollector, final Continuation<? super Unit> continuation) {
        return ((InitBaseBettingDataSync) (Object) create(flowCollector, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
