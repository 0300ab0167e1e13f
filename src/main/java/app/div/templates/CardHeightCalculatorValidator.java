/*
 * Serves two unrelated roles from one class: as a tab height calculator factory it builds a
 * DynamicCardHeightCalculator on request, and as a long validator it accepts zero and positive
 * values.
 */
package app.div.templates;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div.internal.widget.tabs.DynamicCardHeightCalculator;
import com.yandex.div.internal.widget.tabs.HeightCalculatorFactory;
import com.yandex.div.internal.widget.tabs.ViewPagerFixedSizeLayout;

/** Creates dynamic card height calculators for tabs and validates non-negative long values. */
public final class CardHeightCalculatorValidator implements ValueValidator<Long>, HeightCalculatorFactory {
  @Override
  @NonNull
  public final ViewPagerFixedSizeLayout.HeightCalculator getCardHeightCalculator(@NonNull ViewGroup viewGroup, @NonNull MeasureTabHeightFn measureTabHeightFn, @NonNull GetTabCountFn getTabCountFn) {
    // Each call builds a new calculator around the given view group and both callbacks, so
    // calculators are not reused between calls.
    return new DynamicCardHeightCalculator(viewGroup, measureTabHeightFn, getTabCountFn);
  }

  @Override
  public final boolean isValid(@NonNull Long v) {
    return v >= 0L;
  }
}
