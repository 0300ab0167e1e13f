/*
 * Composable lambda that picks a label text style from the button size, then provides that style
 * to a SelectBoxContentLambdaBody wrapping the same variant and content. If the composer declines
 * to run, the rest is skipped.
 */
package app.ui.components;

import app.ui.material.Text;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.runtime.UiComposer;
import app.runtime.lambda.ComposableLambdas;

import app.ui.font.FontFamilyValue;
import app.ui.font.FontWeightValue;
import app.ui.text.TextStyle;
import app.ui.textstyle.AppTheme;
import app.ui.themeaccess.ThemeTypography;
import app.ui.unit.TextUnits;

public final class SelectBoxContentLambda implements Function2 {
    public final ButtonSize variant;
    public final Function3 content;

    public SelectBoxContentLambda(ButtonSize variant, Function3 content) {
        this.variant = variant;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TextStyle textStyle;
        UiComposer composer = (UiComposer) obj;
        int num = ((Integer) obj2).intValue();
        // shouldRun gets bit 0 of num and whether the low two bits differ from 2: num 2 gives (0,
        // false), num 3 gives (1, true). A false result goes to skipRest.
        if (composer.shouldRun(num & 1, (num & 3) != 2)) {
            // One mapped size gets the smaller text metrics, every other size the default ones
            switch (UiButtons.WhenMappings.$SwitchMap$app$ui$components$ButtonSize[variant.ordinal()]) {
                // Mapped value 3 gets 14 sp text on an 18 sp line; any other value gets 16 sp on
                // 20 sp. Both use the theme font family, LABEL weight and zero letter spacing.
                case 3: {
                    // Each branch opens its own group key and must close it with endGroup before
                    // break.
                    composer.startGroup(1724041103);
                    FontFamilyValue fontFamily = ThemeTypography.current(AppTheme.INSTANCE, composer).fontFamily;
                    FontWeightValue weight = FontWeightValue.LABEL;
                    long fontSize = TextUnits.sp(14);
                    long lineHeight = TextUnits.sp(18);
                    long letterSpacing = TextUnits.sp(0);
                    textStyle = new TextStyle(0L, fontSize, weight, fontFamily, letterSpacing, 0, lineHeight, 16645977);
                    composer.endGroup();
                    break;
                }
                default: {
                    composer.startGroup(1724042762);
                    FontFamilyValue fontFamily = ThemeTypography.current(AppTheme.INSTANCE, composer).fontFamily;
                    FontWeightValue weight = FontWeightValue.LABEL;
                    long fontSize = TextUnits.sp(16);
                    long lineHeight = TextUnits.sp(20);
                    long letterSpacing = TextUnits.sp(0);
                    textStyle = new TextStyle(0L, fontSize, weight, fontFamily, letterSpacing, 0, lineHeight, 16645977);
                    composer.endGroup();
                    break;
                }
            }
            // The body is wrapped by ComposableLambdas.create with its own key and this composer,
            // then handed with the style and flag 48 to Text.provideStyle.
            Text.provideStyle(textStyle, ComposableLambdas.create(77085259, new SelectBoxContentLambdaBody(variant, content), composer), composer, 48);
        } else {
            composer.skipRest();
        }
        return Unit.INSTANCE;
    }
}
