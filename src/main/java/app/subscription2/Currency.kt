package app.subscription2

/** The currency the subscription's price is given in. */
enum class Currency { RUB }
