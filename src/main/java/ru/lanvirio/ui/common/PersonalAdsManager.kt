/*
 * Holds only the API data source that the personal ads are fetched through; it has no other state.
 */
package ru.lanvirio.ui.common

import ru.lanvirio.data.api.ApiDataSource

/**
 * The signed-in user's ads: the ad blocks the API serves for the user. The component hands it out
 * as SubscriptionProvider.
 */
class PersonalAdsManager(val api: ApiDataSource)

typealias SubscriptionProvider = PersonalAdsManager
