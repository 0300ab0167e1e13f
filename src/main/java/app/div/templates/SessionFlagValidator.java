/*
 * Validates non-negative longs and adds a static helper that calls D with the first int on a
 * composer, then w with the second int and a callback.
 */
package app.div.templates;

import androidx.annotation.NonNull;

import com.yandex.div.internal.parser.ValueValidator;

import m1.g_2$a_2$a;

/** Validates non-negative long values. */
public final class SessionFlagValidator implements ValueValidator<Long> {
  public static void startAndSet(int i, A0.k_2 composer, int i2, g_2$a_2$a callback) {
    composer.D(i);
    composer.w(i2, callback);
  }


  @Override
  public final boolean isValid(@NonNull Long v) {
    return v >= 0L;
  }
}
