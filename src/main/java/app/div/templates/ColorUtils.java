/*
 * Groups three separate helpers: a static hash mixer, a V0.i_2 method a that forwards its value
 * with V0.e_2.c to V0.e_2.b, and a validator that accepts only Doubles above zero.
 */
package app.div.templates;

import com.yandex.div.internal.parser.ValueValidator;

public final class ColorUtils implements ValueValidator, V0.i_2 {
    public static int hashCombine(int seed, int typeHash, String name) {
        // Integer overflow wraps silently. E.g. seed 1, typeHash 31 and name "a" (hash 97) give
        // (97+1)*31 = 3038.
        return (name.hashCode() + seed) * typeHash;
    }

    @Override
    public double a(double value) {
        V0.e_2 csc = V0.e_2.INSTANCE;
        V0.x_2 c = V0.e_2.c;
        csc.getClass();
        return V0.e_2.b(c, value);
    }

    @Override
    public boolean isValid(Object value) {
        // 0.0 itself is rejected, and so is NaN, because every comparison with NaN is false; a
        // null or non-Double value throws.
        return ((Double) value).doubleValue() > 0.0d;
    }
}
