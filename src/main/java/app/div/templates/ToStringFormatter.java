/*
 * Validates non-negative longs and offers a helper that joins five strings in argument order.
 */
package app.div.templates;

import androidx.annotation.NonNull;

import com.yandex.div.internal.parser.ValueValidator;

public final class ToStringFormatter implements ValueValidator<Long> {
  public static String concat(String str, String str2, String str3, String str4, String str5) {
    // A null part after the first is appended as "null"; a null first part throws
    // NullPointerException in the StringBuilder constructor.
    return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5).toString();
  }


  @Override
  public final boolean isValid(@NonNull Long v) {
    return v >= 0L;
  }
}
