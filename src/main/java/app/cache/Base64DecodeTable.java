package app.cache;

import app.text.TextSearch;

public final class Base64DecodeTable {
    public static final int INVALID;

    static {
        INVALID = 0;
        // Index of every char code in the Base64 alphabet; '-' and '_' share the slots of '+' and '/'
        int[] table = new int[256];
        // Covers all 256 byte values, so any char code below 256 can be looked up directly.
        for (int i = 0; i < 256; i++) {
            table[i] = TextSearch.indexOf("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/", (char) i, 0, 6);
        }
        table[45] = table[43];
        table[95] = table[47];
    }
}
