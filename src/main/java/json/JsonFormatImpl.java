/*
 * Adds no behaviour of its own: it forwards both constructor arguments unchanged to the superclass
 * b_2.
 */
package json;

import A0.v1_2;

public final class JsonFormatImpl extends b_2 {
    public JsonFormatImpl(h_2 config, v1_2 theme) {
        super(config, theme);
    }
}
