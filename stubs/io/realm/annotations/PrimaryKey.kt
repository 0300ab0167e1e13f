/*
 * Stands in for Realm's io.realm.annotations.PrimaryKey (Realm's native engine does not load here, see RealmObject):
 * marks the key field of a model; nothing reads it at run time.
 */
package io.realm.annotations

@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class PrimaryKey
