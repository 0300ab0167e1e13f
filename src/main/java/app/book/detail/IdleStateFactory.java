/*
 * When invoked, builds a new kotlinx ObjectSerializer for the BookDto.Idle singleton under the
 * serial name "idle", carrying one IdleAnnotation.
 */
package app.book.detail;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ObjectSerializer;

public final class IdleStateFactory implements Function0 {
    @Override
    public final Object invoke() {
        BookDto.Idle value = BookDto.Idle.INSTANCE;
        Annotation[] annotations = {new BookDto.Idle.IdleAnnotation()};
        return new ObjectSerializer<>("idle", value, annotations);
    }
}
