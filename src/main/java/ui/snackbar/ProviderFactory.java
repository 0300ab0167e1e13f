/*
 * Function0 whose product depends on kind. Kind 0 yields a new x_2; any other kind yields a new
 * H7.e_2 wrapping ImageStruct.Serializer.INSTANCE. Each call creates a fresh object.
 */
package ui.snackbar;

import K0.x_2;

import kotlin.jvm.functions.Function0;

import gdz.responses.ImageStruct;

public final class ProviderFactory implements Function0 {
    public final int kind;

    public ProviderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new x_2<>();
            default:
                return new H7.e_2<>(ImageStruct.Serializer.INSTANCE);
        }
    }
}
