/*
 * Four singleton states that compare by type, so a StateFlow holding them emits only on a real
 * change, and a when over them can be exhaustive.
 */
package api.search.listen

/**
 * Connection states of the recognition client, named as they behave: [Disconnected] before the first connect and after
 * a drop, [Connecting] while the socket opens, [Connected] while it is open, [Uploading] while a question is sent.
 */
sealed class RecognitionState {
    data object Uploading : RecognitionState()

    data object Connected : RecognitionState()

    data object Connecting : RecognitionState()

    data object Disconnected : RecognitionState()
}
