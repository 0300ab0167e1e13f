/*
 * Creates four shared wrappers once, during class initialization, each around a different function
 * object. FeatureFlags.useNative is read a single time there and picks the native or the fallback
 * implementation for all four together. Changing the flag afterwards has no effect on these
 * fields.
 */
package app.serialization;

import caching.FallbackSerialFactory;
import caching.FallbackSerialWrapper;
import caching.FeatureFlags;
import caching.NativeSerialFactory;
import caching.NativeSerialWrapper;
import caching.SerialFactory;
import caching.SerialWrapper;
import app.auth.ui.DeleteFlagStateFn;
import app.auth.ui.KeepFlagStateFn;

public final class SerializerHolder {
    public static final SerialFactory<Object> booleanSerializer;
    public static final SerialWrapper<Object> intSerializer;
    public static final SerialFactory<? extends Object> longSerializer;
    public static final SerialWrapper<? extends Object> stringSerializer;

    static {
        DeleteFlagStateFn deleteFlagStateFn = new DeleteFlagStateFn(1);
        boolean useNative = FeatureFlags.useNative;
        // Built from DeleteFlagStateFn(1) despite the field name; only the flag decides which
        // wrapper class is used.
        stringSerializer = useNative ? new NativeSerialWrapper<>(deleteFlagStateFn) : new FallbackSerialWrapper(deleteFlagStateFn);

        KeepFlagStateFn keepFlagStateFn = new KeepFlagStateFn(1);
        intSerializer = useNative ? new NativeSerialWrapper<>(keepFlagStateFn) : new FallbackSerialWrapper(keepFlagStateFn);

        ModuleFunction moduleFunction = new ModuleFunction(0);
        // This field and the last one use factories rather than wrappers, each over a function
        // created with argument 0.
        longSerializer = useNative ? new NativeSerialFactory<>(moduleFunction) : new FallbackSerialFactory(moduleFunction);

        BookRepositoryFunction bookRepositoryFunction = new BookRepositoryFunction(0);
        booleanSerializer = useNative ? new NativeSerialFactory<>(bookRepositoryFunction) : new FallbackSerialFactory(bookRepositoryFunction);
    }
}
