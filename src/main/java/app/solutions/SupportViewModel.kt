/*
 * Backs a support screen. On initial load it copies fixed social links and FAQ entries into
 * SupportState, then syncs books and, on success, stores them as the subjects. UI events arrive
 * through handleEvent, which either changes state fields through updateState or calls a platform
 * service: the URL launcher, the image picker or the email sender. A send request picks one of two
 * emails from the current selectedBook. With no book selected it sends an add-book request built
 * from the grade, subject, title, authors, year and cover photo fields. With any other selection
 * it sends an email whose subject is the chosen FAQ question.
 */
package app.solutions

import androidx.compose.runtime.Immutable
import app.books.repository.BookRepository
import platform.EmailSender
import app.model2.BookType
import app.viewmodel.BaseViewModel
import app.result.LoadResult
import gdz_app.feature.support.generated.resources.Res
import org.jetbrains.compose.resources.StringResource
import platform.ImagePicker
import platform.UrlLauncher
import profile.repository.UserRepository

/**
 * This view model drives the support screen: external links, the FAQ list, and the two support
 * email flows.
 */
class SupportViewModel(
    private val urlLauncher: UrlLauncher,
    private val emailSender: EmailSender,
    private val imagePicker: ImagePicker,
    private val userRepository: UserRepository,
    private val bookRepository: BookRepository,
) : BaseViewModel<SupportState>() {

    /**
     * Until loadedInitialData runs, every field has SupportState's default value, so the links,
     * FAQ list and subjects start out at those defaults.
     */
    override fun createInitialState() = SupportState()

    /**
     * The links and FAQ are published before the suspending sync, so they appear even while
     * syncBooks is still running. This method reads the socialLinks and faqItems properties, which
     * Kotlin initializes in declaration order during construction, so it must be called only after
     * the constructor has finished.
     */
    override suspend fun loadedInitialData() {
        updateState {
            // Inside copy's lambda the receiver is SupportState, which has its own socialLinks and
            // faqItems. Without the this@SupportViewModel qualifier those names would resolve to
            // the state's current values, and the copy would change nothing.
            copy(
                socialLinks = this@SupportViewModel.socialLinks,
                faqItems = this@SupportViewModel.faqItems,
            )
        }
        // A load error is ignored on purpose: the subjects keep their previous value and the links
        // and FAQ set above stay shown.
        when (val result = bookRepository.syncBooks()) {
            is LoadResult.Failure -> Unit
            is LoadResult.PaymentSuccess -> {
                // Only the data of a PaymentSuccess result is used, and it replaces the subjects
                // field whole.
                val books = result.data
                // Nothing is merged, so a later successful sync overwrites the subjects from an
                // earlier one.
                updateState {
                    copy(subjects = books)
                }
            }
        }
    }

    /**
     * Every branch finishes synchronously, apart from the picker branch, whose state change
     * happens later in the picker's callback.
     */
    fun handleEvent(event: SupportEvent) {
        when (event) {

            is SupportEvent.OpenUrl -> {
                // The URL is handed to the launcher exactly as the event carries it.
                urlLauncher.open(event.url)
            }

            is SupportEvent.SelectBook -> {
                // The safe cast yields a FAQ item only for a Faq reference. Any other reference,
                // such as None, gives null and clears a FAQ item selected earlier.
                val faqItem = (event.book as? SupportBookRef.Faq)?.faqItem
                // Both fields change in one updateState, so the state never pairs a new book with
                // the previous book's FAQ item.
                updateState { copy(selectedBook = event.book, selectedFaqItem = faqItem) }
            }

            SupportEvent.SendBookRequest -> {
                // The choice is made from the state at the moment of the send request. For
                // example, after selecting a Faq reference and then None, the add-book email is
                // sent.
                if (state.value.selectedBook == SupportBookRef.None) sendBookNeedResponseRequest()
                else sendGdzRequest()
            }

            is SupportEvent.SelectGrade -> {
                // A grade and a subject each change their own field.
                when (event.request.type) {
                    // The whole request object is stored, and its title is what the add-book email
                    // later prints on the grade line.
                    BookType.GRADE -> {
                        updateState { copy(selectedGrade = event.request) }
                    }

                    // As with the grade, the stored request's title becomes the email's subject
                    // line.
                    BookType.SUBJECT -> {
                        updateState { copy(selectedSubject = event.request) }
                    }
                }
            }

            // The picker hands back the picked image's URI, or null when nothing was picked.
            SupportEvent.PickCoverPhoto -> imagePicker.accept { uri -> if (uri != null) updateState { copy(coverPhoto = uri) } }

            is SupportEvent.TitleChanged -> updateState { copy(title = event.value) }
            is SupportEvent.AuthorsChanged -> updateState { copy(authors = event.value) }
            is SupportEvent.YearChanged -> updateState { copy(year = event.value) }
        }

    }

    // ===== Support logic =====

    private val socialLinks = listOf(
        SocialLink(Res.string.vk, "https://vk.com/example_channel?from=android_app"),
        SocialLink(Res.string.youtube, "https://www.youtube.com/@example_channel"),
        SocialLink(Res.string.rutube, "https://rutube.ru/channel/00000000/"),
    )

    /**
     * The email subject is the selected FAQ question, or an empty subject when no FAQ item is
     * selected. The body is a greeting, space for the user's text, a separator and optional
     * account details, and no attachment is passed.
     */
    private fun sendGdzRequest() {
        emailSender.accept(
            state.value.selectedFaqItem?.question ?: "",
            buildString {
                // The greeting is the body's first line, and the blank lines after it leave room
                // for the user's message.
                appendLine("Здравствуйте, ")
                appendLine()
                appendLine()
                // The separator keeps the appended account details apart from what the user writes
                // above it.
                appendLine("---")

                // Reads the flow's current value without waiting. When there is no profile, or its
                // vkId is null, the ID line is left out and the body ends at the separator.
                userRepository.profileFlow().value?.vkId?.let {
                    appendLine("VK ID: $it")
                }
            },
            null,
        )
    }

    /**
     * The picked image, if any, is attached through its URI; the other email carries no
     * attachment.
     */
    private fun sendBookNeedResponseRequest() {
        // The subject line is fixed. For the attachment, a coverPhoto that is empty or only
        // whitespace becomes null, so no image is attached until the picker has stored a URI.
        emailSender.accept(
            "Запрос на добавление книги",
            buildString {
                // The opening line comes before the list of book details, each of which is
                // labelled.
                appendLine("Я не смог найти книгу в приложении. Вот информация о книге:")
                appendLine()
                // Every field is read from the current state when the email is built.
                appendLine("Предмет: ${state.value.selectedSubject.title}")
                // The grade and subject lines print the title of whatever request is stored, which
                // is the default state value if none was chosen.
                appendLine("Класс: ${state.value.selectedGrade.title}")
                appendLine("Название учебника: ${state.value.title}")
                // Authors, title and year are the raw text from the change events, not trimmed or
                // checked, so an empty field still produces its labelled line with nothing after
                // the label.
                appendLine("Авторы: ${state.value.authors}")
                appendLine("Год издания: ${state.value.year}")
                // A blank line separates the book details from the closing request.
                appendLine()
                appendLine("Пожалуйста, добавьте эту книгу в приложение! 😊")
            },
            state.value.coverPhoto.ifBlank { null },
        )
    }

    // ===== Faq logic =====
    private val faqItems = listOf(
        FaqItem(
            question = "Какие решебники доступны для просмотра",
            answer = "Вам открыты все решебники, которые не имеют отметки «Премиум». " +
                    "Выберите подходящий такой решебник и изучайте готовые ответы. " +
                    "Для этого нужно открыть сайт solutions.example или приложение «ГДЗ: Мой решебник».",
            author = emptyList(),
        ),
        FaqItem(
            question = "Как понять, является ли решебник «Премиум»",
            answer = "Определить премиум-решебник очень просто — у решебников есть особая пометка «Премиум». " +
                    "Наличие такого знака говорит о том, что это " +
                    "эксклюзивный материал, доступный исключительно владельцам премиум-тарифа.",
            author = emptyList(),
        ),
        FaqItem(
            question = "Какие преимущества Премиум тарифа",
            answer = "С Премиумом вы сможете: " +
                    "использовать все решебники, " +
                    "скачивать книги для просмотра без интернета, " +
                    "получать 20 уникальных решений каждый день, " +
                    "забыть о рекламе, " +
                    "сохранять до 20 заданий в «Избранном», " +
                    "участвовать в рейтинге и " +
                    "задавать ИИ любое количество вопросов!",
            author = emptyList(),
        ),
        FaqItem(
            question = "У меня Премиум-тариф, и я хочу воспользоваться им в приложении.",
            answer = "Если вы приобрели тариф ПРЕМИУМ на сайте solutions.example, то теперь у вас есть возможность использовать " +
                    "его и в приложении ГДЗ: Мой решебник. Чтобы воспользоваться тарифом в приложении, авторизуйтесь " +
                    "через ВКонтакте, используя ту же учетную запись что использовали при покупке ПРЕМИУМ тарифа на сайте. " +
                    "После авторизации ваш тариф будет активирован, карточка Стандарт изменится на Премиум.",
            author = emptyList(),
        ),
        FaqItem(
            question = "Как отключить автопродление",
            answer = "Чтобы отменить услугу автоматического продления вашего Премиум-тарифа на сайте solutions.example, " +
                    "выполните следующие действия: Авторизуйтесь через ВКонтакте, используя аккаунт, с которого была " +
                    "произведена оплата. Перейдите в личный кабинет по адресу: https://solutions.example/user/payments/. " +
                    "Раскройте карточку с описанием вашего тарифного плана. Нажмите кнопку «Отменить автопродление» и подтвердите своё решение. " +
                    "После этого ваш текущий тариф сохранит свой статус до окончания оплаченного срока, но его автоматическое продление будет отключено. " +
                    "Если у вас возникли трудности, вы можете обратиться в нашу службу поддержки. Напишите запрос на отключение автопродления и приложите копию электронного чека или банковской выписки, " +
                    "подтверждающую платеж на почту admin@solutions.example.",
            author = emptyList(),
        ),
        FaqItem(
            question = "Что делать, если нет нужной книги",
            answer = "Полный список материалов находится на сайте solutions.example и в приложении ГДЗ:Мой решебник. Все материалы, включая премиум-решебники, представлены в общем каталоге и Премиум тариф не влияет на перечень доступных книг. Если Вы уверены, что учебник видели в базе, но его нет, Вы можете написать нам на почту admin@solutions.example.",
            author = emptyList(),
        ),
        FaqItem(
            type = FaqType.InputForm,
            question = "Как оставить заявку на добавление решебника",
            answer = "Чтобы мы могли добавить нужный Вам решебник, заполните, пожалуйста, специальную форму ниже.",
            author = emptyList(),
        ),
        FaqItem(
            question = "Офлайн просмотр решебника",
            answer = "Для просмотра решебников офлайн нужен тариф ПРЕМИУМ, и это касается только книг без метки «Премиум». " +
                    "Чтобы включить офлайн режим, загрузите решебник при активном интернет-соединении. " +
                    "Выберите нужную книгу, откройте ее и нажмите на значок «Загрузка» в верхней части экрана. " +
                    "После удачной загрузки вы сможете просматривать его в приложении без интернета.\n" +
                    "Если у книги есть метка «Премиум» или нет значка «Загрузка», то офлайн режим для этой книги недоступен.",
            author = emptyList(),
        ),
        FaqItem(
            question = "Почему существует ограничение на просмотр Премиум-решений",
            answer = "Это ограничение действует для защиты учебных материалов от незаконного распространения. " +
                    "Если у вас оформлен Премиум-доступ, вы можете открывать ответы с пометкой «Премиум», " +
                    "но не больше 20 упражнений в сутки. Счетчик просмотренных заданий обнуляется каждый день " +
                    "в 00:00 по московскому времени. Что касается решебников без отметки «Премиум», " +
                    "количество просмотренных заданий не ограничено.",
            author = emptyList(),
        ),
        FaqItem(
            question = "Сообщение об ошибке в приложении",
            answer = "Если вы заметили ошибку в нашем приложении, пожалуйста, свяжитесь со службой поддержки по почте admin@solutions.example. " +
                    "Пожалуйста, опишите свою проблему и приложите важные детали, такие как сообщения об ошибках или скриншоты с проблемой. " +
                    "Наша команда постарается решить ваш вопрос как можно скорее.",
            author = emptyList(),
        ),
        FaqItem(
            question = "Другой вопрос",
            answer = "Если у вас появились дополнительные вопросы или проблемы, пожалуйста, обратитесь в службу поддержки по адресу admin@solutions.example для получения необходимой помощи.",
            author = emptyList(),
        ),
    )


}
// ===== Social Links =====
@Immutable
data class SocialLink(
    val name: StringResource,
    val url: String,
)
