/*
 * Maps a flow of user profiles to each profile's paidContent, which may be null. Collecting it
 * collects the source through a wrapping collector; the view model turns a null into a limit of
 * zero.
 */
package app.catalog

import app.profile.model.PaidContentInfo
import app.profile.model.UserProfile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UserLimitsFlow(
    private val source: Flow<UserProfile>
) : Flow<PaidContentInfo?> {
    override suspend fun collect(collector: FlowCollector<PaidContentInfo?>) {
        source.collect(UserLimitsCollector(collector))
    }

    private class UserLimitsCollector(private val downstream: FlowCollector<PaidContentInfo?>) : FlowCollector<UserProfile> {
        override suspend fun emit(value: UserProfile) {
            downstream.emit(value.paidContent)
        }
    }
}
