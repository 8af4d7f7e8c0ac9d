/*
 * Turns a BaseError into a thrown exception inside a suspend function typed as (BaseError) ->
 * String, so this failure branch ends the coroutine and never produces a token. invoke builds a
 * fresh instance through create that holds the error, then runs it once with Unit; invokeSuspend
 * throws the held error, and sneakyThrow lets it leave without a checked-exception declaration.
 */
package bet.data.repositories.init_service;

import bet.core.errors.BaseError;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

final class GetBettingTokenError extends SuspendLambda implements Function2<BaseError, Continuation<? super String>, Object> {
    int label;
    Object receiver;

    GetBettingTokenError(final Continuation<? super GetBettingTokenError> completion) {
        super(2, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        try {
            // The body never suspends, so label stays 0; any other value means the object was
            // resumed without going through invoke.
            if (this.label != 0) {
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            // A failed result passed in is rethrown before the stored error.
            ResultKt.throwOnFailure(result);
            // receiver is set by create; invoke always passes a BaseError, so the cast holds on
            // that path.
            throw (BaseError) this.receiver;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final Continuation<Unit> create(final Object object, final Continuation<?> continuation) {
        final GetBettingTokenError getBettingTokenError = new GetBettingTokenError((Continuation) continuation);
        // Each call gets its own instance, so errors from concurrent calls cannot overwrite each
        // other.
        getBettingTokenError.receiver = object;
        return (Continuation) getBettingTokenError;
    }

    public final Object invoke(final BaseError baseError, final Continuation<? super String> continuation) {
        return ((GetBettingTokenError) (Object) this.create(baseError, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Rethrows the error without having to declare it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
