/*
 * Extends C_2 by passing all six constructor arguments to it and adding one public enabled flag.
 * R1 writes that flag into the given u1.C_2 under w_2.G.
 */
package app.prefs;

import d0.C_2;
import d0.f0_2;

import h0.k_2;

import kotlin.jvm.functions.Function0;

import u1.i_2;
import u1.w_2;

public final class BooleanSettingItem extends C_2 {
    @Override
    public final void R1(u1.C_2 config) {
        // The flag is read when R1 is called, not when the object is built.
        config.b(w_2.G, enabled);
    }

    public boolean enabled;

    // Placeholder constructor; always throws.
    public BooleanSettingItem() {
        super(null, null, false, null, null, null);
        throw null;
    }

    public BooleanSettingItem(k_2 source, f0_2 indication, boolean enabled, String label, i_2 role, Function0 onClick) {
        super(source, indication, enabled, label, role, onClick);
    }
}
