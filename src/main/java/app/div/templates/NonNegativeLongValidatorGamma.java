package app.div.templates;

import androidx.annotation.NonNull;

import com.yandex.div.internal.parser.ValueValidator;

/** Validates that a long value is not negative. */
public final class NonNegativeLongValidatorGamma implements ValueValidator<Long> {
  @Override
  public boolean isValid(@NonNull Long v) {
    // Zero is valid; a null argument throws NullPointerException when unboxed.
    return v >= 0L;
  }
}
