/*
 * Builds a three-stop horizontal linear gradient running edge color, the stored color, edge color.
 * Its position follows the current value read from progressState.e.
 */
package app.ui.components;

import android.graphics.Shader;

import java.util.List;

public final class GradientShader extends U0.c0_2 {
    public final long color;
    public final c0.K_2.a_2 progressState;

    public GradientShader(long color, c0.K_2.a_2 progressState) {
        this.color = color;
        this.progressState = progressState;
    }

    // Horizontal gradient whose highlight moves from -width to +width as the animated progress goes from 0 to 1.
    @Override
    public final Shader b(long size) {
        // The high 32 bits of size hold the width as float bits; the low 32 bits are never read.
        int widthBits = (int) (size >> 32);
        float start = -Float.intBitsToFloat(widthBits);
        float travel = Float.intBitsToFloat(widthBits) * 2;
        // For width 100, start is -100 and travel is 200, so progress 0.5 gives offset 0 and the
        // gradient spans x 0 to 100.
        float offset = ((Number) progressState.e.getValue()).floatValue() * travel + start;
        U0.B_2[] colors = new U0.B_2[3];
        long edgeColor = U0.B_2.g;
        colors[0] = new U0.B_2(edgeColor);
        colors[1] = new U0.B_2(color);
        colors[2] = new U0.B_2(edgeColor);
        List list = G6.r_2.h(colors);
        return U0.d0_2.a((long) Float.floatToRawIntBits(offset) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL,
                (long) Float.floatToRawIntBits(Float.intBitsToFloat(widthBits) + offset) << 32
                | Float.floatToRawIntBits(0.0F) & 0xffffffffL, list, null, 0);
    }
}
