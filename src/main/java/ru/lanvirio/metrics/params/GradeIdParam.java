/*
 * A string parameter keyed gdz_grade_id that carries the grade id as decimal text.
 */
package ru.lanvirio.metrics.params;

public final class GradeIdParam extends StringParam {
    public GradeIdParam(int gradeId) {
        super("gdz_grade_id", String.valueOf(gradeId));
    }

}
