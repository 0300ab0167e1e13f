package app.div.templates;

import androidx.annotation.NonNull;

import com.yandex.div.internal.parser.ValueValidator;

/** Validates that a long value is non-negative. */
public final class NonNegativeLongValidatorBeta implements ValueValidator<Long> {
  @Override
  public final boolean isValid(@NonNull Long v) {
    // Accepts zero and Long.MAX_VALUE; rejects every negative value.
    return v >= 0L;
  }
}
