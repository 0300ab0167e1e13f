/*
 * Receives the PopularQuestionData of a popular question the user clicks.
 */
package ru.lanvirio.ui.adapters.redesign.popularquestion

interface PopularQuestionClickListener {
    fun onQuestionClick(question: PopularQuestionData);
}
