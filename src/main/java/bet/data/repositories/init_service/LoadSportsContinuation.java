/*
 * Holds the suspended state of InitService.loadSports, keeping a step label, two saved values and
 * the last result, and re-enters loadSports with this object when resumed.
 */
package bet.data.repositories.init_service;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class LoadSportsContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final InitService service;

    LoadSportsContinuation(final InitService service, final Continuation<? super LoadSportsContinuation> completion) {
        super((Continuation) completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks a resume, so the state object is reused.
        this.label |= Integer.MIN_VALUE;
        return this.service.loadSports((Continuation) this);
    }
}
