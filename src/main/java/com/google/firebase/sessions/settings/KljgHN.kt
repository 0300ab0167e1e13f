/*
 * Declares one suspending operation on a map and two further arguments, returning Any.
 */
package com.google.firebase.sessions.settings

internal interface KljgHN {
    suspend fun KljgHN(
        map: Map<*, *>,
        first: _AXO7PB,
        second: v6cOoX.v6cOoX
    ): Any
}
