/*
 * Keeps the support screen's state as one immutable data class that is replaced by copying. The
 * form's pickers never hold null: subject and grade start at GradeRequest.subjectItem and
 * GradeRequest.classItem. The grade list is built in place, for example 5 becomes GradeRequest(5,
 * "5 класс", BookType.GRADE), while subjects stays empty until something fills it.
 */
package app.solutions

import androidx.compose.runtime.Immutable
import app.model2.BookType
import app.model2.GradeRequest

/**
 * The support screen: the social links and the FAQ, the question opened (null: the list is shown), and the
 * request-a-book form (subject and grade chosen from the sheets, the typed fields and the cover photo's URI).
 */
@Immutable
data class SupportState(
    val socialLinks: List<SocialLink> = emptyList(),
    val faqItems: List<FaqItem> = emptyList(),
    val selectedBook: SupportBookRef? = null,
    val selectedFaqItem: FaqItem? = null,
    val subjects: List<GradeRequest> = emptyList(),
    val grades: List<GradeRequest> = (1..11).map { GradeRequest(it, "$it класс", BookType.GRADE) },
    val selectedSubject: GradeRequest = GradeRequest.subjectItem,
    val selectedGrade: GradeRequest = GradeRequest.classItem,
    val title: String = "",
    val authors: String = "",
    val year: String = "",
    val coverPhoto: String = "",
)

/** What the opened question is about: a FAQ answer, or [None] for the request-a-book form. */
sealed interface SupportBookRef {
    // Stands for the request-a-book form, which has no FAQ entry behind it.
    data object None : SupportBookRef
    // Opens the answer of the wrapped FAQ entry.
    data class Faq(val faqItem: FaqItem) : SupportBookRef
}

/** A FAQ entry; [FaqType.InputForm] opens the request-a-book form under its answer. */
@Immutable
data class FaqItem(
    val type: FaqType = FaqType.Text,
    val question: String,
    val answer: String,
    val author: List<String>,
)

/**
 * Text shows only the answer; InputForm also shows the form under it.
 */
enum class FaqType { Text, InputForm }
