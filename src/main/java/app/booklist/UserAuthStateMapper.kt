/*
 * Collector adapter that forwards true for each non-null profile and false for null.
 */
package app.booklist

import app.profile.model.UserProfile
import kotlinx.coroutines.flow.FlowCollector

 class UserAuthStateMapper(val upstream: FlowCollector<Boolean>): FlowCollector<UserProfile?>  {
    override suspend fun emit(value: UserProfile?) {
        upstream.emit(value != null)
    }
}
