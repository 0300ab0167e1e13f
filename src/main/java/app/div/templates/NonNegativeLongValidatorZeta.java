package app.div.templates;

import androidx.annotation.NonNull;

import com.yandex.div.internal.parser.ValueValidator;

/** Validates that a long value is non-negative. */
public final class NonNegativeLongValidatorZeta implements ValueValidator<Long> {
  @Override
  public final boolean isValid(@NonNull Long v) {
    // Inclusive lower bound: 0 is valid, -1 is not.
    return v >= 0L;
  }
}
