package ru.lorvolor.gdz_ru.navigation.graph;

import kotlin.jvm.functions.Function1;

import android.webkit.WebResourceRequest;

/**
 * Function1 that casts its argument to WebResourceRequest and returns
 * TopNavigationGraphKt.shouldOverrideRequest for it.
 */
public final class WebRequestAdapter implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return TopNavigationGraphKt.shouldOverrideRequest((WebResourceRequest) obj);
    }
}
