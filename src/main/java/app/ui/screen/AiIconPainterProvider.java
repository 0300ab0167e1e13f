/*
 * Draws one of two pieces of composable UI chosen by variant. Variant 0 renders the profile
 * footer. Variant 1 draws a play icon, building its vector once and storing it in
 * MaterialIcons.iconSlotF so later calls reuse it. The no-argument constructor selects 1, and the
 * int constructor selects 0 whatever value it receives.
 */
package app.ui.screen;

import kotlin.Unit;
import common.StrokeCap;
import kotlin.jvm.functions.Function2;
import app.graphics.Color2;
import app.graphics.SolidColor;
import app.icons.MaterialIcons;
import java.util.ArrayList;
import material.Icon;
import runtime.ChangeFlags;
import runtime.Composer;
import vector.ImageVector;
import vector.PathCaps;
import vector.PathNode;

public final class AiIconPainterProvider implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;

    public AiIconPainterProvider() {
        this.variant = 1;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ((Integer) obj2).getClass();
                // The incoming flags are only type-checked; the footer always receives
                // markChanged(1).
                ProfileScreenKt.ProfileFooter((Composer) obj, ChangeFlags.markChanged(1));
                return Unit.INSTANCE;
            default:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Passes bit 0 of the flags and whether the low two bits differ from 2. Example:
                // flags 3 give (1, true) and flags 2 give (0, false). When shouldExecute refuses,
                // the group is skipped instead of drawn.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    MaterialIcons.INSTANCE.getClass();
                    ImageVector imageVector = MaterialIcons.iconSlotF;
                    // Null only until the first draw in this branch; after that the cached vector
                    // is reused as is.
                    if (imageVector == null) {
                        // Build the play icon once and cache it.
                        float f = 24;
                        // Viewport of 24 by 24 with a default size of 24 on both axes; the
                        // remaining arguments are fixed values.
                        ImageVector.Builder builder = new ImageVector.Builder("PlayerPlay", f, f, 24.0f, 24.0f, 0L, 0, false, 224);
                        // Both solid colours are built from the same value.
                        SolidColor solidColor = new SolidColor(Color2.fromLong(4280427042L));
                        SolidColor solidColor2 = new SolidColor(Color2.fromLong(4280427042L));
                        StrokeCap strokeCap = PathCaps.butt;
                        ArrayList arrayList = new ArrayList(32);
                        // The first three nodes trace points (6,3), (20,12) and (6,21); the list
                        // ends with Close.
                        arrayList.add(new PathNode.MoveTo(6.0f, 3.0f));
                        arrayList.add(new PathNode.LineToPoint(20.0f, 12.0f));
                        arrayList.add(new PathNode.LineToPoint(6.0f, 21.0f));
                        arrayList.add(new PathNode.LineTo(3.0f));
                        arrayList.add(PathNode.Close.INSTANCE);
                        ImageVector.Builder.addPath(builder, arrayList, 0, solidColor, 1.0f, solidColor2, 1.0f, 2.0f, 1, 1);
                        imageVector = builder.build();
                        MaterialIcons.iconSlotF = imageVector;
                    }
                    // Same Icon.draw call and fixed arguments as IconLambda uses, applied to the
                    // cached vector.
                    Icon.draw(imageVector, null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
        }
    }

    public AiIconPainterProvider(int i) {
        this.variant = 0;
    }
}
