/*
 * Holds the suspended state of InitService.initIsFirstDeposit, keeping a step label, two object
 * values, one boolean value and the last result, and re-enters that method with this object when
 * resumed.
 */
package bet.data.repositories.init_service;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class InitIsFirstDepositContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    boolean Z$0;
    int label;
    Object result;
    final InitService service;

    InitIsFirstDepositContinuation(final InitService service, final Continuation<? super InitIsFirstDepositContinuation> completion) {
        super((Continuation) completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks a resume, so the method can reuse this object rather than wrap it
        // again.
        this.label |= Integer.MIN_VALUE;
        return this.service.initIsFirstDeposit(this);
    }
}
