/*
 * Read-only view of an indicator's settings. Its identity, style and item lists are plain values,
 * while its numeric and visual properties are expressions.
 */
package app.div.templates;

import com.yandex.div.json.expressions.Expression;

import java.util.List;

public interface IndicatorTemplate {
    Expression<ColorValue> getColor();

    List<IndicatorItem> getExtraItems();

    String getId();

    List<IndicatorItem> getItems();

    Expression<Long> getSpacing();

    IndicatorStyle getStyle();

    Expression<IndicatorShape> getShape();

    Expression<Long> getDuration();
}
