package app.div.templates;

import androidx.annotation.NonNull;

import com.yandex.div.internal.parser.ValueValidator;

/** Returns whether a non-negative long value passes validation (>= 0). */
public final class NonNegativeLongValidatorEpsilon implements ValueValidator<Long> {
  @Override
  public final boolean isValid(@NonNull Long v) {
    // Boundary: 0 passes, -1 fails.
    return v >= 0L;
  }
}
