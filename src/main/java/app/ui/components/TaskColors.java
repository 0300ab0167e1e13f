/*
 * Immutable triple of packed colors, a default and a pressed background plus one content color,
 * with value equality. equals, hashCode and toString cover all three fields in declaration order.
 * The static initializer builds the shared Default once, at class load.
 */
package app.ui.components;

import app.div.templates.HashAndResetUtil;

public final class TaskColors {
    public final long defaultBackgroundColor;
    public final long pressedBackgroundColor;
    public final long contentColor;

    public TaskColors(long defaultBackgroundColor, long pressedBackgroundColor, long contentColor) {
        this.defaultBackgroundColor = defaultBackgroundColor;
        this.pressedBackgroundColor = pressedBackgroundColor;
        this.contentColor = contentColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TaskColors)) {
            return false;
        }
        TaskColors task_colors = (TaskColors) other;
        // Each field is compared with U0.B_2.c, not ==, and the first mismatch ends the check.
        if (!U0.B_2.c(defaultBackgroundColor, task_colors.defaultBackgroundColor)) {
            return false;
        }
        if (!U0.B_2.c(pressedBackgroundColor, task_colors.pressedBackgroundColor)) {
            return false;
        }
        if (!U0.B_2.c(contentColor, task_colors.contentColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // defaultBackground's hash is multiplied by 31 and pressedBackground is mixed in through
        // mixHash; contentColor's hash is added last, unmultiplied.
        int hash = HashAndResetUtil.mixHash(Long.hashCode(defaultBackgroundColor) * 31, 31, pressedBackgroundColor);
        return Long.hashCode(contentColor) + hash;
    }

    @Override
    public final String toString() {
        String str;
        String str2;
        String str3;
        StringBuilder sb = new StringBuilder();
        // Each color is formatted through U0.B_2.i before it is appended.
        str = U0.B_2.i(defaultBackgroundColor);
        sb.append("TaskColors(defaultBackgroundColor=");
        sb.append(str);
        sb.append(", pressedBackgroundColor=");
        str2 = U0.B_2.i(pressedBackgroundColor);
        sb.append(str2);
        sb.append(", contentColor=");
        str3 = U0.B_2.i(contentColor);
        sb.append(str3);
        sb.append(")");
        return sb.toString();
    }

    static {
        // Default's background is built from the same U0.D_2.c argument as ChipColors' off
        // background.
        long defaultBackground = U0.D_2.c(4293849853L);
        U0.D_2.c(4289777896L);
        U0.D_2.c(4292664540L);
        U0.D_2.c(4279505947L);
        U0.D_2.c(4294440951L);
        U0.B_2[] gradientColors = new U0.B_2[3];
        gradientColors[0] = new U0.B_2(U0.D_2.c(4281965823L));
        gradientColors[1] = new U0.B_2(U0.D_2.c(4281045236L));
        gradientColors[2] = new U0.B_2(U0.D_2.c(4280781548L));
        U0.u_2.a_2.b(8, G6.r_2.h(gradientColors));
        // The pressed background and the content color are built directly through U0.D_2.c; the
        // content color uses the same argument as ChipColors' off content.
        long pressedBackground = U0.D_2.c(4292078079L);
        long content = U0.D_2.c(4278584838L);
        U0.D_2.c(4283453520L);
        U0.D_2.c(4288716960L);
        U0.D_2.c(4287007903L);
        Default = new TaskColors(defaultBackground, pressedBackground, content);
    }

    public static final TaskColors Default;
}
