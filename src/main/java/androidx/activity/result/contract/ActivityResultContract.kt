package androidx.activity.result.contract

import android.content.Context
import android.content.Intent
import java.io.Serializable

/**
 * Contract that describes how to start an `Activity` and read its result.
 *
 * @param <I> Type of input used to start the `Activity`
 * @param <O> Type of result produced by the `Activity`
 */
public abstract class ActivityResultContract<I, O> {

    /**
     * Creates the intent for the given input.
     *
     * @param context  a context
     * @param input    any input required by the call to start the `Activity`
     * @return the intent that can be used for starting the `Activity`
     */
    public abstract fun createIntent(context: Context, input: I): Intent

    /**
     * Converts the result of the `Activity` to an output of type O.
     *
     * @param resultCode the result code
     * @param intent     the result intent
     * @return the converted output O
     */
    public abstract fun parseResult(resultCode: Int, intent: Intent?): O

    /**
     * Returns a result that is available without starting the `Activity`.
     * The default implementation always returns `null`.
     *
     * @param context  a context
     * @param input    any input required by the contract to determine what output to return
     * @return optional synchronous result
     */
    public open fun getSynchronousResult(context: Context, input: I): SynchronousResult<O>? {
        // Null means no result is known up front. Subclasses override this so the Activity need
        // not be started.
        return null
    }

    /**
     * Container for synchronous results returned by an [ActivityResultContract].
     *
     * @param <T> type of the result
     */
    public class SynchronousResult<T>(serializable: Serializable) {
        /**
         * The cast is unchecked because of erasure. A value of the wrong type fails with
         * ClassCastException only where value is read as T, not here.
         */
        @JvmField
        public val value: T = serializable as T
    }
}
