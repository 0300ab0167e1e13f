package app.http;

import org.jetbrains.annotations.Nullable;

public interface SessionFactory {
    /**
     * Either argument may be null.
     */
    FormParamsBuilder createSession(@Nullable String name, @Nullable String password);
}
