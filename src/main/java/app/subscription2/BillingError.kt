package app.subscription2

import app.result.ErrorType

/** Why the latest subscription transaction could not be read. */
enum class BillingError : ErrorType { VALIDATION, SUBSCRIPTION_CHECK }
