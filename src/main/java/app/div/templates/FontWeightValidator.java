package app.div.templates;

import android.content.res.Configuration;

import androidx.annotation.NonNull;

import com.yandex.div.internal.parser.ValueValidator;

/** Validates that a long value is non-negative; also reads the font weight adjustment of a configuration. */
public final class FontWeightValidator implements ValueValidator<Long> {
  /**
   * The field exists from API 31 and may hold FONT_WEIGHT_ADJUSTMENT_UNDEFINED.
   */
  public static int getFontWeightAdjustment(Configuration configuration) {
    return configuration.fontWeightAdjustment;
  }


  @Override
  public final boolean isValid(@NonNull Long v) {
    return v >= 0L;
  }
}
