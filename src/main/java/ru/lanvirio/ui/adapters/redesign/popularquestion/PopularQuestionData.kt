/*
 * Holds one support question and exposes its fields under the names the detail screen reads, as
 * read-only views computed on each access.
 */
package ru.lanvirio.ui.adapters.redesign.popularquestion

/**
 * A support question with its answer. [hightlightSectionAfterAccordionExpanded] are the answer's words that act as
 * links once it is open; [expanded] marks the question whose answer offers the subscription check. The detail screen
 * reads them as title, description, listWordSpan and checkSubscribe.
 */
data class PopularQuestionData(
    val question: String,
    val answer: String,
    val hightlightSectionAfterAccordionExpanded: List<String>,
    val expanded: Boolean,
) {
    val title: String get() = question

    val description: String get() = answer

    /**
     * Returns a new ArrayList copy on every read, so a caller that changes it leaves the
     * question's own list as it was.
     */
    val listWordSpan: ArrayList<String> get() = ArrayList(hightlightSectionAfterAccordionExpanded)

    /** The answer that tells to press «Проверить подписку» below it. */
    val checkSubscribe: Boolean get() = expanded
}
