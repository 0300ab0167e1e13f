/*
 * Recognition client contract; each suspending call takes a ContinuationImpl and returns Object,
 * either the result or the suspension marker. Note that upload takes the continuation last, while
 * the others take it first.
 */
package api.search.listen;

import java.util.ArrayList;

import k7.Q_2;
import k7.c0_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface TaskRecognitionClient {
    Object checkAvailable(ContinuationImpl continuation, String url, boolean flag);

    Object connect(ContinuationImpl continuation);

    Object feedback(ContinuationImpl continuation, String text, boolean positive);

    Q_2 getSessionState();

    c0_2 getSettings();

    Object upload(ArrayList files, String name, String type, ContinuationImpl continuation);
}
