/*
 * Draws a chip surface with a ShapeDefaults.rounded(12) shape holding a TextFieldLambda built from
 * title, subtitle, style and action, remembered in the composer under a fixed key.
 */
package app.premium.banner;

import runtime.Composer;

import kotlin.Unit;

import app.ui.components.ChipSurface;

import shape.ShapeDefaults;

import functions.ClickHandler;
import kotlin.jvm.functions.Function2;

/** Chip surface whose content is a remembered {@link TextFieldLambda}. */
public final class HeaderCard implements Function2 {

    public final String title;

    public final composable.ComposableLambda style;

    public final String subtitle;
    public final ClickHandler action;

    public HeaderCard(String title, String subtitle, composable.ComposableLambda style, ClickHandler action) {

        this.title = title;
        this.subtitle = subtitle;
        this.style = style;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer)composerArg;
        // Passes the changed mask's lowest bit and whether its two lowest bits differ from 2, so
        // changed 2 gives 0 and false and changed 3 gives 1 and true. When shouldExecute returns
        // false, skipToGroupEnd runs and nothing is drawn.
        if (composer.shouldExecute( (1 & ((Integer)changed).intValue()), ((3 & ((Integer)changed).intValue()) != 2)))
            ChipSurface.drawChipSurface(null, ShapeDefaults.rounded(12), 0L, 0L, null, 0.0F, null,
                composable.ComposableLambdaFactory.remember(409184837, new TextFieldLambda(title, subtitle, style, action), composer), composer, 12582912, 125);
        else composer.skipToGroupEnd();

        return Unit.INSTANCE;
    }
}
