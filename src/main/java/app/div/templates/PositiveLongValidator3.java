/*
 * Accepts only strictly positive longs: 0 fails and 1 passes.
 */
package app.div.templates;

import androidx.annotation.NonNull;

import com.yandex.div.internal.parser.ValueValidator;

public final class PositiveLongValidator3 implements ValueValidator<Long> {
  @Override
  public final boolean isValid(@NonNull Long v) {
    return v > 0L;
  }
}
