/*
 * Saved frame that lets SharedPreferencesMigration.shouldMigrate resume after suspending. It
 * carries the resume value, the label and the migration being checked.
 */
package datastore.migration;

import continuation.ContinuationImpl;
import continuation.DebugMetadata;

@DebugMetadata(c = "androidx.datastore.migrations.SharedPreferencesMigration", f = "SharedPreferencesMigration.android.kt", l = {151}, m = "shouldMigrate")
public final class ShouldMigrateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public SharedPreferencesMigration source;
    public final SharedPreferencesMigration<Object> migration;

    public ShouldMigrateContinuation(SharedPreferencesMigration migration, ContinuationImpl continuation) {
        super(continuation);
        this.migration = migration;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The first argument is passed as null, and the sign bit set above marks the call as a
        // resumption of this frame.
        return this.migration.shouldMigrate(null, this);
    }
}
