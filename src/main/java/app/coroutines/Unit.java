/*
 * Single no-value object whose string form is fixed to the Kotlin unit name.
 */
package app.coroutines;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    public String toString() {
        return "kotlin.Unit";
    }
}
