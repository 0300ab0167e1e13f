/*
 * State object for the suspending updatePaymentMetadata: result holds the value it resumes with,
 * label holds its resume point, and invokeSuspend re-enters the method with this object.
 */
package app.main;

import ru.lorvolor.gdz_ru.core.MainActivityViewModel;

@L6.e_2(c = "ru.lorvolor.gdz_ru.core.MainActivityViewModel", f = "MainActivityViewModel.kt", l = {101}, m = "updatePaymentMetadata")
public final class UpdatePaymentMetadataContinuation extends L6.c_2 {
    public final MainActivityViewModel viewModel;
    public Object result;
    public int label;

    public UpdatePaymentMetadataContinuation(MainActivityViewModel viewModel, L6.c_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks a resumption, so the method reuses this object rather than
        // wrapping a new one.
        this.label |= Integer.MIN_VALUE;
        return MainActivityViewModel.updatePaymentMetadata(viewModel, this);
    }
}
