/*
 * Holds the suspended state of InitService.createRoute between resumptions: label records the step
 * reached, L$0 to L$2 keep values across suspension points, and invokeSuspend stores the result
 * and re-enters createRoute with this object.
 */
package bet.data.repositories.init_service;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class CreateRouteContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final InitService service;

    CreateRouteContinuation(final InitService service, final Continuation<? super CreateRouteContinuation> completion) {
        super((Continuation) completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit flags the call as a resume, the same check
        // InitBaseBettingDataCollector.emit uses to reuse its state object.
        this.label |= Integer.MIN_VALUE;
        return this.service.createRoute(null, (Continuation) this);
    }
}
