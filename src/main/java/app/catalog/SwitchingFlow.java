/*
 * Flow that collects an upstream flow through one of two collector wrappers chosen by mode: mode 0
 * uses UserTariffMapper, and any other mode uses UserAuthStateMapper.
 */
package app.catalog;

import app.booklist.UserAuthStateMapper;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import app.flow.FlowSource;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

public final class SwitchingFlow implements Flow {

    public final int mode;
    public final Flow upstream;

    /**
     * The FlowSource is stored as a plain Flow; only its collect method is used.
     */
    public SwitchingFlow(FlowSource upstream, int modeId) {
        this.mode = modeId;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object result;

        switch (this.mode) {
            case 0: {
                FlowCollector mapped = new UserTariffMapper(collector);
                result = this.upstream.collect(mapped, continuation);
                // A suspended marker is returned as it is, so the caller suspends; any other
                // completion value is replaced by Unit.
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                break;
            }
            default: {
                FlowCollector mapped = new UserAuthStateMapper(collector);
                result = this.upstream.collect(mapped, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                break;
            }
        }

        return result;
    }
}
