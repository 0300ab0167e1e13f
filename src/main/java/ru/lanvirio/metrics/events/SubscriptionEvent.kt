package ru.lanvirio.metrics.events

import ru.lanvirio.metrics.params.PlatformParam
import ru.lanvirio.metrics.params.StringParam

/** A step of buying a subscription, by its id. */
class SubscriptionEvent(eventId: Long) : BaseEvent("subscription", listOf(PlatformParam(), StringParam("gdz_subscription_event", eventId.toString())))
