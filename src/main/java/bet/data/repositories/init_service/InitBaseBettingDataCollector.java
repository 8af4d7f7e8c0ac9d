/*
 * Sits between an upstream flow of Boolean sync results and a downstream collector of
 * InitService.InitFinish markers. For each value it may report a false result on
 * InitService.bettingErrorFlow, records the first value in the shared resultRef, and forwards
 * either the init marker or null downstream. emit is a resumable state machine: EmitContinuation
 * keeps the step label and the values needed after each suspension.
 */
package bet.data.repositories.init_service;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class InitBaseBettingDataCollector<T> implements FlowCollector {
    /**
     * Receives one InitFinish or null per upstream value.
     */
    final FlowCollector downstream;
    /**
     * Shared with InitBaseBettingDataFlow, so a value recorded here persists across every
     * collection of that flow.
     */
    final Ref.ObjectRef resultRef;
    final InitService.InitFinish init;

    public InitBaseBettingDataCollector(final FlowCollector downstream, final Ref.ObjectRef resultRef,
            final InitService.InitFinish init) {
        this.downstream = downstream;
        this.resultRef = resultRef;
        this.init = init;
    }

    @Override
    public final Object emit(final Object value, final Continuation continuation) {
        // Holds emit's progress when it suspends; label 1 means the error emission is pending,
        // label 2 the downstream emission.
        final class EmitContinuation extends ContinuationImpl {
            Object savedOwner;
            Object savedCollector;
            Object savedValue;
            int label;
            Object result;

            EmitContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                this.label |= Integer.MIN_VALUE;
                return InitBaseBettingDataCollector.this.emit(null, this);
            }
        }
        EmitContinuation state;
        // Reuse the state object only when it is ours and flagged as a resume; a fresh call wraps
        // the caller's continuation.
        if (continuation instanceof EmitContinuation
                && ((state = (EmitContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new EmitContinuation(continuation);
        }
        Object stepResult = state.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = state.label;
        FlowCollector collector;
        InitService.InitFinish finish;
        resolve: {
            Boolean loginSynced;
            InitBaseBettingDataCollector owner;
            // Label 0 is a fresh value; 1 and 2 resume after a suspended emission.
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                    }
                    // Downstream already received the value, so nothing is left to do.
                    ResultKt.throwOnFailure(stepResult);
                    return Unit.INSTANCE;
                }
                // Restores what was saved before the error emission suspended.
                loginSynced = (Boolean) state.savedValue;
                collector = (FlowCollector) state.savedCollector;
                owner = (InitBaseBettingDataCollector) state.savedOwner;
                ResultKt.throwOnFailure(stepResult);
            } else {
                ResultKt.throwOnFailure(stepResult);
                collector = this.downstream;
                loginSynced = (Boolean) value;
                // Once a result has been recorded, the init marker is passed straight through.
                if (this.resultRef.element != null) {
                    finish = this.init;
                    break resolve;
                }
                // A failed favourite sync is reported on the betting error flow.
                if (Intrinsics.areEqual(loginSynced, Boxing.boxBoolean(false))) {
                    MutableStateFlow errorFlow = InitService.bettingErrorFlow;
                    Exception error = new Exception();
                    // Saved so the step after the error emission can still reach them if it
                    // suspends.
                    state.savedOwner = this;
                    state.savedCollector = collector;
                    state.savedValue = loginSynced;
                    state.label = 1;
                    if (errorFlow.emit(error, state) == suspended) {
                        return suspended;
                    }
                }
                owner = this;
            }
            // Trace: first value false sends an error, stores false and forwards init; a later
            // true then hits the recorded-result branch and also forwards init.
            owner.resultRef.element = loginSynced;
            // A null value stores null, so the next value is treated as the first again, and null
            // is forwarded.
            finish = loginSynced != null ? owner.init : null;
        }
        // Cleared before the last suspension point so the state object does not hold them after
        // use.
        state.savedOwner = null;
        state.savedCollector = null;
        state.savedValue = null;
        state.label = 2;
        // Label 2 is set first, so a resume lands in the finished branch.
        if (collector.emit(finish, state) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
