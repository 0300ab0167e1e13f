package app.subscription2

/** The state of the paid subscription, as its latest transaction shows it. */
enum class SubscriptionState { ACTIVE, INACTIVE, CANCELLED }
