/*
 * Value holder that pairs a name with an app-supplied view and its click listener. Equality and
 * hashing both compare all three fields, so two instances built from the same objects are
 * interchangeable as map keys.
 */
package com.yandex.mobile.ads.retailmedia;

import android.view.View;

import unnamed.ObjectUtils;

public final class CustomAssetView {
    private final OnCustomAssetClickListener customClickListener;
    private final View customView;
    private final String name;

    public CustomAssetView(String name, View customView, OnCustomAssetClickListener customClickListener) {
        this.name = name;
        this.customView = customView;
        this.customClickListener = customClickListener;
    }

    public final OnCustomAssetClickListener getCustomClickListener() {
        return this.customClickListener;
    }

    public final View getCustomView() {
        return this.customView;
    }

    public final String getName() {
        return this.name;
    }

    public int hashCode() {
        // Mixes the three field hashes with the multiplier 31 and dereferences every field, so all
        // three must be non-null or this throws NullPointerException.
        return (((this.name.hashCode() * 31) + this.customView.hashCode()) * 31) + this.customClickListener.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A null argument yields a null class, which fails the exact-class check below and returns
        // false.
        Class<?> cls2 = other != null ? other.getClass() : null;
        // Requires exactly this class rather than using instanceof; since the class is final, the
        // two checks agree.
        if (!CustomAssetView.class.equals(cls2)) {
            return false;
        }
        CustomAssetView customAssetView = (CustomAssetView) other;
        // Compares the same three fields that hashCode mixes, so equal objects always have equal
        // hash codes.
        if (!ObjectUtils.areEqual(this.name, customAssetView.name) || !ObjectUtils.areEqual(this.customView, customAssetView.customView) || !ObjectUtils.areEqual(this.customClickListener, customAssetView.customClickListener)) {
            return false;
        }
        return true;
    }
}
