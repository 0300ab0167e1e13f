/*
 * Maps a stream of user profiles to a stream of their paid-content info, one value for each
 * profile emitted.
 */
package feature.task

import app.profile.model.PaidContentInfo
import app.profile.model.UserProfile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

fun Flow<UserProfile>.AvailableLimitsFlow(): Flow<PaidContentInfo> {
    return map { it.paidContent }
}
