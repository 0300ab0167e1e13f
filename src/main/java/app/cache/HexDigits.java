/*
 * Shared char array built from the lowercase hexadecimal digit string.
 */
package app.cache;

import ralranex.PackedStrings;

public final class HexDigits {
    public static final char[] DIGITS = PackedStrings.toCharArray("0123456789abcdef");
}
