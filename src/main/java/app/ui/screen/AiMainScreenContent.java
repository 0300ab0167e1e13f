/*
 * Composes the photo section for the current screen state: each run reads the state held in the
 * A0.x1_2, remembers an AiMainEventHandler for the view model, and passes both with the stored
 * callbacks to ProfileScreenKt.PhotoSection. When composer.B returns false, composer.x is called
 * and nothing is composed.
 */
package app.ui.screen;

public final class AiMainScreenContent implements U6.p_2 {

    public final AssistantViewModel viewModel;
    public final U6.a_2 onSuccess;
    public final U6.l_2 onUpdate;
    public final U6.l_2 error;
    public final A0.x1_2 message;

    public AiMainScreenContent(AssistantViewModel viewModel, U6.a_2 onSuccess, U6.l_2 onUpdate, U6.l_2 error, A0.p0_2 message) {
        this.viewModel = viewModel;
        this.onSuccess = onSuccess;
        this.onUpdate = onUpdate;
        this.error = error;
        this.message = message;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.ui.d_2 photo;
        A0.j_2 composer = (A0.j_2) obj;
        int changed = ((Integer) obj2).intValue();
        if (composer.B(changed & 1, (changed & 3) != 2)) {
            photo = androidx.compose.foundation.layout.e_2.c(androidx.compose.foundation.layout.f_2.c, ProfileScreenKt.DefaultSpacer);
            AiMainScreenState state = (AiMainScreenState) this.message.getValue();
            AssistantViewModel viewModel = this.viewModel;
            boolean viewModelChanged = composer.k(viewModel);
            Object rememberedValue = composer.f();
            // The handler is rebuilt only when composer.k reports a changed view model or nothing
            // was remembered yet (the A0.j_2.a_2.a marker); otherwise the remembered instance is
            // reused across runs.
            if (viewModelChanged || rememberedValue == A0.j_2.a_2.a) {
                rememberedValue = new AiMainEventHandler(viewModel);
                composer.D(rememberedValue);
            }
            ProfileScreenKt.PhotoSection(photo, state, (U6.l_2) rememberedValue, this.onSuccess, this.onUpdate, this.error, composer, 6);
        } else {
            composer.x();
        }
        return F6.E_2.INSTANCE;
    }
}
