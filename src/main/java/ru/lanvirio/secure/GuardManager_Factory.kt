/*
 * A provider that builds a new GuardManager on every get, using the Context its own provider
 * returns at that moment.
 */
package ru.lanvirio.secure

import android.content.Context
import javax.inject.Provider

/** The tamper check, by its constructor. */
class GuardManager_Factory(private val context: Provider<Context>) : Provider<GuardManager> {
    override fun get(): GuardManager = GuardManager(context.get())
}
