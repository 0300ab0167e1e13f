package app.div.templates;

import androidx.annotation.NonNull;

import com.yandex.div.internal.parser.ValueValidator;

/** Validation callback that returns whether a long value is non-negative. */
public final class NonNegativeLongValidatorDelta implements ValueValidator<Long> {
  @Override
  public final boolean isValid(@NonNull Long v) {
    // Zero passes; a null argument throws on unboxing.
    return v >= 0L;
  }
}
