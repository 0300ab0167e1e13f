/*
 * Draws the close icon, passing tint 0L, whenever the composer lets the group run.
 */
package app.premium.banner;

import runtime.Composer;

import kotlin.Unit;

import app.icons.MaterialIcons;

import kotlin.jvm.functions.Function2;

import material.Icon;

/** Draws the close icon with the default tint. */
public final class EmptyStateContent implements Function2 {

    @Override
    public final Object invoke(Object composerArg, Object changed){
        Composer composer1 = (Composer)composerArg;
        // Changed 2 yields the arguments 0 and false, changed 1 yields 1 and true; if
        // shouldExecute returns false the group is skipped instead of drawn.
        if (composer1.shouldExecute( (1 & ((Integer)changed).intValue()), ((3 & ((Integer)changed).intValue()) != 2)))
            Icon.draw(MaterialIcons.getClose(), null, null, 0L, composer1, 48, 12);
        else composer1.skipToGroupEnd();

        return Unit.INSTANCE;
    }
}
