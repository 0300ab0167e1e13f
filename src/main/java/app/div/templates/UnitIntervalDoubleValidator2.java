/*
 * Accepts doubles from 0 to 1 with both ends included; 0.5 and 1.0 pass, while -0.1 and NaN fail.
 */
package app.div.templates;

import androidx.annotation.NonNull;

import com.yandex.div.internal.parser.ValueValidator;

/** Unit-interval double value validator. */
public final class UnitIntervalDoubleValidator2 implements ValueValidator<Double> {
  @Override
  public final boolean isValid(@NonNull Double v) {
    double value = v;
    return 0.0d <= value && value <= 1.0d;
  }
}
