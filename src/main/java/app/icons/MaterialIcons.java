/*
 * Builds stroked vector icons on the 24×24 grid and caches each in its own static field. Every
 * create method follows the same steps. It returns the field if it is non-null. Otherwise it opens
 * an ImageVector.Builder and adds one or more node lists, each with a SolidColor, through
 * ImageVector.Builder.d. It then stores builder.e() in the field and returns it. Paths come either
 * from explicit PathNode lists or from a PathBuilder whose node list is read from its a field.
 * Nine of the 22 ImageVector fields have a create method here.
 */
package app.icons;

import G6.A_2;

import R5.NumberAppender;
import R5.PathStarter;

import U0.ColorKt;
import U0.SolidColor;

import a1.ImageVector;
import a1.PathBuilder;
import a1.PathNode;
import a1.m_2;

import java.util.ArrayList;

public final class MaterialIcons {
    public static final MaterialIcons INSTANCE = new MaterialIcons();

    public static ImageVector check;
    public static ImageVector chevronDown;
    public static ImageVector chevronRight;
    public static ImageVector fillHeart;
    public static ImageVector gallery;
    public static ImageVector heart;
    public static ImageVector importIcon;
    public static ImageVector trash;
    public static ImageVector close;
    public static ImageVector firstIcon;
    public static ImageVector secondIcon;
    public static ImageVector thirdIcon;
    public static ImageVector fourthIcon;
    public static ImageVector fifthIcon;
    public static ImageVector sixthIcon;
    public static ImageVector seventhIcon;
    public static ImageVector eighthIcon;
    public static ImageVector ninthIcon;
    public static ImageVector tenthIcon;
    public static ImageVector eleventhIcon;
    public static ImageVector twelfthIcon;
    public static ImageVector thirteenthIcon;

    // -------- CHECK (stroke 2, 24x24) ----------
    public static ImageVector createCheck() {
        // After the first build, every call returns this cached instance, so edits to the nodes
        // below only show in a process where the field is still null.
        ImageVector existing = check;
        if (existing != null) return existing;

        ImageVector.Builder builder = new ImageVector.Builder(
                "Check",
                24f, 24f,
                24f, 24f,
                0L, 0, false, 224
        );
        SolidColor stroke = new SolidColor(ColorKt.c(0xFF000000L));
        A_2 defaults = m_2.a;
        ArrayList<PathNode> nodes = new ArrayList<PathNode>(32);
        // Open polyline with no Close node: (20,6) to (9,17) moves 11 left and 11 down, then to
        // (4,12) moves 5 left and 5 up, so both arms run at 45° and meet at a right angle at
        // (9,17).
        nodes.add(new PathNode.MoveTo(20f, 6f));
        nodes.add(new PathNode.LineTo(9.0f, 17.0f));
        nodes.add(new PathNode.LineTo(4f, 12f));
        // The fourth argument is null and the colour goes in the sixth, with 2.0f as the stroke
        // width from the header; createFillHeart is the only method here that puts a colour in the
        // fourth slot.
        ImageVector.Builder.d(builder, nodes, 0, null, 1.0f, stroke, 1.0f, 2.0f, 1, 1);
        ImageVector out = builder.e();
        check = out;
        return out;
    }

    // -------- CHEVRON DOWN ----------
    public static ImageVector createChevronDown() {
        ImageVector existing = chevronDown;
        if (existing != null) return existing;

        ImageVector.Builder builder = new ImageVector.Builder(
                "ChevronDown",
                24f, 24f,
                24f, 24f,
                0L, 0, false, 224
        );
        SolidColor stroke = new SolidColor(ColorKt.c(0xFF000000L));
        A_2 defaults = m_2.a;
        ArrayList<PathNode> nodes = new ArrayList<PathNode>(32);
        // The apex (12,15) sits on x=12, midway between the ends at x=18 and x=6 and 6 below them,
        // so the chevron points down with arms spanning 6 by 6.
        nodes.add(new PathNode.MoveTo(18f, 9.0f));
        nodes.add(new PathNode.LineTo(12.0f, 15f));
        nodes.add(new PathNode.LineTo(6f, 9.0f));
        ImageVector.Builder.d(builder, nodes, 0, null, 1.0f, stroke, 1.0f, 2.0f, 1, 1);
        ImageVector out = builder.e();
        chevronDown = out;
        return out;
    }

    // -------- CHEVRON RIGHT (#222222) ----------
    public static ImageVector createChevronRight() {
        ImageVector existing = chevronRight;
        if (existing != null) return existing;

        ImageVector.Builder builder = new ImageVector.Builder(
                "ChevronRight",
                24f, 24f,
                24f, 24f,
                0L, 0, false, 224
        );
        // 0xFF222222 is an opaque dark grey rather than the pure black of the check and
        // chevron-down icons; the import and trash icons use the same value.
        SolidColor stroke = new SolidColor(ColorKt.c(0xFF222222L));
        A_2 defaults = m_2.a;
        ArrayList<PathNode> nodes = new ArrayList<PathNode>(32);
        // The apex (15,12) lies 6 to the right of both ends at x=9, so this chevron points right;
        // each arm spans 6 by 6.
        nodes.add(new PathNode.MoveTo(9.0f, 18f));
        nodes.add(new PathNode.LineTo(15f, 12f));
        nodes.add(new PathNode.LineTo(9.0f, 6f));
        ImageVector.Builder.d(builder, nodes, 0, null, 1.0f, stroke, 1.0f, 2.0f, 1, 1);
        ImageVector out = builder.e();
        chevronRight = out;
        return out;
    }

    // -------- FILL HEART (preenchido) ----------
    public static ImageVector createFillHeart() {
        // Cached in its own field, separate from heart, so the two icons are built and stored
        // independently.
        ImageVector existing = fillHeart;
        if (existing != null) return existing;

        ImageVector.Builder builder = new ImageVector.Builder(
                "FillHeart",
                24f, 24f,
                24f, 24f,
                0L, 0, false, 224
        );
        // Both colours are the same opaque black, 0xFF000000, so the colour in the fourth slot and
        // the stroke colour match.
        SolidColor pink = new SolidColor(ColorKt.c(0xFF000000L));
        SolidColor stroke = new SolidColor(ColorKt.c(0xFF000000L));
        A_2 defaults = m_2.a;

        // The path is symmetric about x=12: pairs such as 22 and 2, 20.389 and 3.611, and 16.5 and
        // 7.5 each sum to 24.
        PathBuilder path = PathStarter.start(19.0f, 14f);
        path.c(20.49f, 12.54f, 22f, 10.79f, 22f, 8.5f);
        path.c(22f, 7.041f, 21.42f, 5.642f, 20.389f, 4.611f);
        path.c(19.358f, 3.579f, 17.959f, 3.0f, 16.5f, 3.0f);
        path.c(14.74f, 3f, 13.5f, 3.5f, 12f, 5f);
        path.c(10.5f, 3.5f, 9.26f, 3.0f, 7.5f, 3.0f);
        path.c(6.041f, 3f, 4.642f, 3.579f, 3.611f, 4.611f);
        path.c(2.579f, 5.642f, 2f, 7.041f, 2f, 8.5f);
        path.c(2f, 10.8f, 3.5f, 12.55f, 5f, 14f);
        // The last point passed, (19,14), equals the starting point, and (12,21) is the lowest
        // point, on the axis of symmetry.
        NumberAppender.append(path, 12f, 21f, 19f, 14f);

        // The only difference from createHeart, apart from the name and field, is the colour
        // passed here in place of null; the path coordinates are identical, so shape edits must be
        // made in both methods.
        ImageVector.Builder.d(builder, path.a, 0, pink, 1.0f, stroke, 1.0f, 2.0f, 1, 1);

        ImageVector out = builder.e();
        fillHeart = out;
        return out;
    }

    // -------- GALLERY OUTLINE ----------
    public static ImageVector createGalleryOutline() {
        ImageVector existing = gallery;
        if (existing != null) return existing;

        ImageVector.Builder builder = new ImageVector.Builder(
                "Gallery",
                24f, 24f,
                24f, 24f,
                0L, 0, false, 224
        );
        SolidColor stroke = new SolidColor(ColorKt.c(0xFF000000L));
        A_2 defaults = m_2.a;

        // rect
        PathBuilder rect = new PathBuilder();
        // The coordinates outline a square from 3 to 21 on both axes, with the corner points set 2
        // units in from each edge (5 and 19 against 3 and 21).
        rect.g(19.0f, 3f);
        rect.e(5.0f);
        rect.c(3.895f, 3f, 3f, 3.895f, 3f, 5f);
        rect.h(19f);
        rect.c(3f, 20.105f, 3.895f, 21f, 5f, 21f);
        rect.e(19.0f);
        rect.c(20.105f, 21f, 21f, 20.105f, 21f, 19f);
        rect.h(5f);
        rect.c(21f, 3.895f, 20.105f, 3f, 19.0f, 3f);
        rect.b();
        ImageVector.Builder.d(builder, rect.a, 0, null, 1.0f, stroke, 1.0f, 2.0f, 1, 1);

        // dot
        SolidColor stroke2 = new SolidColor(ColorKt.c(0xFF000000L));
        ArrayList<PathNode> nodes = new ArrayList<PathNode>(32);
        // Four curves pass through (9,11), (11,9), (9,7) and (7,9) and close back at (9,11), a
        // loop of radius 2 around (9,9).
        nodes.add(new PathNode.MoveTo(9.0f, 11f));
        nodes.add(new PathNode.CurveTo(10.105f, 11f, 11f, 10.105f, 11f, 9.0f));
        nodes.add(new PathNode.CurveTo(11f, 7.895f, 10.105f, 7f, 9.0f, 7f));
        nodes.add(new PathNode.CurveTo(7.895f, 7f, 7f, 7.895f, 7f, 9.0f));
        nodes.add(new PathNode.CurveTo(7f, 10.105f, 7.895f, 11f, 9.0f, 11f));
        nodes.add(PathNode.Close.INSTANCE);
        ImageVector.Builder.d(builder, nodes, 0, null, 1.0f, stroke2, 1.0f, 2.0f, 1, 1);

        // zigzag
        SolidColor stroke3 = new SolidColor(ColorKt.c(0xFF000000L));
        ArrayList<PathNode> zig = new ArrayList<PathNode>(32);
        // Both straight runs are 45° diagonals. From (21,15) to (17.914,11.914) moves 3.086 on
        // each axis, and from (15.086,11.914) to (6,21) moves 9.086 on each. The two curves
        // between them pass through (16.5,11.328).
        zig.add(new PathNode.MoveTo(21.0f, 15f));
        zig.add(new PathNode.LineTo(17.914f, 11.914f));
        zig.add(new PathNode.CurveTo(17.539f, 11.539f, 17.03f, 11.328f, 16.5f, 11.328f));
        zig.add(new PathNode.CurveTo(15.97f, 11.328f, 15.461f, 11.539f, 15.086f, 11.914f));
        zig.add(new PathNode.LineTo(6.0f, 21f));
        ImageVector.Builder.d(builder, zig, 0, null, 1.0f, stroke3, 1.0f, 2.0f, 1, 1);

        ImageVector out = builder.e();
        gallery = out;
        return out;
    }

    // -------- HEART OUTLINE ----------
    public static ImageVector createHeart() {
        // Shares every path coordinate with createFillHeart; keep the two in step when changing
        // the shape.
        ImageVector existing = heart;
        if (existing != null) return existing;

        ImageVector.Builder builder = new ImageVector.Builder(
                "Heart",
                24f, 24f,
                24f, 24f,
                0L, 0, false, 224
        );
        SolidColor stroke = new SolidColor(ColorKt.c(0xFF000000L));
        A_2 defaults = m_2.a;
        PathBuilder path = PathStarter.start(19.0f, 14f);
        path.c(20.49f, 12.54f, 22f, 10.79f, 22f, 8.5f);
        path.c(22f, 7.041f, 21.42f, 5.642f, 20.389f, 4.611f);
        path.c(19.358f, 3.579f, 17.959f, 3.0f, 16.5f, 3.0f);
        path.c(14.74f, 3f, 13.5f, 3.5f, 12f, 5f);
        path.c(10.5f, 3.5f, 9.26f, 3.0f, 7.5f, 3.0f);
        path.c(6.041f, 3f, 4.642f, 3.579f, 3.611f, 4.611f);
        path.c(2.579f, 5.642f, 2f, 7.041f, 2f, 8.5f);
        path.c(2f, 10.8f, 3.5f, 12.55f, 5f, 14f);
        NumberAppender.append(path, 12f, 21f, 19f, 14f);
        ImageVector.Builder.d(builder, path.a, 0, null, 1.0f, stroke, 1.0f, 2.0f, 1, 1);
        ImageVector out = builder.e();
        heart = out;
        return out;
    }

    // -------- IMPORT (#222222) ----------
    public static ImageVector createImport() {
        ImageVector existing = importIcon;
        if (existing != null) return existing;

        ImageVector.Builder builder = new ImageVector.Builder(
                "Import",
                24f, 24f,
                24f, 24f,
                0L, 0, false, 224
        );
        SolidColor stroke = new SolidColor(ColorKt.c(0xFF222222L));
        A_2 defaults = m_2.a;

        // seta topo
        ArrayList<PathNode> arrow = new ArrayList<PathNode>(32);
        // The shaft runs down x=12 from y=3 to y=15, ending exactly at the arrowhead's tip below.
        arrow.add(new PathNode.MoveTo(12.0f, 3f));
        arrow.add(new PathNode.VerticalTo(15f));
        ImageVector.Builder.d(builder, arrow, 0, null, 1.0f, stroke, 1.0f, 2.0f, 1, 1);

        SolidColor dash = new SolidColor(ColorKt.c(0xFF222222L));
        ArrayList<PathNode> bars = new ArrayList<PathNode>(32);
        // Tip at (12,15), with each arm going 4 across and 4 up, to (8,11) and (16,11).
        bars.add(new PathNode.MoveTo(8.0f, 11f));
        bars.add(new PathNode.LineTo(12.0f, 15f));
        bars.add(new PathNode.LineTo(16.0f, 11f));
        ImageVector.Builder.d(builder, bars, 0, null, 1.0f, dash, 1.0f, 2.0f, 1, 1);

        SolidColor box = new SolidColor(ColorKt.c(0xFF222222L));
        PathBuilder rect = new PathBuilder();
        // The first point (8,5) and the final x of 16 both lie on the top edge y=5, leaving the
        // span from 8 to 16 open around the shaft at x=12. Unlike the gallery rectangle, no
        // rect.b() call follows this path.
        rect.g(8.0f, 5f);
        rect.e(4.0f);
        rect.c(3.47f, 5f, 2.961f, 5.211f, 2.586f, 5.586f);
        rect.c(2.211f, 5.961f, 2f, 6.47f, 2f, 7f);
        rect.h(17f);
        rect.c(2f, 17.53f, 2.211f, 18.039f, 2.586f, 18.414f);
        rect.c(2.961f, 18.789f, 3.47f, 19f, 4f, 19f);
        rect.e(20.0f);
        rect.c(20.53f, 19f, 21.039f, 18.789f, 21.414f, 18.414f);
        rect.c(21.789f, 18.039f, 22f, 17.53f, 22f, 17f);
        rect.h(7f);
        rect.c(22f, 6.47f, 21.789f, 5.961f, 21.414f, 5.586f);
        rect.c(21.039f, 5.211f, 20.53f, 5f, 20.0f, 5f);
        rect.e(16.0f);
        ImageVector.Builder.d(builder, rect.a, 0, null, 1.0f, box, 1.0f, 2.0f, 1, 1);

        ImageVector out = builder.e();
        importIcon = out;
        return out;
    }

    // -------- TRASH (#222222) ----------
    public static ImageVector createTrash() {
        ImageVector existing = trash;
        if (existing != null) return existing;

        ImageVector.Builder builder = new ImageVector.Builder(
                "Trash",
                24f, 24f,
                24f, 24f,
                0L, 0, false, 224
        );
        SolidColor stroke = new SolidColor(ColorKt.c(0xFF222222L));
        A_2 defaults = m_2.a;
        ArrayList<PathNode> topLine = new ArrayList<PathNode>(32);
        // The top line spans x=3 to 21 at y=6, wider than the body, whose sides stand at x=19 and
        // x=5.
        topLine.add(new PathNode.MoveTo(3f, 6f));
        topLine.add(new PathNode.HorizontalTo(21f));
        ImageVector.Builder.d(builder, topLine, 0, null, 1.0f, stroke, 1.0f, 2.0f, 1, 1);

        SolidColor binStroke = new SolidColor(ColorKt.c(0xFF222222L));
        ArrayList<PathNode> bin = new ArrayList<PathNode>(32);
        // The body drops from y=6 to y=20 on each side and reaches its bottom at y=22 between x=17
        // and x=7 through two corner curves.
        bin.add(new PathNode.MoveTo(19f, 6f));
        bin.add(new PathNode.VerticalTo(20.0f));
        bin.add(new PathNode.CurveTo(19f, 21f, 18f, 22f, 17f, 22f));
        bin.add(new PathNode.HorizontalTo(7f));
        bin.add(new PathNode.CurveTo(6f, 22f, 5f, 21f, 5f, 20.0f));
        bin.add(new PathNode.VerticalTo(6f));
        ImageVector.Builder.d(builder, bin, 0, null, 1.0f, binStroke, 1.0f, 2.0f, 1, 1);

        SolidColor lidStroke = new SolidColor(ColorKt.c(0xFF222222L));
        ArrayList<PathNode> lid = new ArrayList<PathNode>(32);
        // The lid rises from y=6 to the top edge y=2, spanning x=10 to 14 there, with its sides at
        // x=8 and x=16.
        lid.add(new PathNode.MoveTo(8f, 6f));
        lid.add(new PathNode.VerticalTo(4.0f));
        lid.add(new PathNode.CurveTo(8f, 3f, 9f, 2f, 10.0f, 2f));
        lid.add(new PathNode.HorizontalTo(14f));
        lid.add(new PathNode.CurveTo(15f, 2f, 16f, 3f, 16f, 4f));
        lid.add(new PathNode.VerticalTo(6f));
        ImageVector.Builder.d(builder, lid, 0, null, 1.0f, lidStroke, 1.0f, 2.0f, 1, 1);

        SolidColor linesStroke = new SolidColor(ColorKt.c(0xFF222222L));
        ArrayList<PathNode> lines = new ArrayList<PathNode>(32);
        // This line and the next one at x=14 lie 2 either side of x=12, each running from y=11 to
        // y=17.
        lines.add(new PathNode.MoveTo(10.0f, 11f));
        lines.add(new PathNode.VerticalTo(17f));
        ImageVector.Builder.d(builder, lines, 0, null, 1.0f, linesStroke, 1.0f, 2.0f, 1, 1);

        SolidColor lines2Stroke = new SolidColor(ColorKt.c(0xFF222222L));
        ArrayList<PathNode> lines2 = new ArrayList<PathNode>(32);
        lines2.add(new PathNode.MoveTo(14f, 11f));
        lines2.add(new PathNode.VerticalTo(17f));
        ImageVector.Builder.d(builder, lines2, 0, null, 1.0f, lines2Stroke, 1.0f, 2.0f, 1, 1);

        ImageVector out = builder.e();
        trash = out;
        return out;
    }

    // -------- X (#060606) ----------
    public static ImageVector createClose() {
        ImageVector existing = close;
        if (existing != null) return existing;

        ImageVector.Builder builder = new ImageVector.Builder(
                "X",
                24f, 24f,
                24f, 24f,
                0L, 0, false, 224
        );
        // 0xFF060606 is a near-black grey, distinct from both the pure black and the 0xFF222222
        // used by other icons.
        SolidColor stroke = new SolidColor(ColorKt.c(0xFF060606L));
        A_2 defaults = m_2.a;
        ArrayList<PathNode> d1 = new ArrayList<PathNode>(32);
        // The two diagonals, (18,6) to (6,18) and (6,6) to (18,18), cross at the centre (12,12).
        d1.add(new PathNode.MoveTo(18f, 6f));
        d1.add(new PathNode.LineTo(6f, 18f));
        ImageVector.Builder.d(builder, d1, 0, null, 1.0f, stroke, 1.0f, 2.0f, 1, 1);

        SolidColor stroke2 = new SolidColor(ColorKt.c(0xFF060606L));
        ArrayList<PathNode> d2 = new ArrayList<PathNode>(32);
        d2.add(new PathNode.MoveTo(6f, 6f));
        d2.add(new PathNode.LineTo(18f, 18f));
        ImageVector.Builder.d(builder, d2, 0, null, 1.0f, stroke2, 1.0f, 2.0f, 1, 1);

        ImageVector out = builder.e();
        close = out;
        return out;
    }
}
