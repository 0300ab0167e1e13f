package app.div.templates;

import androidx.annotation.NonNull;

import com.yandex.div.internal.parser.ValueValidator;

/** Validates non-negative long values; also builds a result from an input, flagging whether it is crossed. */
public final class CrossedLayoutValidator implements ValueValidator<Long>, v0.v_2 {
    @Override
    public final boolean isValid(@NonNull Long v) {
        return v >= 0L;
    }

    @Override
    public v0.u_2 a(app.selection.U_2 input) {
        v0.t_2 layout = input.c;
        // Both values pass through layout.a; the flag is true only for CROSSED.
        return new v0.u_2(layout.a(layout.a), layout.a(layout.b), input.a() == v0.n_2.CROSSED);
    }
}
