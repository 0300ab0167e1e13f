package app.div.templates;

import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.yandex.div.internal.parser.ValueValidator;

import v0.v_2$a_2$a;

/** Validates non-negative long values; also sets the display cutout mode of window layout params. */
public final class CutoutModeValidator implements ValueValidator<Long>, v0.v_2 {
  @Override
  public final boolean isValid(@NonNull Long v) {
    return v >= 0L;
  }

  @Override
  public final v0.u_2 a(app.selection.U_2 input) {
    // Delegates with the fixed v_2$a_2$a.INSTANCE as second argument.
    return v0.y_2.a(input, v_2$a_2$a.INSTANCE);
  }


  public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams layoutParams, int i) {
    // The field exists from API 28; the params object is changed in place.
    layoutParams.layoutInDisplayCutoutMode = i;
  }
}
