/*
 * Accepts doubles that are zero or positive.
 */
package app.div.templates;

import androidx.annotation.NonNull;

import com.yandex.div.internal.parser.ValueValidator;

/** Accepts non-negative double values. */
public final class NonNegativeDoubleValidator implements ValueValidator<Double> {
  @Override
  public final boolean isValid(@NonNull Double v) {
    // -0.0 passes, since -0.0 >= 0.0 is true; NaN fails because every comparison with NaN is
    // false.
    return v >= 0.0d;
  }
}
