/*
 * Composes a tag section whose expanded flag comes from a shared MutableState, followed by a
 * vertical three-dot icon. The section's click handler is a DismissAction over that same state.
 * The handler is remembered in the composition, so it is created once and reused. The icon is
 * built the first time it is needed and cached in MaterialIcons.iconSlotK, so every later call
 * draws the same ImageVector.
 */
package app.ui.components;

import runtime.State;

import java.util.ArrayList;
import java.util.List;

public final class MoreIconLambda implements functions.Function2 {
    public final List items;
    /**
     * Read during composition for the expanded flag and also given to the remembered
     * DismissAction, so the section and its handler share one state object.
     */
    public final runtime.MutableState expandedState;

    public MoreIconLambda(List list, runtime.MutableState state) {
        this.items = list;
        this.expandedState = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        runtime.Composer composer = (runtime.Composer) obj;
        int i = (Integer) obj2;
        // Skipping is possible only when the low two bits of the flags are exactly 2; any other
        // value composes the content.
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            State state = this.expandedState;
            boolean expanded = ((Boolean) state.getValue()).booleanValue();
            // Composer.Companion.Empty marks a slot where nothing has been stored yet. So the
            // DismissAction is created and stored only on this slot's first composition, and later
            // passes get the same instance back.
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == runtime.Composer.Companion.Empty) {
                rememberedValue = new app.ui.screen.DismissAction(state, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            BookScreensKt.TagSection(expanded, (functions.ClickHandler) rememberedValue, this.items, 0L, null, composer, 48);
            app.icons.MaterialIcons.INSTANCE.getClass();
            vectorgraphics.ImageVector imageVector = app.icons.MaterialIcons.iconSlotK;
            // A null cache means no earlier call has built the icon. The result is stored back in
            // the static field, so later invocations skip the building below.
            if (imageVector == null) {
                // three 2x2 dots stacked vertically
                vectorgraphics.ImageVector.Builder builder = new vectorgraphics.ImageVector.Builder("More", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                app.graphics.SolidColor solidColor = new app.graphics.SolidColor(app.graphics.ColorKt.Color(4278190080L));
                collections.EnumEntries enumEntries = vectorgraphics.VectorDefaults.DefaultFillType;
                ArrayList path = new ArrayList<>(32);
                // Middle dot, centred at (12, 12).
                path.add(new vectorgraphics.PathNode.MoveTo(12.0f, 13.0f));
                path.add(new vectorgraphics.PathNode.CurveTo(12.552f, 13.0f, 13.0f, 12.552f, 13.0f, 12.0f));
                path.add(new vectorgraphics.PathNode.CurveTo(13.0f, 11.448f, 12.552f, 11.0f, 12.0f, 11.0f));
                path.add(new vectorgraphics.PathNode.CurveTo(11.448f, 11.0f, 11.0f, 11.448f, 11.0f, 12.0f));
                path.add(new vectorgraphics.PathNode.CurveTo(11.0f, 12.552f, 11.448f, 13.0f, 12.0f, 13.0f));
                // The one Close instance ends all three paths.
                vectorgraphics.PathNode.Close close = vectorgraphics.PathNode.Close.INSTANCE;
                path.add(close);
                vectorgraphics.ImageVector.Builder.addPath$default(builder, path, 0, null, 1.0f, solidColor, 1.0f, 2.0f, 1, 1);
                app.graphics.SolidColor solidColor2 = new app.graphics.SolidColor(app.graphics.ColorKt.Color(4278190080L));
                ArrayList path2 = new ArrayList<>(32);
                // Top dot, centred at (12, 5).
                path2.add(new vectorgraphics.PathNode.MoveTo(12.0f, 6.0f));
                path2.add(new vectorgraphics.PathNode.CurveTo(12.552f, 6.0f, 13.0f, 5.552f, 13.0f, 5.0f));
                path2.add(new vectorgraphics.PathNode.CurveTo(13.0f, 4.448f, 12.552f, 4.0f, 12.0f, 4.0f));
                path2.add(new vectorgraphics.PathNode.CurveTo(11.448f, 4.0f, 11.0f, 4.448f, 11.0f, 5.0f));
                path2.add(new vectorgraphics.PathNode.CurveTo(11.0f, 5.552f, 11.448f, 6.0f, 12.0f, 6.0f));
                path2.add(close);
                vectorgraphics.ImageVector.Builder.addPath$default(builder, path2, 0, null, 1.0f, solidColor2, 1.0f, 2.0f, 1, 1);
                app.graphics.SolidColor solidColor3 = new app.graphics.SolidColor(app.graphics.ColorKt.Color(4278190080L));
                ArrayList path3 = new ArrayList<>(32);
                // Bottom dot, centred at (12, 19).
                path3.add(new vectorgraphics.PathNode.MoveTo(12.0f, 20.0f));
                path3.add(new vectorgraphics.PathNode.CurveTo(12.552f, 20.0f, 13.0f, 19.552f, 13.0f, 19.0f));
                path3.add(new vectorgraphics.PathNode.CurveTo(13.0f, 18.448f, 12.552f, 18.0f, 12.0f, 18.0f));
                path3.add(new vectorgraphics.PathNode.CurveTo(11.448f, 18.0f, 11.0f, 18.448f, 11.0f, 19.0f));
                path3.add(new vectorgraphics.PathNode.CurveTo(11.0f, 19.552f, 11.448f, 20.0f, 12.0f, 20.0f));
                path3.add(close);
                vectorgraphics.ImageVector.Builder.addPath$default(builder, path3, 0, null, 1.0f, solidColor3, 1.0f, 2.0f, 1, 1);
                imageVector = builder.build();
                app.icons.MaterialIcons.iconSlotK = imageVector;
            }
            material.Icon.draw(imageVector, null, null, 0L, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return app.coroutines.Unit.INSTANCE;
    }
}
