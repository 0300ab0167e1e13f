package app.div.templates;

import androidx.annotation.NonNull;

import com.yandex.div.internal.parser.ValueValidator;

/** Returns true if the provided long value is non-negative. */
public final class NonNegativeLongValidatorEta implements ValueValidator<Long> {
  @Override
  public final boolean isValid(@NonNull Long v) {
    // Returns true for 0 and false for any negative value.
    return v >= 0L;
  }
}
