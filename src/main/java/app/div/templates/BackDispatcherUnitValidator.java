package app.div.templates;

import android.window.OnBackInvokedDispatcher;

import androidx.annotation.NonNull;

import com.yandex.div.internal.parser.ValueValidator;

/** Validates that a double value lies in the closed unit interval [0, 1]; also casts objects to OnBackInvokedDispatcher. */
public final class BackDispatcherUnitValidator implements ValueValidator<Double> {
  /**
   * A null argument is returned as null; any other non-dispatcher object throws
   * ClassCastException.
   */
  public static OnBackInvokedDispatcher asOnBackInvokedDispatcher(Object obj) {
    return (OnBackInvokedDispatcher) obj;
  }


  @Override
  public boolean isValid(@NonNull Double v) {
    double value = v;
    // Both ends are inclusive, so 0.0 and 1.0 pass; NaN fails every comparison.
    return 0.0d <= value && value <= 1.0d;
  }
}
