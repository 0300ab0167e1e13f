/*
 * Read-only view of a media source: meta, settings and name come directly, most other properties
 * come as expressions, and toJson gives a JSON form.
 */
package app.div.templates;

import android.net.Uri;

import com.yandex.div.json.expressions.Expression;

import org.json.JSONObject;

public interface MediaSource {
    MediaMeta getMeta();

    MediaSettings getSettings();

    Expression<Long> getDurationExpression();

    Expression<String> getTitleExpression();

    Expression<Uri> getUrl();

    JSONObject toJson();

    String getName();

    Expression<Uri> getPreviewUri();

    Expression<Boolean> isEnabled();
}
