/*
 * Draws a chip surface with a ShapeDefaults.rounded(12) shape whose content is a
 * LabeledFieldLambda built from the five stored fields and remembered in the given composer under
 * a fixed key.
 */
package app.premium.banner;

import runtime.Composer;

import kotlin.Unit;

import app.ui.components.ChipSurface;
import app.ui.components.Illustration;

import shape.ShapeDefaults;

import functions.ClickHandler;
import kotlin.jvm.functions.Function2;

/** Chip surface whose content is a remembered {@link LabeledFieldLambda}. */
public final class CardContent implements Function2 {

    public final Illustration layout;

    public final String title;

    public final ClickHandler action;
    public final composable.ComposableLambda style;
    public final String subtitle;

    public CardContent(Illustration layout, String title, String subtitle, composable.ComposableLambda style, ClickHandler action) {

        this.layout = layout;
        this.title = title;
        this.subtitle = subtitle;
        this.style = style;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer)composerArg;
        // The changed mask is split into its lowest bit and a test of its two lowest bits against
        // 2; for changed 2 that gives 0 and false, for 3 it gives 1 and true. When shouldExecute
        // returns false, skipToGroupEnd runs and nothing is drawn.
        if (composer.shouldExecute( (1 & ((Integer)changed).intValue()), ((3 & ((Integer)changed).intValue()) != 2)))
            ChipSurface.drawChipSurface(null, ShapeDefaults.rounded(12), 0L, 0L, null, 0.0F, null,
                composable.ComposableLambdaFactory.remember(-1428160332, new LabeledFieldLambda(layout, title, subtitle, style, action), composer), composer, 12582912, 125);
        else composer.skipToGroupEnd();

        return Unit.INSTANCE;
    }
}
