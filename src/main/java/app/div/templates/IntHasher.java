/*
 * Validates non-negative longs, and adds helpers for reading the right inset and for one step of
 * hash combining.
 */
package app.div.templates;

import android.graphics.Insets;

import androidx.annotation.NonNull;

import com.yandex.div.internal.parser.ValueValidator;

public final class IntHasher implements ValueValidator<Long> {
  public static int combineHash(int value, int addend, int multiplier) {
    // Integer.hashCode returns the int itself, so (3, 1, 31) gives (3+1)*31 = 124; large inputs
    // wrap around on int overflow.
    return (Integer.hashCode(value) + addend) * multiplier;
  }


  public static int getRight(Insets insets) {
    return insets.right;
  }

  @Override
  public final boolean isValid(@NonNull Long v) {
    return v >= 0L;
  }
}
