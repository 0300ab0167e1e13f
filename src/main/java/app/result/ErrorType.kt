package app.result

/**
 * What stopped a load. Each area may add its own kinds (e.g. app.subscription2.BillingError).
 */
interface ErrorType {
    /** The request did not get a usable answer. */
    enum class ErrorKind : ErrorType { REQUEST_TIMEOUT, NO_INTERNET, SERVER, UNKNOWN }

    /** The request was refused on the app's or the back end's rules. */
    enum class ValidationError : ErrorType { VALIDATE, NO_ACTIVE_SUBSCRIPTION, UNKNOWN }
}
