/*
 * Stands in for Realm's io.realm.annotations.Required (Realm's native engine does not load here, see RealmObject):
 * marks a field that must not be null; nothing reads it at run time.
 */
package io.realm.annotations

@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class Required
