/*
 * Accepts a long when it is zero or positive: -1 fails, while 0 and 5 pass.
 */
package app.div.templates;

import androidx.annotation.NonNull;

import com.yandex.div.internal.parser.ValueValidator;

public final class NonNegativeLongValidatorTheta implements ValueValidator<Long> {
  @Override
  public boolean isValid(@NonNull Long v) {
    return v >= 0L;
  }
}
