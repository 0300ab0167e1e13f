/*
 * Holds three composable lambdas that are built once when the class loads. Each one wraps a
 * content object, and lambda2 wraps the close-icon preview content.
 */
package app.camera;

import I0.ComposableLambdaImpl;

public final class ComposableSingletons {
    public static final ComposableLambdaImpl lambda0;
    public static final ComposableLambdaImpl lambda1;
    public static final ComposableLambdaImpl lambda2;
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    static {
        // Each wrapper gets its own fixed integer and the same false flag, and they are stored in
        // lambda0, lambda1 and lambda2 in that order.
        CameraButtonIconContent cameraButtonIconContent = new CameraButtonIconContent();
        lambda0 = new ComposableLambdaImpl(-1812623265, false, cameraButtonIconContent);
        CameraButtonCancelContent cameraButtonCancelContent = new CameraButtonCancelContent();
        lambda1 = new ComposableLambdaImpl(-360061482, false, cameraButtonCancelContent);
        CameraPreviewContent cameraPreviewContent = new CameraPreviewContent();
        lambda2 = new ComposableLambdaImpl(2099987504, false, cameraPreviewContent);
    }
}
