/*
 * Declares the remote calls for questions, comments, the user profile, image upload, bookmarks and
 * the grade and subject lists. Each method is a Kotlin suspend function seen from Java. The
 * trailing Continuation receives the result, and the Object return is either that result or the
 * coroutine suspension marker, which is why it is @Nullable.
 */
package ru.lanvirio.api.service;

import kotlin.Pair;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.alnevan.api.model.Comment;
import ru.alnevan.api.model.Grade;
import ru.alnevan.api.model.Question;
import ru.alnevan.api.model.Subject;
import ru.alnevan.api.model.UserPrivate;
import ru.alnevan.api.responce.UploadResponse;

import kotlin.coroutines.Continuation;

public interface QuestionApi {
    /**
     * The question and its comments arrive together as one Pair from a single call.
     */
    @Nullable
    Object getQuestionWithComments(int questionId, @NotNull String token, @NotNull Continuation<? super Pair<Question, ? extends List<Comment>>> continuation);

    @Nullable
    Object createQuestion(@NotNull String token, int gradeId, int subjectId, @NotNull String text, @NotNull List<String> imageUrls, @NotNull Continuation<? super Pair<Question, Integer>> continuation);

    @Nullable
    Object getQuestions(@NotNull String token, int page, @NotNull Continuation<? super List<Question>> continuation);

    @Nullable
    Object getUserProfile(@NotNull String token, @NotNull Continuation<? super UserPrivate> continuation);

    @Nullable
    Object uploadImage(@NotNull String token, @NotNull String path, @NotNull Continuation<? super UploadResponse> continuation);

    @Nullable
    Object setBookmark(@NotNull String token, @Nullable String gcmToken, @NotNull String text, @NotNull Continuation<? super Boolean> continuation);

    /**
     * This is the only call here that takes no token, and it resolves to both lists at once as a
     * Pair.
     */
    @Nullable
    Object getGradesAndSubjects(@NotNull Continuation<? super Pair<? extends List<Grade>, ? extends List<Subject>>> continuation);

    @Nullable
    Object addComment(@NotNull String token, int questionId, @NotNull String text, @NotNull List<String> imageUrls, @NotNull Continuation<? super Comment> continuation);
}
