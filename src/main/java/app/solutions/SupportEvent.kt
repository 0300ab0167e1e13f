/*
 * Lists the support screen's user actions as one sealed interface, so handleEvent can branch over
 * all of them exhaustively.
 */
package app.solutions

import app.model2.GradeRequest

/** What the user does on the support screen; [SupportViewModel.handleEvent] takes each. */
sealed interface SupportEvent {
    /**
     * Carries the address to open.
     */
    data class OpenUrl(val url: String) : SupportEvent
    /** Opens a question (null closes it). */
    data class SelectBook(val book: SupportBookRef?) : SupportEvent
    /**
     * Carries no data, so the request is built from the form fields already held in SupportState.
     */
    data object SendBookRequest : SupportEvent
    /** A grade or a subject picked in its sheet (the request's type tells which). */
    data class SelectGrade(val request: GradeRequest) : SupportEvent
    /**
     * Carries no data; it only asks for a cover photo to be picked.
     */
    data object PickCoverPhoto : SupportEvent
    /**
     * Each text event carries the field's whole new value, not just the change.
     */
    data class TitleChanged(val value: String) : SupportEvent
    data class AuthorsChanged(val value: String) : SupportEvent
    data class YearChanged(val value: String) : SupportEvent
}
