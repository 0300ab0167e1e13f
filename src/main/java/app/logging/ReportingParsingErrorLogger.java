/*
 * Forwards every parsing exception it receives to the static helper ParsingErrorLogger.b.
 */
package app.logging;

import com.yandex.div.json.ParsingErrorLogger;

public final class ReportingParsingErrorLogger implements ParsingErrorLogger {
    @Override
    public final void logError(Exception exception) {
        ParsingErrorLogger.b(exception);
    }
}
