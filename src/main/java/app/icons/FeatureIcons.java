/*
 * Builds three vector icons on request, each from a Builder that first receives a rounded-square
 * background path and then the foreground shapes, and caches the built ImageVector in a public
 * static field. Each getter checks its own field first, so a given icon is built once and later
 * calls return the same object. The getters share no state, do not call one another and can run in
 * any order. Shapes come either from a PathBuilder (filled through PathStart and PathEnd helpers)
 * or from hand-built PathNode lists closed with NodeListEnd; both go to Builder.d with colors made
 * from SolidColor.
 */
package app.icons;

import kotlin.Unit;

import G6.A_2;

import helpers.NodeListEnd;
import helpers.PathEnd;
import helpers.PathStart;

import U0.D_2;
import U0.SolidColor;

import a1.ImageVector;
import a1.ImageVector.Builder;
import a1.PathBuilder;
import a1.PathNode;
import a1.m_2;

import java.util.ArrayList;

/**
 * Holds only static getters and their cache fields; since no getter depends on another, each icon
 * can be requested on its own.
 */
public final class FeatureIcons {
    /**
     * A single shared instance; the getters and cache fields are static, so callers reach them
     * through the class name without needing it.
     */
    public static final FeatureIcons INSTANCE = new FeatureIcons();

    // Icons are built on first use and cached in these fields.
    public static ImageVector aiFeatureIcon;
    public static ImageVector cachedIcon3;
    public static ImageVector cachedIcon4;
    public static ImageVector downloadingBookFeatureIcon;
    public static ImageVector cachedIcon5;
    public static ImageVector cachedIcon6;
    public static ImageVector favouritesFeatureIcon;

    /**
     * Returns the icon named "AiFeatureIcon". On a first call it adds a background square, opens a
     * clipped group, adds one closed curved outline and three very short horizontal marks inside
     * that group, ends the group, then builds and caches the result.
     */
    public static ImageVector getAiFeatureIcon() {
        ImageVector cached = aiFeatureIcon;
        // A non-null field means an earlier call already built the icon, and that same instance
        // comes back. Because the field is public, setting it to null from elsewhere makes the
        // next call build a fresh one.
        if (cached != null) {
            return cached;
        }
        // The four numbers after the name are 24 here, matching the 0 to 24 range the background
        // path spans; the trailing 0L, 0, false, 224 are the same in all three getters.
        Builder builder = new Builder(
                "AiFeatureIcon",
                24,
                24,
                24,
                24, 0L, 0, false, 224
        );
        SolidColor solidColor = new SolidColor(D_2.c(4_294_945_280L));
        A_2 faq = m_2.a;
        PathBuilder path = new PathBuilder();
        // The straight edges run between points inset 4 units from each corner: the top edge from
        // (4,0) to (20,0), the right edge from (24,4) to (24,20), and so on. path.a is called with
        // each corner's far endpoint in turn, and the outline ends back at (4,0) before close.
        path.moveTo(4.0F, 0.0F);
        path.lineTo(20.0F, 0.0F);
        path.a(24.0F, 4.0F);
        path.lineTo(24.0F, 20.0F);
        path.a(20.0F, 24.0F);
        path.lineTo(4.0F, 24.0F);
        path.a(0.0F, 20.0F);
        path.lineTo(0.0F, 4.0F);
        path.a(4.0F, 0.0F);
        path.close();
        // The fifth argument is 0.2 for this background, while the matching background calls in
        // the other two getters pass 1.0. The second color slot is null, so only the first color
        // is supplied.
        Builder.d(builder, path.a, 0, solidColor, 0.2F, null, 1.0F, 0.0F, 0, 0);
        // The following paths are grouped and clipped to this square.
        ArrayList nodes = new ArrayList(32);
        // The clip square is traced with relative moves: start at (4,4), +16 horizontally to
        // (20,4), +16 vertically to (20,20), −16 horizontally to (4,20), then close back to (4,4).
        // That gives a 16-unit square centred in the 24-unit background.
        nodes.add(new PathNode.MoveTo(4.0F, 4.0F));
        nodes.add(new PathNode.RelativeHorizontalTo(16.0F));
        nodes.add(new PathNode.RelativeVerticalTo(16.0F));
        nodes.add(new PathNode.RelativeHorizontalTo(-16.0F));
        nodes.add(PathNode.Close.INSTANCE);
        // The empty name and the values 0, 0, 0, 1, 1, 0, 0 come before the clip node list.
        // clearGroup near the end of the method is the matching call that ends this group, so any
        // path meant to be clipped must be added before it.
        builder.addGroup("", 0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 0.0F, 0.0F, nodes);
        // The same color value is built into two separate SolidColor objects, which fill both
        // color slots of the call below; changing the shade means changing both lines.
        solidColor = new SolidColor(D_2.c(4_294_611_244L));
        SolidColor strokeColor = new SolidColor(D_2.c(4_294_611_244L));
        // PathStart.moveTo returns a new PathBuilder already placed at (9.242, 17.227). The eight
        // curves then sweep round a roughly circular outline through points such as (18.645,
        // 10.967) and (5.9, 9.973), stopping at (6.438, 14.423).
        path = PathStart.moveTo(9.242F, 17.227F);
        path.curveTo(10.614F, 17.931F, 12.192F, 18.122F, 13.692F, 17.764F);
        path.curveTo(15.192F, 17.408F, 16.516F, 16.527F, 17.424F, 15.28F);
        path.curveTo(18.332F, 14.034F, 18.765F, 12.504F, 18.645F, 10.967F);
        path.curveTo(18.525F, 9.429F, 17.86F, 7.985F, 16.77F, 6.895F);
        path.curveTo(15.679F, 5.805F, 14.235F, 5.14F, 12.698F, 5.02F);
        path.curveTo(11.16F, 4.9F, 9.631F, 5.333F, 8.384F, 6.241F);
        path.curveTo(7.138F, 7.149F, 6.257F, 8.472F, 5.9F, 9.973F);
        path.curveTo(5.543F, 11.473F, 5.734F, 13.051F, 6.438F, 14.423F);
        // The final pair repeats the start point (9.242, 17.227), so after the corner at (5,
        // 18.665), below and left of the circle, the outline returns to where it began.
        PathEnd.linesToAndClose(path, 5.0F, 18.665F, 9.242F, 17.227F);
        // Unlike the background call, both color slots are filled here, the seventh value is
        // 1.3634 and the last two are 1, 1 instead of 0, 0.
        Builder.d(builder, path.a, 0, solidColor, 1.0F, strokeColor, 1.0F, 1.3634F, 1, 1);
        solidColor = new SolidColor(D_2.c(4_294_967_295L));
        nodes = new ArrayList(32);
        // Each mark is an open two-node list: a move, then a horizontal segment only 0.008 long
        // (9.575 to 9.583 at y 12), with no close node. The first color slot is null and the color
        // goes in the second.
        nodes.add(new PathNode.MoveTo(9.575F, 12.0F));
        nodes.add(new PathNode.HorizontalTo(9.583F));
        Builder.d(builder, nodes, 0, null, 1.0F, solidColor, 1.0F, 1.33333F, 1, 1);
        solidColor = new SolidColor(D_2.c(4_294_967_295L));
        nodes = new ArrayList(32);
        // The second mark sits 2.667 units right of the first (12.242 − 9.575); the third, at
        // 14.908, keeps nearly the same gap of 2.666.
        nodes.add(new PathNode.MoveTo(12.242F, 12.0F));
        nodes.add(new PathNode.HorizontalTo(12.249F));
        Builder.d(builder, nodes, 0, null, 1.0F, solidColor, 1.0F, 1.33333F, 1, 1);
        solidColor = new SolidColor(D_2.c(4_294_967_295L));
        nodes = new ArrayList(32);
        nodes.add(new PathNode.MoveTo(14.908F, 12.0F));
        nodes.add(new PathNode.HorizontalTo(14.916F));
        Builder.d(builder, nodes, 0, null, 1.0F, solidColor, 1.0F, 1.33333F, 1, 1);
        // Ends the group opened by addGroup. The curved outline and the three marks were added
        // between the two calls, so they are the group's contents.
        builder.clearGroup();
        // The vector is stored before it is returned, so the next call takes the early-return
        // branch.
        ImageVector newIcon = builder.build();
        aiFeatureIcon = newIcon;
        return newIcon;
    }

    /**
     * Returns the icon named "DownloadingBookFeatureIcon". On a first call it adds a slightly
     * wider background, one many-subpath shape in a second color, and seventeen thin strips and
     * arcs in a third color, then builds and caches the result.
     */
    public static ImageVector getDownloadingBookFeatureIcon() {
        ImageVector cached = downloadingBookFeatureIcon;
        if (cached != null) {
            return cached;
        }
        // The second and fourth arguments are 25 here rather than 24, and the background below is
        // wider than in the other icons, spanning x from 0 to 24.228.
        Builder builder = new Builder("DownloadingBookFeatureIcon", 25, 24, 25, 24, 0L, 0, false, 224);

        SolidColor accent = new SolidColor(D_2.c(4_292_732_927L));
        A_2 softBackground = m_2.a;
        PathBuilder softBackgroundPath = new PathBuilder();
        // This uses the same inset-corner scheme as the other backgrounds, shifted on the right:
        // the top edge ends at 20.228 and the right edge lies at x 24.228, 0.228 further out than
        // in the 24-unit icons.
        softBackgroundPath.moveTo(4.0F, 0.0F);
        softBackgroundPath.lineTo(20.228F, 0.0F);
        softBackgroundPath.a(24.228F, 4.0F);
        softBackgroundPath.lineTo(24.228F, 20.0F);
        softBackgroundPath.a(20.228F, 24.0F);
        softBackgroundPath.lineTo(4.0F, 24.0F);
        softBackgroundPath.a(0.0F, 20.0F);
        softBackgroundPath.lineTo(0.0F, 4.0F);
        softBackgroundPath.a(4.0F, 0.0F);
        softBackgroundPath.close();
        Unit unit = Unit.INSTANCE;

        // Like the favourites background, and unlike the AI one, this passes 1.0 as the fifth
        // argument.
        Builder.d(builder, softBackgroundPath.a, 0, accent, 1.0F, null, 1.0F, 0.0F, 0, 0);

        SolidColor fillColor = new SolidColor(D_2.c(4_278_225_151L));
        // arrowPath holds one outer outline plus many inner regions. Each is a separate subpath
        // begun by moveTo and ended by close or PathEnd.linesToAndClose, and all of them are added
        // together, with one color, in the single call after the last close.
        PathBuilder arrowPath = PathStart.moveTo(18.739F, 7.115F);
        arrowPath.curveTo(16.728F, 4.3F, 13.449F, 4.021F, 12.129F, 4.001F);
        arrowPath.curveTo(10.853F, 3.982F, 8.141F, 4.406F, 6.159F, 6.443F);
        arrowPath.curveTo(4.688F, 7.954F, 3.974F, 9.835F, 4.001F, 12.009F);
        arrowPath.curveTo(4.025F, 13.979F, 4.7F, 15.602F, 5.934F, 17.082F);
        arrowPath.curveTo(7.757F, 19.267F, 10.345F, 19.833F, 12.156F, 19.833F);
        arrowPath.curveTo(12.207F, 19.833F, 12.258F, 19.833F, 12.309F, 19.832F);
        arrowPath.curveTo(14.073F, 19.785F, 17.125F, 19.279F, 18.947F, 16.297F);
        arrowPath.curveTo(19.753F, 14.978F, 20.208F, 13.442F, 20.227F, 11.971F);
        // The last curve ends on the starting point (18.739, 7.115), closing the outer outline,
        // which spans about x 4 to 20.26 and y 3.98 to 19.83, before the first inner region
        // begins.
        arrowPath.curveTo(20.258F, 9.6F, 19.309F, 7.909F, 18.739F, 7.115F);
        arrowPath.close();
        // The inner regions follow, each bounded by its own points; this one lies between x 17.211
        // and 19.263 and between y 8.449 and 11.314.
        arrowPath.moveTo(19.263F, 11.314F);
        arrowPath.lineTo(17.719F, 11.309F);
        arrowPath.curveTo(17.67F, 10.203F, 17.481F, 9.256F, 17.211F, 8.449F);
        arrowPath.lineTo(18.389F, 8.453F);
        arrowPath.curveTo(18.773F, 9.143F, 19.168F, 10.109F, 19.263F, 11.314F);
        arrowPath.close();
        arrowPath.moveTo(4.981F, 12.353F);
        arrowPath.lineTo(6.591F, 12.357F);
        arrowPath.curveTo(6.655F, 13.26F, 6.803F, 14.265F, 7.121F, 15.25F);
        arrowPath.horizontalLineTo(5.812F);
        arrowPath.curveTo(5.321F, 14.376F, 5.044F, 13.414F, 4.981F, 12.353F);
        arrowPath.close();
        arrowPath.moveTo(12.64F, 4.852F);
        arrowPath.curveTo(13.116F, 5.031F, 14.496F, 5.663F, 15.509F, 7.371F);
        // The closing pair (12.64, 4.852) equals the moveTo just above, so this subpath also ends
        // where it started.
        PathEnd.linesToAndClose(arrowPath, 12.634F, 7.363F, 12.64F, 4.852F);
        arrowPath.moveTo(11.694F, 4.891F);
        // verticalLineTo keeps x at 11.694 and moves from y 4.891 down to 7.36.
        arrowPath.verticalLineTo(7.36F);
        arrowPath.lineTo(8.738F, 7.352F);
        arrowPath.curveTo(9.845F, 5.609F, 11.414F, 4.989F, 11.694F, 4.891F);
        arrowPath.close();
        arrowPath.moveTo(11.694F, 8.434F);
        arrowPath.verticalLineTo(11.296F);
        arrowPath.lineTo(7.634F, 11.287F);
        arrowPath.curveTo(7.661F, 10.153F, 7.873F, 9.209F, 8.189F, 8.425F);
        arrowPath.lineTo(11.694F, 8.434F);
        arrowPath.close();
        arrowPath.moveTo(6.552F, 11.283F);
        arrowPath.lineTo(4.993F, 11.278F);
        arrowPath.curveTo(5.086F, 10.242F, 5.413F, 9.279F, 5.932F, 8.417F);
        arrowPath.lineTo(7.023F, 8.42F);
        arrowPath.curveTo(6.743F, 9.227F, 6.56F, 10.175F, 6.552F, 11.283F);
        arrowPath.close();
        arrowPath.moveTo(7.657F, 12.359F);
        arrowPath.lineTo(11.694F, 12.369F);
        arrowPath.verticalLineTo(15.25F);
        arrowPath.horizontalLineTo(8.228F);
        arrowPath.curveTo(7.938F, 14.462F, 7.73F, 13.509F, 7.657F, 12.359F);
        arrowPath.close();
        arrowPath.moveTo(11.694F, 16.325F);
        arrowPath.verticalLineTo(18.9F);
        arrowPath.curveTo(11.148F, 18.726F, 9.726F, 18.116F, 8.719F, 16.325F);
        arrowPath.horizontalLineTo(11.694F);
        arrowPath.close();
        arrowPath.moveTo(12.615F, 18.919F);
        arrowPath.lineTo(12.634F, 16.325F);
        arrowPath.horizontalLineTo(15.613F);
        arrowPath.curveTo(14.693F, 18.108F, 13.317F, 18.751F, 12.615F, 18.919F);
        arrowPath.close();
        arrowPath.moveTo(12.634F, 15.25F);
        arrowPath.verticalLineTo(12.372F);
        arrowPath.lineTo(16.612F, 12.381F);
        arrowPath.curveTo(16.565F, 13.522F, 16.373F, 14.468F, 16.097F, 15.25F);
        arrowPath.horizontalLineTo(12.634F);
        arrowPath.close();
        arrowPath.moveTo(12.634F, 11.297F);
        arrowPath.verticalLineTo(8.437F);
        arrowPath.lineTo(16.039F, 8.447F);
        arrowPath.curveTo(16.345F, 9.229F, 16.56F, 10.172F, 16.611F, 11.307F);
        arrowPath.lineTo(12.634F, 11.297F);
        arrowPath.close();
        arrowPath.moveTo(17.666F, 7.378F);
        arrowPath.lineTo(16.768F, 7.375F);
        arrowPath.curveTo(16.442F, 6.718F, 16.067F, 6.187F, 15.696F, 5.76F);
        arrowPath.curveTo(16.392F, 6.129F, 17.078F, 6.649F, 17.666F, 7.378F);
        arrowPath.close();
        arrowPath.moveTo(8.564F, 5.823F);
        arrowPath.curveTo(8.194F, 6.228F, 7.818F, 6.732F, 7.491F, 7.347F);
        arrowPath.lineTo(6.715F, 7.344F);
        arrowPath.curveTo(6.807F, 7.238F, 6.903F, 7.133F, 7.001F, 7.031F);
        arrowPath.curveTo(7.497F, 6.524F, 8.029F, 6.128F, 8.564F, 5.823F);
        arrowPath.close();
        arrowPath.moveTo(6.674F, 16.455F);
        arrowPath.curveTo(6.637F, 16.412F, 6.6F, 16.368F, 6.563F, 16.325F);
        arrowPath.horizontalLineTo(7.547F);
        arrowPath.curveTo(7.834F, 16.925F, 8.202F, 17.498F, 8.672F, 18.017F);
        arrowPath.curveTo(7.951F, 17.63F, 7.256F, 17.113F, 6.674F, 16.455F);
        arrowPath.close();
        arrowPath.moveTo(15.679F, 18.09F);
        arrowPath.curveTo(16.082F, 17.6F, 16.581F, 17.004F, 16.858F, 16.325F);
        arrowPath.horizontalLineTo(17.733F);
        arrowPath.curveTo(17.191F, 17.008F, 16.346F, 17.713F, 15.679F, 18.09F);
        arrowPath.close();
        arrowPath.moveTo(18.428F, 15.25F);
        arrowPath.horizontalLineTo(17.264F);
        arrowPath.curveTo(17.564F, 14.264F, 17.688F, 13.266F, 17.721F, 12.384F);
        arrowPath.lineTo(19.267F, 12.388F);
        arrowPath.curveTo(19.176F, 13.614F, 18.779F, 14.589F, 18.428F, 15.25F);
        arrowPath.close();

        // Every subpath from the outer outline to the last inner region is handed over here in one
        // call, so they share a single color.
        Builder.d(builder, arrowPath.a, 0, fillColor, 1.0F, null, 1.0F, 0.0F, 0, 0);

        // Seventeen shapes below, the sixteen node lists plus the final bottomArcPath, each get
        // their own SolidColor built from the same value 4_278_223_088L; changing that shade means
        // editing all seventeen.
        SolidColor progressFill = new SolidColor(D_2.c(4_278_223_088L));
        ArrayList nodes = new ArrayList(32);
        // A thin strip: from (16.103, 8.614) left to (12.632, 8.603), up to (12.634, 8.267), right
        // to (15.981, 8.283) and back. It is about 3.5 units long and 0.34 units tall.
        nodes.add(new PathNode.MoveTo(16.103F, 8.614F));
        nodes.add(new PathNode.LineTo(12.632F, 8.603F));
        nodes.add(new PathNode.LineTo(12.634F, 8.267F));
        nodes.add(new PathNode.LineTo(15.981F, 8.283F));
        nodes.add(new PathNode.LineTo(16.103F, 8.614F));
        // One Close instance is kept in a local and reused by every later node list, either added
        // directly or passed to NodeListEnd.lineToAndClose.
        PathNode.Close close = PathNode.Close.INSTANCE;
        nodes.add(close);
        Builder.d(builder, nodes, 0, progressFill, 1.0F, null, 1.0F, 0.0F, 0, 0);

        progressFill = new SolidColor(D_2.c(4_278_223_088L));
        nodes = new ArrayList(32);
        nodes.add(new PathNode.MoveTo(11.694F, 8.599F));
        nodes.add(new PathNode.LineTo(8.125F, 8.591F));
        nodes.add(new PathNode.LineTo(8.252F, 8.26F));
        nodes.add(new PathNode.LineTo(11.694F, 8.264F));
        // VerticalTo keeps the current x of 11.694 from the previous LineTo and returns to y
        // 8.599, the starting height, before close.
        nodes.add(new PathNode.VerticalTo(8.599F));
        nodes.add(close);
        Builder.d(builder, nodes, 0, progressFill, 1.0F, null, 1.0F, 0.0F, 0, 0);

        progressFill = new SolidColor(D_2.c(4_278_223_088L));
        nodes = new ArrayList(32);
        nodes.add(new PathNode.MoveTo(11.693F, 12.536F));
        nodes.add(new PathNode.LineTo(7.668F, 12.529F));
        nodes.add(new PathNode.LineTo(7.642F, 12.192F));
        nodes.add(new PathNode.LineTo(11.693F, 12.2F));
        nodes.add(new PathNode.VerticalTo(12.536F));
        nodes.add(close);
        Builder.d(builder, nodes, 0, progressFill, 1.0F, null, 1.0F, 0.0F, 0, 0);

        progressFill = new SolidColor(D_2.c(4_278_223_088L));
        nodes = new ArrayList(32);
        nodes.add(new PathNode.MoveTo(16.605F, 12.544F));
        nodes.add(new PathNode.LineTo(12.634F, 12.536F));
        nodes.add(new PathNode.VerticalTo(12.201F));
        nodes.add(new PathNode.LineTo(16.622F, 12.215F));
        // NodeListEnd.lineToAndClose takes the coordinates first, then the list and the Close
        // node, whereas PathEnd.linesToAndClose takes the builder first. The pair (16.605, 12.544)
        // repeats this list's MoveTo.
        NodeListEnd.lineToAndClose(16.605F, 12.544F, nodes, close);
        Builder.d(builder, nodes, 0, progressFill, 1.0F, null, 1.0F, 0.0F, 0, 0);

        progressFill = new SolidColor(D_2.c(4_278_223_088L));
        nodes = new ArrayList(32);
        nodes.add(new PathNode.MoveTo(19.251F, 12.551F));
        nodes.add(new PathNode.LineTo(17.712F, 12.552F));
        nodes.add(new PathNode.LineTo(17.727F, 12.214F));
        nodes.add(new PathNode.LineTo(19.282F, 12.218F));
        NodeListEnd.lineToAndClose(19.251F, 12.551F, nodes, close);
        Builder.d(builder, nodes, 0, progressFill, 1.0F, null, 1.0F, 0.0F, 0, 0);

        progressFill = new SolidColor(D_2.c(4_278_223_088L));
        nodes = new ArrayList(32);
        nodes.add(new PathNode.MoveTo(18.473F, 8.609F));
        nodes.add(new PathNode.LineTo(17.266F, 8.616F));
        nodes.add(new PathNode.LineTo(17.159F, 8.291F));
        nodes.add(new PathNode.LineTo(18.308F, 8.299F));
        NodeListEnd.lineToAndClose(18.473F, 8.609F, nodes, close);
        Builder.d(builder, nodes, 0, progressFill, 1.0F, null, 1.0F, 0.0F, 0, 0);

        progressFill = new SolidColor(D_2.c(4_278_223_088L));
        nodes = new ArrayList(32);
        nodes.add(new PathNode.MoveTo(11.694F, 16.49F));
        nodes.add(new PathNode.LineTo(8.815F, 16.489F));
        nodes.add(new PathNode.LineTo(8.627F, 16.174F));
        nodes.add(new PathNode.LineTo(11.699F, 16.156F));
        NodeListEnd.lineToAndClose(11.694F, 16.49F, nodes, close);
        Builder.d(builder, nodes, 0, progressFill, 1.0F, null, 1.0F, 0.0F, 0, 0);

        progressFill = new SolidColor(D_2.c(4_278_223_088L));
        nodes = new ArrayList(32);
        nodes.add(new PathNode.MoveTo(15.529F, 16.48F));
        nodes.add(new PathNode.LineTo(12.631F, 16.49F));
        nodes.add(new PathNode.LineTo(12.634F, 16.154F));
        nodes.add(new PathNode.LineTo(15.702F, 16.163F));
        NodeListEnd.lineToAndClose(15.529F, 16.48F, nodes, close);
        Builder.d(builder, nodes, 0, progressFill, 1.0F, null, 1.0F, 0.0F, 0, 0);

        progressFill = new SolidColor(D_2.c(4_278_223_088L));
        nodes = new ArrayList(32);
        nodes.add(new PathNode.MoveTo(7.626F, 16.483F));
        nodes.add(new PathNode.LineTo(6.715F, 16.5F));
        nodes.add(new PathNode.LineTo(6.445F, 16.194F));
        nodes.add(new PathNode.LineTo(7.494F, 16.192F));
        NodeListEnd.lineToAndClose(7.626F, 16.483F, nodes, close);
        Builder.d(builder, nodes, 0, progressFill, 1.0F, null, 1.0F, 0.0F, 0, 0);

        progressFill = new SolidColor(D_2.c(4_278_223_088L));
        nodes = new ArrayList(32);
        nodes.add(new PathNode.MoveTo(6.602F, 12.522F));
        nodes.add(new PathNode.LineTo(4.99F, 12.521F));
        nodes.add(new PathNode.LineTo(4.966F, 12.184F));
        nodes.add(new PathNode.LineTo(6.583F, 12.192F));
        NodeListEnd.lineToAndClose(6.602F, 12.522F, nodes, close);
        Builder.d(builder, nodes, 0, progressFill, 1.0F, null, 1.0F, 0.0F, 0, 0);

        progressFill = new SolidColor(D_2.c(4_278_223_088L));
        nodes = new ArrayList(32);
        nodes.add(new PathNode.MoveTo(6.968F, 8.586F));
        nodes.add(new PathNode.LineTo(5.835F, 8.581F));
        nodes.add(new PathNode.LineTo(6.02F, 8.255F));
        nodes.add(new PathNode.LineTo(7.08F, 8.252F));
        NodeListEnd.lineToAndClose(6.968F, 8.586F, nodes, close);
        Builder.d(builder, nodes, 0, progressFill, 1.0F, null, 1.0F, 0.0F, 0, 0);

        progressFill = new SolidColor(D_2.c(4_278_223_088L));
        nodes = new ArrayList(32);
        nodes.add(new PathNode.MoveTo(17.591F, 16.497F));
        nodes.add(new PathNode.LineTo(16.783F, 16.491F));
        nodes.add(new PathNode.LineTo(16.925F, 16.174F));
        nodes.add(new PathNode.LineTo(17.852F, 16.179F));
        NodeListEnd.lineToAndClose(17.591F, 16.497F, nodes, close);
        Builder.d(builder, nodes, 0, progressFill, 1.0F, null, 1.0F, 0.0F, 0, 0);

        progressFill = new SolidColor(D_2.c(4_278_223_088L));
        nodes = new ArrayList(32);
        nodes.add(new PathNode.MoveTo(8.744F, 7.345F));
        nodes.add(new PathNode.LineTo(8.745F, 7.333F));
        // A curved strip: out along one pair of curves to (11.7, 4.687), down to (11.694, 5.042),
        // then back along a second, inner pair of curves to the start at (8.744, 7.345).
        nodes.add(new PathNode.CurveTo(8.772F, 7.294F, 9.208F, 6.33F, 10.04F, 5.626F));
        nodes.add(new PathNode.CurveTo(10.884F, 4.911F, 11.667F, 4.696F, 11.7F, 4.687F));
        nodes.add(new PathNode.LineTo(11.694F, 5.042F));
        nodes.add(new PathNode.CurveTo(11.686F, 5.045F, 10.995F, 5.218F, 10.195F, 5.863F));
        nodes.add(new PathNode.CurveTo(9.253F, 6.621F, 8.75F, 7.337F, 8.744F, 7.345F));
        nodes.add(close);
        Builder.d(builder, nodes, 0, progressFill, 1.0F, null, 1.0F, 0.0F, 0, 0);

        progressFill = new SolidColor(D_2.c(4_278_223_088L));
        nodes = new ArrayList(32);
        nodes.add(new PathNode.MoveTo(15.51F, 7.373F));
        nodes.add(new PathNode.CurveTo(15.506F, 7.366F, 15.173F, 6.773F, 14.241F, 6.009F));
        nodes.add(new PathNode.CurveTo(13.501F, 5.403F, 12.648F, 5.023F, 12.639F, 5.019F));
        nodes.add(new PathNode.LineTo(12.643F, 4.67F));
        nodes.add(new PathNode.CurveTo(12.683F, 4.686F, 13.567F, 5.069F, 14.324F, 5.748F));
        nodes.add(new PathNode.CurveTo(15.178F, 6.514F, 15.487F, 7.318F, 15.503F, 7.347F));
        nodes.add(new PathNode.LineTo(15.51F, 7.373F));
        nodes.add(close);
        Builder.d(builder, nodes, 0, progressFill, 1.0F, null, 1.0F, 0.0F, 0, 0);

        progressFill = new SolidColor(D_2.c(4_278_223_088L));
        nodes = new ArrayList(32);
        nodes.add(new PathNode.MoveTo(17.664F, 7.374F));
        nodes.add(new PathNode.CurveTo(17.66F, 7.368F, 17.21F, 6.953F, 16.718F, 6.561F));
        nodes.add(new PathNode.CurveTo(16.254F, 6.189F, 15.925F, 6.033F, 15.919F, 6.029F));
        nodes.add(new PathNode.LineTo(15.578F, 5.612F));
        nodes.add(new PathNode.CurveTo(15.605F, 5.625F, 16.361F, 6.004F, 16.841F, 6.42F));
        nodes.add(new PathNode.CurveTo(17.315F, 6.832F, 17.638F, 7.333F, 17.654F, 7.353F));
        nodes.add(new PathNode.LineTo(17.664F, 7.374F));
        nodes.add(close);
        Builder.d(builder, nodes, 0, progressFill, 1.0F, null, 1.0F, 0.0F, 0, 0);

        progressFill = new SolidColor(D_2.c(4_278_223_088L));
        nodes = new ArrayList(32);
        nodes.add(new PathNode.MoveTo(6.716F, 7.344F));
        nodes.add(new PathNode.LineTo(6.72F, 7.331F));
        nodes.add(new PathNode.CurveTo(6.735F, 7.313F, 7.002F, 6.897F, 7.466F, 6.463F));
        nodes.add(new PathNode.CurveTo(8.032F, 5.937F, 8.66F, 5.694F, 8.682F, 5.682F));
        nodes.add(new PathNode.LineTo(8.381F, 6.031F));
        nodes.add(new PathNode.CurveTo(8.376F, 6.033F, 8.139F, 6.117F, 7.55F, 6.591F));
        nodes.add(new PathNode.CurveTo(7.08F, 6.969F, 6.72F, 7.34F, 6.716F, 7.344F));
        nodes.add(close);
        Builder.d(builder, nodes, 0, progressFill, 1.0F, null, 1.0F, 0.0F, 0, 0);

        progressFill = new SolidColor(D_2.c(4_278_223_088L));
        // A thin crescent along the bottom: an outer curve from (12.137, 20) to (4.78, 15.334), an
        // inner curve back through (12.137, 19.664) and across to (19.434, 15.379), then an outer
        // return to (12.137, 20). At the middle it is 0.336 units thick.
        PathBuilder bottomArcPath = PathStart.moveTo(12.137F, 20.0F);
        bottomArcPath.curveTo(6.625F, 20.0F, 4.799F, 15.379F, 4.78F, 15.334F);
        bottomArcPath.lineTo(4.796F, 15.366F);
        bottomArcPath.curveTo(4.815F, 15.41F, 6.853F, 19.664F, 12.137F, 19.664F);
        bottomArcPath.curveTo(12.144F, 19.664F, 12.149F, 19.664F, 12.154F, 19.664F);
        bottomArcPath.curveTo(14.996F, 19.659F, 16.776F, 18.476F, 17.771F, 17.484F);
        bottomArcPath.curveTo(18.852F, 16.405F, 19.423F, 15.404F, 19.427F, 15.393F);
        bottomArcPath.lineTo(19.434F, 15.379F);
        bottomArcPath.curveTo(19.416F, 15.425F, 17.832F, 19.989F, 12.156F, 20.0F);
        bottomArcPath.curveTo(12.149F, 20.0F, 12.142F, 20.0F, 12.137F, 20.0F);
        bottomArcPath.close();
        Builder.d(builder, bottomArcPath.a, 0, progressFill, 1.0F, null, 1.0F, 0.0F, 0, 0);

        // The vector is cached before it is returned, like the other two getters.
        ImageVector newIcon = builder.build();
        downloadingBookFeatureIcon = newIcon;
        return newIcon;
    }

    /**
     * Returns the icon named "FavouritesFeatureIcon". On a first call it adds an opaque background
     * square and one closed heart-shaped outline given two colors, then builds and caches the
     * result.
     */
    public static ImageVector getFavouritesFeatureIcon() {
        ImageVector cached = favouritesFeatureIcon;
        if (cached != null) {
            return cached;
        }
        Builder builder = new Builder(
            "FavouritesFeatureIcon",
            24,
            24,
            24,
            24,
            0L,
            0,
            false,
            224
        );
        // The background geometry is identical to the AI icon's; only the color and the 1.0 passed
        // below differ.
        SolidColor softBackground = new SolidColor(D_2.c(4_294_958_300L));
        A_2 faq = m_2.a;
        PathBuilder path = new PathBuilder();
        path.moveTo(4.0F, 0.0F);
        path.lineTo(20.0F, 0.0F);
        path.a(24.0F, 4.0F);
        path.lineTo(24.0F, 20.0F);
        path.a(20.0F, 24.0F);
        path.lineTo(4.0F, 24.0F);
        path.a(0.0F, 20.0F);
        path.lineTo(0.0F, 4.0F);
        path.a(4.0F, 0.0F);
        path.close();
        Builder.d(builder, path.a, 0, softBackground, 1.0F, null, 1.0F, 0.0F, 0, 0);

        SolidColor heartFill = new SolidColor(D_2.c(4_292_887_106L));
        SolidColor heartStroke = new SolidColor(D_2.c(4_292_887_106L));
        // The heart outline is mirrored about x = 12. The lobes reach x 18.667 and 5.333 (12 ±
        // 6.667), their tops sit at (15, 6) and (9, 6), and the start point (16.667, 13.333) pairs
        // with (7.333, 13.333).
        path = PathStart.moveTo(16.667F, 13.333F);
        path.curveTo(17.66F, 12.36F, 18.667F, 11.193F, 18.667F, 9.667F);
        path.curveTo(18.667F, 8.694F, 18.28F, 7.762F, 17.593F, 7.074F);
        path.curveTo(16.905F, 6.386F, 15.972F, 6.0F, 15.0F, 6.0F);
        path.curveTo(13.883F, 6.0F, 13.08F, 6.302F, 12.143F, 7.193F);
        // A short curve across the notch between the lobes, from x 12.143 to 11.856, with control
        // points at y 7.269, just below the 7.193 endpoints.
        path.curveTo(12.063F, 7.269F, 11.936F, 7.269F, 11.856F, 7.193F);
        path.curveTo(10.919F, 6.302F, 10.117F, 6.0F, 9.0F, 6.0F);
        path.curveTo(8.027F, 6.0F, 7.095F, 6.386F, 6.407F, 7.074F);
        path.curveTo(5.72F, 7.762F, 5.333F, 8.694F, 5.333F, 9.667F);
        path.curveTo(5.333F, 11.2F, 6.333F, 12.367F, 7.333F, 13.333F);
        // The outline runs down to (11.858, 17.859), rounds the tip through control points at y
        // 17.937 to (12.141, 17.859), then climbs straight back to the start point before close.
        path.lineTo(11.858F, 17.859F);
        path.curveTo(11.937F, 17.937F, 12.063F, 17.937F, 12.141F, 17.859F);
        path.lineTo(16.667F, 13.333F);
        path.close();

        // The same color value fills both slots, and the trailing 1.33333, 1, 1 match the AI
        // icon's short-mark calls.
        Builder.d(builder, path.a, 0, heartFill, 1.0F, heartStroke, 1.0F, 1.33333F, 1, 1);

        ImageVector newIcon = builder.build();
        favouritesFeatureIcon = newIcon;
        return newIcon;
    }
}
