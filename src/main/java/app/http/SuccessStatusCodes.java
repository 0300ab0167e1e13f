/*
 * Read-only set of statuses 200, 201, 301 and 302; membership tests also accept these redirects.
 */
package app.http;

import java.util.Set;

public final class SuccessStatusCodes {

    public static final Set<Integer> successStatusCodes = kotlin.collections.SetsKt.setOf(new Integer[]{
            200,
            201,
            301,
            302
    });
}
