/*
 * Passes a token through unchanged as a suspend (String) -> String step: invoke makes a fresh
 * instance holding the string through create and runs it once, and invokeSuspend returns that
 * stored string.
 */
package bet.data.repositories.init_service;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

final class GetBettingTokenSuccess extends SuspendLambda implements Function2<String, Continuation<? super String>, Object> {
    int label;
    Object receiver;

    GetBettingTokenSuccess(final Continuation<? super GetBettingTokenSuccess> completion) {
        super(2, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // The body has no suspension point, so only label 0 is valid.
        if (this.label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(result);
        // Returns the value create stored, for example "abc" in gives "abc" out, with no
        // suspension.
        return (String) this.receiver;
    }

    public final Continuation<Unit> create(final Object value, final Continuation<?> completion) {
        final GetBettingTokenSuccess getBettingTokenSuccess = new GetBettingTokenSuccess((Continuation) completion);
        getBettingTokenSuccess.receiver = value;
        return (Continuation) getBettingTokenSuccess;
    }

    public final Object invoke(final String s, final Continuation<? super String> continuation) {
        return ((GetBettingTokenSuccess) (Object) this.create(s, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
