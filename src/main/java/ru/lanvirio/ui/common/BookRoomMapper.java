/*
 * Converts a network Book into a BookRoom record through the shared INSTANCE. Nested and list
 * fields are flattened into plain strings, and a grade range is derived from the class list. Nulls
 * in the other fields pass through unchanged; only the id and the grade bounds get defaults.
 */
package ru.lanvirio.ui.common;

import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import ru.lanvirio.api.data.Book;
import ru.lanvirio.api.data.Cover;
import ru.lanvirio.api.data.Price;
import ru.lanvirio.data.db.room.BookRoom;

public final class BookRoomMapper {
    public static final BookRoomMapper INSTANCE = new BookRoomMapper();

    private BookRoomMapper() {
    }

    @NotNull
    public final BookRoom toBookRoom(@NotNull Book book) {
        Intrinsics.checkNotNullParameter(book, "book");
        Integer bookId = book.getId();
        // A missing id becomes 0, so any books without an id all map to the same id.
        int id = bookId != null ? bookId : 0;
        String country = book.getCountry();
        Integer subjectId = book.getSubjectId();
        String title = book.getTitle();
        String header = book.getHeader();
        String breadcrumb = book.getBreadcrumb();
        String year = book.getYear();
        String description = book.getDescription();
        String publisher = book.getPublisher();
        String category = book.getCategory();
        Cover cover = book.getCover();
        String coverFileUrl = cover != null ? cover.getUrl() : null;
        String tasksView = book.getTasksView();
        String url = book.getUrl();
        Integer updatedAt = book.getUpdatedAt();
        Price price = book.getPrice();
        // Prices are stored as purchase;download, and a missing Price or value is appended as the
        // text null, giving for example "99;null".
        StringBuilder pricesBuilder = (new StringBuilder()).append(price != null ? price.getPurchase() : null).append(';');
        Price price1 = book.getPrice();
        String prices = pricesBuilder.append(price1 != null ? price1.getDownload() : null).toString();
        // Wrapping the list in a one-element array and trimming the brackets yields its items
        // joined by a comma and a space: [5, 6, 7] becomes "5, 6, 7", and a null list becomes
        // "null".
        String classesString = Arrays.toString(new List[]{book.getClasses()});
        Intrinsics.checkNotNullExpressionValue(classesString, "Arrays.toString(arrayOf(it.classes))");
        String classes = StringsKt.trim(classesString, '[', ']');
        String arrayString = Arrays.toString(new List[]{book.getAuthors()});
        Intrinsics.checkNotNullExpressionValue(arrayString, "Arrays.toString(arrayOf(it.authors))");
        String authors = StringsKt.trim(arrayString, '[', ']');
        arrayString = Arrays.toString(new List[]{book.getAuthorsEn()});
        Intrinsics.checkNotNullExpressionValue(arrayString, "Arrays.toString(arrayOf(it.authorsEn))");
        String authorsEn = StringsKt.trim(arrayString, '[', ']');
        arrayString = Arrays.toString(new List[]{book.getParts()});
        Intrinsics.checkNotNullExpressionValue(arrayString, "Arrays.toString(arrayOf(it.parts))");
        String parts = StringsKt.trim(arrayString, '[', ']');
        boolean isPaid = book.isPaid();
        String coverUrl = book.getCoverUrl();
        String studyLevel = book.getStudyLevel();
        String series = book.getSeries();
        String subtype = book.getSubtype();
        String searchKeywords = book.getSearchKeywords();
        List classList = book.getClasses();
        Integer firstClass = classList != null ? (Integer) CollectionsKt.firstOrNull(classList) : null;
        // Grade bounds come from the first and last list entries and default to 0 and 11 when the
        // list is null or empty; [5, 6, 7] gives 5 to 7.
        int gradeMin = firstClass != null ? firstClass : 0;
        classList = book.getClasses();
        Integer lastClass = classList != null ? (Integer) CollectionsKt.lastOrNull(classList) : null;
        int gradeMax = lastClass != null ? lastClass : 11;
        // Arguments are positional and many are Strings, so a reordering against the BookRoom
        // constructor still compiles and silently stores values in the wrong fields.
        return new BookRoom(id, country, subjectId, title, header, breadcrumb, year, description, publisher, category, coverFileUrl, tasksView, url, updatedAt, prices,
                classes, authors, authorsEn, parts, isPaid, coverUrl, studyLevel, series, subtype, searchKeywords, gradeMin, gradeMax);
    }
}
