/*
 * Acts as a histogram filter that defers to a shared companion check, and as a validator whose
 * rule depends on type. Type 1 delegates to a JSON parser check. Any other type accepts a Double
 * inside the closed range from 0 to 1.
 */
package app.metrics;

import com.yandex.div.histogram.HistogramFilter;
import com.yandex.div.internal.parser.JsonParsers;
import com.yandex.div.internal.parser.ValueValidator;

public final class FilterValidator implements HistogramFilter, ValueValidator {
    public final int type;

    public FilterValidator(int type) {
        this.type = type;
    }

    @Override
    public boolean report(String str) {
        return HistogramFilter.Companion.b(str);
    }

    @Override
    public boolean isValid(Object obj) {
        switch (this.type) {
            case 1:
                return JsonParsers.d(obj);
            default:
                // The cast throws if the object is not a Double. For example, 1.0 passes and 1.01
                // fails.
                Double d = (Double) obj;
                return 0.0d <= d.doubleValue() && d.doubleValue() <= 1.0d;
        }
    }
}
