/*
 * Opens the dialog: sets showDialog to true, resets isFrameLoaded to false, then calls the
 * callback with null.
 */
package app.ui.screen;

public final class ShowDialogAction implements U6.a_2 {

    public final U6.l_2 callback;
    public final A0.p0_2 showDialog;
    public final A0.p0_2 isFrameLoaded;

    public ShowDialogAction(U6.l_2 callback, A0.p0_2 showDialog, A0.p0_2 isFrameLoaded) {
        this.callback = callback;
        this.showDialog = showDialog;
        this.isFrameLoaded = isFrameLoaded;
    }

    @Override
    public final Object invoke() {
        // Both flags are written before the callback runs, so the callback already sees the dialog
        // open and the frame not loaded.
        Boolean bool = Boolean.TRUE;
        this.showDialog.setValue(bool);
        Boolean bool2 = Boolean.FALSE;
        this.isFrameLoaded.setValue(bool2);
        this.callback.invoke(null);
        return F6.E_2.INSTANCE;
    }
}
