/*
 * State updater that copies the given BookScreenState with new subject and grade values. The mask
 * 8185 is binary 1111111111001: only bits 1 and 2 are clear, so only the second and third
 * arguments replace fields, and every other field keeps its current value.
 */
package app.booklist;

import kotlin.jvm.functions.Function1;

import app.model2.GradeRequest;

public final class SubjectGradeUpdater implements Function1 {
    public final GradeRequest grade;
    public final GradeRequest subject;

    public SubjectGradeUpdater(GradeRequest subject, GradeRequest grade) {
        this.subject = subject;
        this.grade = grade;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return BookScreenState.copy$default((BookScreenState) obj, null, this.subject, this.grade, false, false, false, false, false, false, false, false, false, 8185);
    }
}
