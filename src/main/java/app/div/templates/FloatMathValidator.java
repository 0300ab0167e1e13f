/*
 * Bundles a non-negative long validator with two static helpers: a linear remap of a float and a
 * failure report whose message embeds a long.
 */
package app.div.templates;

import androidx.annotation.NonNull;

import com.yandex.div.internal.Assert;
import com.yandex.div.internal.parser.ValueValidator;

public final class FloatMathValidator implements ValueValidator<Long> {
  public static float scaleAndOffset(float f, float f2, float f3, float f4) {
    // Shifts by f2, scales by f3, then offsets by f4; with f=5, f2=1, f3=2, f4=3 the result is
    // (5-1)*2+3 = 11.
    return (f - f2) * f3 + f4;
  }


  public static void failWithValue(String str, long j, String str2) {
    // The message is str, then j in decimal, then str2; "size ", 7, " too big" gives "size 7 too
    // big".
    Assert.fail(new StringBuilder(str).append(j).append(str2).toString());
  }


  @Override
  public final boolean isValid(@NonNull Long v) {
    return v >= 0L;
  }
}
