/*
 * Holds the suspended state of InitService.getBettingToken, which keeps only a step label and the
 * last result, and re-enters getBettingToken with this object when resumed.
 */
package bet.data.repositories.init_service;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class GetBettingTokenContinuation extends ContinuationImpl {
    Object result;
    int label;
    final InitService service;

    GetBettingTokenContinuation(final InitService service, final Continuation<? super GetBettingTokenContinuation> completion) {
        super((Continuation) completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks a resume rather than a fresh call, so the state object is reused.
        this.label |= Integer.MIN_VALUE;
        return this.service.getBettingToken((Continuation) this);
    }
}
