/*
 * Takes a selected image string and, when it is not null, launches HandleImageSelectedCoroutine in
 * the scope returned by androidx.lifecycle.S_2.a for the view model, passing the error callback,
 * the string and the view model.
 */
package app.ui.screen;

public final class LaunchOnTextAction implements U6.l_2 {

    public final AssistantViewModel viewModel;
    public final U6.l_2 onError;

    public LaunchOnTextAction(AssistantViewModel viewModel, U6.l_2 onError) {
        this.viewModel = viewModel;
        this.onError = onError;
    }

    @Override
    public final Object invoke(Object obj) {
        String imageSelected = (String) obj;
        // A null selection launches nothing, and the call still returns F6.E_2.INSTANCE.
        if (imageSelected != null) {
            AssistantViewModel viewModel = this.viewModel;
            h7.f_2.c(androidx.lifecycle.S_2.a(viewModel), null, new HandleImageSelectedCoroutine(this.onError, imageSelected, viewModel, null), 3);
        }
        return F6.E_2.INSTANCE;
    }
}
