/*
 * Checks that a long is non-negative, and offers a helper that appends a float and a char to a
 * builder.
 */
package app.div.templates;

import androidx.annotation.NonNull;

import com.yandex.div.internal.parser.ValueValidator;

public final class CharAppendValidator implements ValueValidator<Long> {
  public static String appendFloatAndChar(StringBuilder sb, float f, char c) {
    sb.append(f);
    sb.append(c);
    // Returns the whole builder text, so earlier contents stay: "x" plus 1.5f and 'f' gives
    // "x1.5f".
    return sb.toString();
  }


  @Override
  public final boolean isValid(@NonNull Long v) {
    return v >= 0L;
  }
}
