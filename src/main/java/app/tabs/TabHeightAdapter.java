/*
 * Holds one object for a MeasureTabHeightFn implementation; the constructor only stores it.
 */
package app.tabs;

import com.yandex.div.internal.widget.tabs.HeightCalculatorFactory;

public final class TabHeightAdapter implements HeightCalculatorFactory.MeasureTabHeightFn {

	public final Object value;

	public TabHeightAdapter(Object value) {
		this.value = value;
	}
}
