/*
 * Each get() asks the wrapped UiCommonSource for a UiCommon through the static provideUiCommon,
 * which callers can also use without an instance; create builds the provider itself.
 */
package ru.lanvirio.di.provider;

import a.SvR18e.D0YmxE;

import c.SvR18e.SvR18e;

import ru.lanvirio.ui.common.UiCommon;

// Dagger factory for the UiCommon binding of UiCommonSource.
public final class UiCommonProvider implements SvR18e {
    private final UiCommonSource source;

    public UiCommonProvider(UiCommonSource uiCommonSource) {
        this.source = uiCommonSource;
    }

    public static UiCommon provideUiCommon(UiCommonSource uiCommonSource) {
        // Nothing is cached here, so every get() returns whatever the source yields on that call.
        UiCommon uiCommon = uiCommonSource.provideUiCommon();
        D0YmxE.NdDHsm(uiCommon, "Cannot return null from a non-@Nullable @Provides method");
        return uiCommon;
    }

    public static UiCommonProvider create(UiCommonSource uiCommonSource) {
        return new UiCommonProvider(uiCommonSource);
    }

    @Override
    public UiCommon get() {
        return provideUiCommon(this.source);
    }
}
