/*
 * Builds a 16×16 alert icon once and caches it in the static alert field, so later calls return
 * the same instance without rebuilding. The builder first receives a square path list through
 * builder.a. Then three black stroked paths are added: a tiny mark, a vertical bar and an outline
 * centred on (8,8). builder.e produces the result that is stored.
 */
package app.icons;

import G6.A_2;

import R5.PathStarter;

import U0.ColorKt;
import U0.SolidColor;

import a1.ImageVector;
import a1.PathBuilder;
import a1.PathNode;
import a1.m_2;

import java.util.ArrayList;

public final class AlertIcon {

    public static final AlertIcon INSTANCE = new AlertIcon();

    public static ImageVector alert;
    public static ImageVector alertPart2;
    public static ImageVector alertPart3;
    public static ImageVector alertPart4;
    public static ImageVector alertPart5;
    public static ImageVector alertPart6;

    public static ImageVector createAlert() {
        ImageVector existing = alert;
        if (existing != null) return existing;

        ImageVector.Builder builder = new ImageVector.Builder(
                "Alert",
                16f, 16f,
                16f, 16f,
                0L, 0, false, 224
        );

        // Clip path do grupo: M0 0 h16 v16 h-16 z
        ArrayList<PathNode> base = new ArrayList<PathNode>(32);
        // Traced: (0,0), right 16 to (16,0), down 16 to (16,16), left 16 to (0,16), then close
        // back to (0,0), matching the four 16f values given to the builder.
        base.add(new PathNode.MoveTo(0f, 0f));
        base.add(new PathNode.RelativeHorizontalTo(16f));
        base.add(new PathNode.RelativeVerticalTo(16f));
        base.add(new PathNode.RelativeHorizontalTo(-16f));
        base.add(PathNode.Close.INSTANCE);
        builder.a("", 0f, 0f, 0f, 1f, 1f, 0f, 0f, base);

        // Linha horizontal (stroke="#000", strokeWidth="1.33333")
        SolidColor black = new SolidColor(ColorKt.c(0xFF000000L));
        A_2 defaults = m_2.a;
        ArrayList<PathNode> line = new ArrayList<PathNode>(32);
        // The segment runs from x=8 to x=8.007, only 0.007 units, so its visible size comes almost
        // entirely from the 1.33333 stroke width; it sits at y=10.667, below the vertical line's
        // end at y=8.
        line.add(new PathNode.MoveTo(8f, 10.667f));
        line.add(new PathNode.HorizontalTo(8.007f));
        // 1.33333 is 2 × 16/24, the same stroke-to-viewport ratio as the 2.0f used by the 24-unit
        // icons in MaterialIcons.
        ImageVector.Builder.d(builder, line, 0, null, 1.0f, black, 1.0f, 1.33333f, 1, 1);

        // Linha vertical (stroke="#000")
        SolidColor black2 = new SolidColor(ColorKt.c(0xFF000000L));
        ArrayList<PathNode> line2 = new ArrayList<PathNode>(32);
        // Runs down the centre line x=8 from y=5.333 to y=8, a length of 2.667.
        line2.add(new PathNode.MoveTo(8f, 5.333f));
        line2.add(new PathNode.VerticalTo(8f));
        ImageVector.Builder.d(builder, line2, 0, null, 1.0f, black2, 1.0f, 1.33333f, 1, 1);

        // Contorno octogonal (stroke="#000")
        SolidColor black3 = new SolidColor(ColorKt.c(0xFF000000L));
        // The outline's coordinates are symmetric about (8,8): 10.208 and 5.792 both lie 2.208
        // from 8, and 1.333 and 14.667 both lie 6.667 from it.
        PathBuilder pb = PathStarter.start(10.208f, 1.333f);
        pb.c(10.562f, 1.333f, 10.901f, 1.474f, 11.151f, 1.724f);
        pb.f(14.276f, 4.849f);
        pb.c(14.526f, 5.099f, 14.667f, 5.438f, 14.667f, 5.792f);
        pb.h(10.208f);
        pb.c(14.667f, 10.562f, 14.526f, 10.901f, 14.276f, 11.151f);
        pb.f(11.151f, 14.276f);
        pb.c(10.901f, 14.526f, 10.562f, 14.667f, 10.208f, 14.667f);
        pb.e(5.792f);
        pb.c(5.438f, 14.667f, 5.099f, 14.526f, 4.849f, 14.276f);
        pb.f(1.724f, 11.151f);
        pb.c(1.474f, 10.901f, 1.333f, 10.562f, 1.333f, 10.208f);
        pb.h(5.792f);
        pb.c(1.333f, 5.438f, 1.474f, 5.099f, 1.724f, 4.849f);
        pb.f(4.849f, 1.724f);
        pb.c(5.099f, 1.474f, 5.438f, 1.333f, 5.792f, 1.333f);
        pb.e(10.208f);
        pb.b();
        ImageVector.Builder.d(builder, pb.a, 0, null, 1.0f, black3, 1.0f, 1.33333f, 1, 1);

        // Of the icon builders in these files, only this one takes a path list through builder.a
        // and calls builder.f before builder.e; the three stroked paths are added between those
        // two calls.
        builder.f();
        ImageVector out = builder.e();
        alert = out;
        return out;
    }
}
