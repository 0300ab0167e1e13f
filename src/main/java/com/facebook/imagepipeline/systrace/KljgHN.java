/*
 * Declares a class implementing AXO7PB.KljgHN with no members of its own.
 */
package com.facebook.imagepipeline.systrace;

public final class KljgHN implements AXO7PB.KljgHN {
}
