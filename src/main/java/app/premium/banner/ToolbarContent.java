/*
 * Draws the close icon with a tint from Color2.color, and only when the composer lets the group
 * run; otherwise the group is skipped.
 */
package app.premium.banner;

import runtime.Composer;

import kotlin.Unit;

import app.graphics.Color;
import app.graphics.Color2;

import app.icons.MaterialIcons;

import kotlin.jvm.functions.Function2;

import material.Icon;

/** Draws the close icon with a fixed tint. */
public final class ToolbarContent implements Function2 {

    @Override
    public final Object invoke(Object composerArg, Object changed){
        Composer composer = (Composer)composerArg;
        if (composer.shouldExecute( (1 & ((Integer)changed).intValue()), ((3 & ((Integer)changed).intValue()) != 2))) {
            Color2.color(4278584838L);
            // This result is the tint that Icon.draw receives below.
            long tint = Color2.color(4283453520L);
            Color2.color(4288716960L);
            Color2.color(4287007903L);
            int stable = Color.stable;
            // Passes 4 as the last int, where EmptyStateContent passes 12 with tint 0L.
            Icon.draw(MaterialIcons.getClose(), null, null, tint, composer, 48, 4);
        }
        else composer.skipToGroupEnd();

        return Unit.INSTANCE;
    }
}
