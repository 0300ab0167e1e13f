/*
 * Click handler whose behaviour is chosen by an integer kind, with one owner object that each kind
 * treats as a different type.
 */
package app.tariff;

import androidx.fragment.app.Fragment;
import kotlin.Unit;
import functions.ClickHandler;
import functions.Function1Callback;
import org.koin.androidx.viewmodel.ext.android.FragmentSharedStateVMKt;

/** @name ProfileCallbackLambda */
public final class ProfileCallbackLambda implements ClickHandler {
    public final int kind;
    public final Object owner;

    public ProfileCallbackLambda(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            // Kind 0 treats the owner as a one-argument callback and sends it the
            // StartAuthorization event.
            case 0:
                ((Function1Callback) this.owner).invoke(ProfileEvent.StartAuthorization.INSTANCE);
                return Unit.INSTANCE;
            // Any other kind needs the owner to be a Fragment, or the cast throws
            // ClassCastException; the call's result is returned.
            default:
                return FragmentSharedStateVMKt.a((Fragment) this.owner);
        }
    }
}
