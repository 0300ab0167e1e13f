/*
 * Application entry point: onCreate first starts Koin with a declaration built from this
 * application, then attaches this application to ru.lanvirio.GdzApplication.
 */
package ru.lorvolor.gdz_ru;

import di.KoinAppDeclaration;

import android.app.Application;

import org.koin.core.context.DefaultContextExtKt;

public final class GdzApplication extends Application {
    public static final int $stable = 0;

    public GdzApplication() {
        super();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        DefaultContextExtKt.startKoin(new KoinAppDeclaration(this));
        ru.lanvirio.GdzApplication.attach(this);
    }
}
