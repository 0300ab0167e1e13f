/*
 * Forwards every parsing exception it receives to the static helper ParsingErrorLogger.a.
 */
package app.logging;

import com.yandex.div.json.ParsingErrorLogger;

public final class DefaultParsingErrorLogger implements ParsingErrorLogger {
    @Override
    public final void logError(Exception exception) {
        ParsingErrorLogger.a(exception);
    }
}
