package app.div.templates;

import androidx.annotation.NonNull;

import com.yandex.div.internal.parser.ValueValidator;

/** Validates that a long value is non-negative (>= 0). */
public final class NonNegativeLongValidatorAlpha implements ValueValidator<Long> {
  @Override
  public final boolean isValid(@NonNull Long v) {
    // Zero passes; any negative value, including Long.MIN_VALUE, fails.
    return v >= 0L;
  }
}
