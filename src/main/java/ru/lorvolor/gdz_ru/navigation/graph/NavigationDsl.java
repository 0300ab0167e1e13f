/*
 * Marker annotation retained at runtime; it declares no elements.
 */
package ru.lorvolor.gdz_ru.navigation.graph;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NavigationDsl {
}
