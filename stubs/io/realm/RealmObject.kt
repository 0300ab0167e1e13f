/*
 * Stands in for Realm's io.realm.RealmObject (Realm Java is served, but its native engine and bytecode enhancer do not
 * load under Robolectric or a plain Maven build): the base class of the older version's Realm models, as a plain class.
 * Nothing here persists; the models are kept as ordinary objects (the Room tables hold what the app stores).
 */
package io.realm

abstract class RealmObject
