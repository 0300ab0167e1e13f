/*
 * Draws three fixed 32 by 32 emoji, a desktop computer, a crown and a globe, as Compose
 * ImageVectors from literal path coordinates. Each getter first checks its private cache field.
 * Otherwise it feeds filled or stroked paths into an ImageVector.Builder in back-to-front paint
 * order, builds the vector and stores it. Two private helpers shorten the repeated ending that
 * draws a line back to a shape's start and closes it. The public nullable fields are never set or
 * read by this object; they only hold vectors that other code stores there.
 */
package app.emoji

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * Vector-drawn emoji icons built in code.
 */
object EmojiIcons {


    /**
     * Null until getComputerEmoji first builds the icon. After that every call returns this same
     * object, so all callers share one ImageVector rather than getting a fresh one.
     */
    private var computerEmojiCache: ImageVector? = null

    /** 32x32 computer emoji. */
    @JvmStatic
    fun getComputerEmoji(): ImageVector {
        // Built once and kept for the life of the class; later calls return the same instance. Two
        // threads calling at the same time may each build one, and the later assignment replaces
        // the earlier.
        computerEmojiCache?.let { return it }
        // The viewport is 32 by 32, matching the default size, so every coordinate below is in the
        // same 0 to 32 units it is drawn at.
        val b = ImageVector.Builder("ComputerEmoji", 32.0f.dp, 32.0f.dp, 32.0f, 32.0f)
        // A single Close node is reused to end every subpath in this method.
        val close = PathNode.Close
        // Stand
        b.addPath(mutableListOf(PathNode.MoveTo(17.379f, 16.831f), PathNode.HorizontalTo(16.213f), PathNode.HorizontalTo(15.048f), PathNode.CurveTo(15.048f, 20.527f, 14.283f, 22.009f, 14.283f, 22.009f), PathNode.HorizontalTo(18.143f), PathNode.CurveTo(18.143f, 22.007f, 17.379f, 20.525f, 17.379f, 16.831f), close), PathFillType.NonZero, "", SolidColor(Color(4290237925L)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        // Paths are added in order, so each later path is painted over the earlier ones.
        // Reordering these calls changes what shows through.
        b.addPath(mutableListOf(PathNode.MoveTo(11.536f, 22.203f), PathNode.CurveTo(11.524f, 21.996f, 11.555f, 21.723f, 11.555f, 21.723f), PathNode.CurveTo(11.555f, 21.723f, 19.768f, 21.382f, 20.42f, 21.707f), PathNode.CurveTo(20.42f, 21.707f, 20.507f, 22.008f, 20.447f, 22.205f), PathNode.CurveTo(20.304f, 22.664f, 18.452f, 23.076f, 15.99f, 23.076f), PathNode.CurveTo(13.528f, 23.076f, 11.566f, 22.684f, 11.536f, 22.203f), close), PathFillType.NonZero, "", SolidColor(Color(4281301129L)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        // An ellipse of four curves around (16.001, 21.802). It spans x 11.544 to 20.458 and y
        // 20.93 to 22.673, so it is about 8.9 wide and 1.7 tall. It has the same color value as
        // the first stand path and is painted over the darker base just before it, which reaches
        // down to 23.076. About 0.4 units of that darker shape therefore stay visible below it as
        // a rim.
        b.addPath(mutableListOf(PathNode.MoveTo(16.001f, 22.673f), PathNode.CurveTo(18.463f, 22.673f, 20.458f, 22.283f, 20.458f, 21.802f), PathNode.CurveTo(20.458f, 21.32f, 18.463f, 20.93f, 16.001f, 20.93f), PathNode.CurveTo(13.539f, 20.93f, 11.544f, 21.32f, 11.544f, 21.802f), PathNode.CurveTo(11.544f, 22.283f, 13.539f, 22.673f, 16.001f, 22.673f), close), PathFillType.NonZero, "", SolidColor(Color(4290237925L)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        // This path begins at the same point as the first stand path (17.379, 16.831), so it lies
        // over the upper part of the stand in a different color.
        b.addPath(mutableListOf(PathNode.MoveTo(17.379f, 16.831f), PathNode.HorizontalTo(16.213f), PathNode.HorizontalTo(15.048f), PathNode.CurveTo(15.048f, 18.036f, 14.966f, 19.006f, 14.857f, 19.764f), PathNode.LineTo(17.637f, 20.182f), PathNode.CurveTo(17.495f, 19.371f, 17.379f, 18.268f, 17.379f, 16.831f), close), PathFillType.NonZero, "", SolidColor(Color(4285112762L)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        // A highlight on the stand's base, added last among the stand shapes so it lies on the
        // lighter ellipse. Its last curve ends on its starting point (14.456, 20.985), so the
        // close adds no visible edge.
        b.addPath(mutableListOf(PathNode.MoveTo(14.456f, 20.985f), PathNode.CurveTo(14.456f, 20.985f, 13.781f, 21.261f, 13.933f, 21.462f), PathNode.CurveTo(14.169f, 21.778f, 14.828f, 21.976f, 16.422f, 22.083f), PathNode.CurveTo(17.542f, 22.157f, 17.103f, 22.47f, 16.05f, 22.533f), PathNode.CurveTo(15.311f, 22.577f, 11.769f, 22.606f, 11.558f, 21.867f), PathNode.CurveTo(11.388f, 21.266f, 13.951f, 20.985f, 14.456f, 20.985f), close), PathFillType.NonZero, "", SolidColor(Color(4293848814L)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        // Keyboard base
        var path = PathBuilder()
        // This outline is redrawn, nearly point for point, as the outer contour further down. Both
        // copies must change together.
        path.moveTo(22.428f, 23.717f)
        // The base is a trapezoid. Its top edge runs from x 22.428 to 9.554 at y 23.717, and its
        // bottom edge from 7.909 to 24.091 at y 26.342, so it widens downward by about 1.65 units
        // on each side. Only the four corners are short curves; the sides are straight lines.
        path.horizontalLineTo(9.554f)
        path.curveTo(9.378f, 23.717f, 9.202f, 23.815f, 9.104f, 23.971f)
        path.lineTo(7.691f, 25.914f)
        path.curveTo(7.561f, 26.092f, 7.689f, 26.342f, 7.909f, 26.342f)
        path.horizontalLineTo(24.091f)
        path.curveTo(24.313f, 26.342f, 24.44f, 26.092f, 24.309f, 25.914f)
        path.lineTo(22.878f, 23.953f)
        path.curveTo(22.782f, 23.815f, 22.606f, 23.717f, 22.428f, 23.717f)
        path.close()
        // This fill has the same color value as the highlight on the stand base. The key rows that
        // follow are painted on top of it at 0.57 alpha, so they show as tinted marks on this
        // surface.
        b.addPath(path.nodes, PathFillType.NonZero, "", SolidColor(Color(4293848814L)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        // Bottom key rows
        var keyNodes: MutableList<PathNode>
        // Each key is a four-sided shape about 0.2 units tall. The first row spans y 24.365 to
        // 24.579, which is 0.214 units.
        keyNodes = mutableListOf(PathNode.MoveTo(10.847f, 24.579f), PathNode.HorizontalTo(9.964f), PathNode.LineTo(10.082f, 24.365f), PathNode.HorizontalTo(10.965f))
        // The closing line goes back to the key's own start point, so the x and y here must match
        // the MoveTo above.
        keyNodes.lineToAndClose(10.847f, 24.579f, close)
        // Every key uses the same color at 0.57 alpha. Changing one key's alpha would make it
        // stand out from the rest of the row.
        b.addPath(keyNodes, PathFillType.NonZero, "", SolidColor(Color(4285112762L)), 0.57f, null, 0.57f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        // All keys in a row share the same two y values, so only the x values change from key to
        // key. In the first row the start points step right by about 1.3 units each: 10.847,
        // 12.239, 13.572, 14.884. Each key is about 0.88 wide at the bottom, e.g. 10.847 minus
        // 9.964.
        keyNodes = mutableListOf(PathNode.MoveTo(12.239f, 24.579f), PathNode.HorizontalTo(11.357f), PathNode.LineTo(11.455f, 24.365f), PathNode.HorizontalTo(12.375f))
        keyNodes.lineToAndClose(12.239f, 24.579f, close)
        b.addPath(keyNodes, PathFillType.NonZero, "", SolidColor(Color(4285112762L)), 0.57f, null, 0.57f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        keyNodes = mutableListOf(PathNode.MoveTo(13.572f, 24.579f), PathNode.HorizontalTo(12.67f), PathNode.LineTo(12.807f, 24.365f), PathNode.HorizontalTo(13.688f))
        keyNodes.lineToAndClose(13.572f, 24.579f, close)
        b.addPath(keyNodes, PathFillType.NonZero, "", SolidColor(Color(4285112762L)), 0.57f, null, 0.57f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        keyNodes = mutableListOf(PathNode.MoveTo(14.884f, 24.579f), PathNode.HorizontalTo(14.002f), PathNode.LineTo(14.14f, 24.365f), PathNode.HorizontalTo(14.983f))
        keyNodes.lineToAndClose(14.884f, 24.579f, close)
        b.addPath(keyNodes, PathFillType.NonZero, "", SolidColor(Color(4285112762L)), 0.57f, null, 0.57f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        keyNodes = mutableListOf(PathNode.MoveTo(16.197f, 24.579f), PathNode.HorizontalTo(15.295f), PathNode.LineTo(15.375f, 24.365f), PathNode.HorizontalTo(16.119f))
        keyNodes.lineToAndClose(16.197f, 24.579f, close)
        b.addPath(keyNodes, PathFillType.NonZero, "", SolidColor(Color(4285112762L)), 0.57f, null, 0.57f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        // From this key on, the slant reverses. Left of the middle, a key's top edge sits to the
        // right of its bottom edge (first key: bottom 9.964 to 10.847, top 10.082 to 10.965). Here
        // the top sits to the left (bottom 16.627 to 17.51, top 16.529 to 17.374). The key sides
        // therefore lean toward the middle, as the base's sides do.
        keyNodes = mutableListOf(PathNode.MoveTo(17.51f, 24.579f), PathNode.HorizontalTo(16.627f), PathNode.LineTo(16.529f, 24.365f), PathNode.HorizontalTo(17.374f))
        keyNodes.lineToAndClose(17.51f, 24.579f, close)
        b.addPath(keyNodes, PathFillType.NonZero, "", SolidColor(Color(4285112762L)), 0.57f, null, 0.57f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        keyNodes = mutableListOf(PathNode.MoveTo(18.882f, 24.579f), PathNode.HorizontalTo(17.98f), PathNode.LineTo(17.824f, 24.365f), PathNode.HorizontalTo(18.706f))
        keyNodes.lineToAndClose(18.882f, 24.579f, close)
        b.addPath(keyNodes, PathFillType.NonZero, "", SolidColor(Color(4285112762L)), 0.57f, null, 0.57f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        keyNodes = mutableListOf(PathNode.MoveTo(20.195f, 24.579f), PathNode.HorizontalTo(19.292f), PathNode.LineTo(19.136f, 24.365f), PathNode.HorizontalTo(20.039f))
        keyNodes.lineToAndClose(20.195f, 24.579f, close)
        b.addPath(keyNodes, PathFillType.NonZero, "", SolidColor(Color(4285112762L)), 0.57f, null, 0.57f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        // The last key of the first row is the widest: 21.978 minus 20.625 is about 1.35 units,
        // against about 0.88 for the others in the row.
        keyNodes = mutableListOf(PathNode.MoveTo(21.978f, 24.579f), PathNode.HorizontalTo(20.625f), PathNode.LineTo(20.469f, 24.365f), PathNode.HorizontalTo(21.842f))
        keyNodes.lineToAndClose(21.978f, 24.579f, close)
        b.addPath(keyNodes, PathFillType.NonZero, "", SolidColor(Color(4285112762L)), 0.57f, null, 0.57f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        // The second row runs from y 24.697 to 24.933 and is traced right to left, the reverse of
        // the first row.
        keyNodes = mutableListOf(PathNode.MoveTo(21.291f, 24.933f), PathNode.HorizontalTo(22.174f), PathNode.LineTo(22.018f, 24.697f), PathNode.HorizontalTo(21.115f))
        // This row is traced right to left, so each key ends its lineToAndClose at its right-hand
        // start point, here 21.291. Each key is a single simple contour, so under the NonZero rule
        // it fills the same area whichever way it is traced.
        keyNodes.lineToAndClose(21.291f, 24.933f, close)
        b.addPath(keyNodes, PathFillType.NonZero, "", SolidColor(Color(4285112762L)), 0.57f, null, 0.57f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        keyNodes = mutableListOf(PathNode.MoveTo(19.843f, 24.933f), PathNode.HorizontalTo(20.723f), PathNode.LineTo(20.547f, 24.697f), PathNode.HorizontalTo(19.665f))
        keyNodes.lineToAndClose(19.843f, 24.933f, close)
        b.addPath(keyNodes, PathFillType.NonZero, "", SolidColor(Color(4285112762L)), 0.57f, null, 0.57f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        keyNodes = mutableListOf(PathNode.MoveTo(18.51f, 24.933f), PathNode.HorizontalTo(19.391f), PathNode.LineTo(19.254f, 24.697f), PathNode.HorizontalTo(18.352f))
        keyNodes.lineToAndClose(18.51f, 24.933f, close)
        b.addPath(keyNodes, PathFillType.NonZero, "", SolidColor(Color(4285112762L)), 0.57f, null, 0.57f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        keyNodes = mutableListOf(PathNode.MoveTo(17.079f, 24.933f), PathNode.HorizontalTo(17.96f), PathNode.LineTo(17.804f, 24.697f), PathNode.HorizontalTo(16.961f))
        keyNodes.lineToAndClose(17.079f, 24.933f, close)
        b.addPath(keyNodes, PathFillType.NonZero, "", SolidColor(Color(4285112762L)), 0.57f, null, 0.57f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        keyNodes = mutableListOf(PathNode.MoveTo(15.805f, 24.933f), PathNode.HorizontalTo(16.687f), PathNode.LineTo(16.589f, 24.697f), PathNode.HorizontalTo(15.845f))
        keyNodes.lineToAndClose(15.805f, 24.933f, close)
        b.addPath(keyNodes, PathFillType.NonZero, "", SolidColor(Color(4285112762L)), 0.57f, null, 0.57f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        keyNodes = mutableListOf(PathNode.MoveTo(14.53f, 24.933f), PathNode.HorizontalTo(15.413f), PathNode.LineTo(15.473f, 24.697f), PathNode.HorizontalTo(14.61f))
        keyNodes.lineToAndClose(14.53f, 24.933f, close)
        b.addPath(keyNodes, PathFillType.NonZero, "", SolidColor(Color(4285112762L)), 0.57f, null, 0.57f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        keyNodes = mutableListOf(PathNode.MoveTo(13.14f, 24.933f), PathNode.HorizontalTo(14.022f), PathNode.LineTo(14.14f, 24.697f), PathNode.HorizontalTo(13.278f))
        keyNodes.lineToAndClose(13.14f, 24.933f, close)
        b.addPath(keyNodes, PathFillType.NonZero, "", SolidColor(Color(4285112762L)), 0.57f, null, 0.57f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        keyNodes = mutableListOf(PathNode.MoveTo(11.573f, 24.933f), PathNode.HorizontalTo(12.473f), PathNode.LineTo(12.611f, 24.697f), PathNode.HorizontalTo(11.709f))
        keyNodes.lineToAndClose(11.573f, 24.933f, close)
        b.addPath(keyNodes, PathFillType.NonZero, "", SolidColor(Color(4285112762L)), 0.57f, null, 0.57f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        // The leftmost key of the second row runs from 9.77 to 11.103, about 1.33 units. It is the
        // wide key at this end, across from the wide key at the right end of the first row. The
        // row reaches 9.77 on the left, about 0.2 further out than the first row's 9.964,
        // following the base as it widens.
        keyNodes = mutableListOf(PathNode.MoveTo(9.77f, 24.933f), PathNode.HorizontalTo(11.103f), PathNode.LineTo(11.239f, 24.697f), PathNode.HorizontalTo(9.886f))
        keyNodes.lineToAndClose(9.77f, 24.933f, close)
        b.addPath(keyNodes, PathFillType.NonZero, "", SolidColor(Color(4285112762L)), 0.57f, null, 0.57f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        // The third row spans y 25.049 to 25.285. The wide key from 9.592 to 11.377 is about twice
        // the width of the others.
        keyNodes = mutableListOf(PathNode.MoveTo(18.196f, 25.285f), PathNode.HorizontalTo(19.097f), PathNode.LineTo(18.94f, 25.049f), PathNode.HorizontalTo(18.04f))
        // The third row is not in left-to-right order. It starts at 18.196, works left to 9.592,
        // and the wide right key comes last. No two of its keys overlap, so the order they are
        // added in does not change the picture.
        keyNodes.lineToAndClose(18.196f, 25.285f, close)
        b.addPath(keyNodes, PathFillType.NonZero, "", SolidColor(Color(4285112762L)), 0.57f, null, 0.57f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        keyNodes = mutableListOf(PathNode.MoveTo(16.785f, 25.285f), PathNode.HorizontalTo(17.666f), PathNode.LineTo(17.55f, 25.049f), PathNode.HorizontalTo(16.707f))
        keyNodes.lineToAndClose(16.785f, 25.285f, close)
        b.addPath(keyNodes, PathFillType.NonZero, "", SolidColor(Color(4285112762L)), 0.57f, null, 0.57f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        keyNodes = mutableListOf(PathNode.MoveTo(15.099f, 25.285f), PathNode.HorizontalTo(16.001f), PathNode.LineTo(15.981f, 25.049f), PathNode.HorizontalTo(15.178f))
        keyNodes.lineToAndClose(15.099f, 25.285f, close)
        b.addPath(keyNodes, PathFillType.NonZero, "", SolidColor(Color(4285112762L)), 0.57f, null, 0.57f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        keyNodes = mutableListOf(PathNode.MoveTo(13.512f, 25.285f), PathNode.HorizontalTo(14.414f), PathNode.LineTo(14.492f, 25.049f), PathNode.HorizontalTo(13.63f))
        keyNodes.lineToAndClose(13.512f, 25.285f, close)
        b.addPath(keyNodes, PathFillType.NonZero, "", SolidColor(Color(4285112762L)), 0.57f, null, 0.57f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        keyNodes = mutableListOf(PathNode.MoveTo(11.847f, 25.285f), PathNode.HorizontalTo(12.727f), PathNode.LineTo(12.866f, 25.049f), PathNode.HorizontalTo(11.983f))
        keyNodes.lineToAndClose(11.847f, 25.285f, close)
        b.addPath(keyNodes, PathFillType.NonZero, "", SolidColor(Color(4285112762L)), 0.57f, null, 0.57f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        keyNodes = mutableListOf(PathNode.MoveTo(9.592f, 25.285f), PathNode.HorizontalTo(11.377f), PathNode.LineTo(11.513f, 25.049f), PathNode.HorizontalTo(9.73f))
        keyNodes.lineToAndClose(9.592f, 25.285f, close)
        b.addPath(keyNodes, PathFillType.NonZero, "", SolidColor(Color(4285112762L)), 0.57f, null, 0.57f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        // The last key of the third row runs from 19.705 to 22.37, about 2.67 units, while most
        // keys in the row are about 0.9 wide.
        keyNodes = mutableListOf(PathNode.MoveTo(19.705f, 25.285f), PathNode.HorizontalTo(22.37f), PathNode.LineTo(22.214f, 25.049f), PathNode.HorizontalTo(19.548f))
        keyNodes.lineToAndClose(19.705f, 25.285f, close)
        b.addPath(keyNodes, PathFillType.NonZero, "", SolidColor(Color(4285112762L)), 0.57f, null, 0.57f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        // The last row spans y 25.403 to 25.638. The shape from 12.964 to 19.018 is the long key,
        // about 6 units wide.
        keyNodes = mutableListOf(PathNode.MoveTo(21.724f, 25.638f), PathNode.HorizontalTo(22.624f), PathNode.LineTo(22.448f, 25.403f), PathNode.HorizontalTo(21.548f))
        // The fourth row also runs out of order: two right keys, then the long key, then two left
        // keys. Its outer edges, 9.378 and 22.624, are the widest of all four rows. Each row
        // reaches a little further out as y grows (9.964, 9.77, 9.592, 9.378 on the left), in step
        // with the base.
        keyNodes.lineToAndClose(21.724f, 25.638f, close)
        b.addPath(keyNodes, PathFillType.NonZero, "", SolidColor(Color(4285112762L)), 0.57f, null, 0.57f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        keyNodes = mutableListOf(PathNode.MoveTo(20.077f, 25.638f), PathNode.HorizontalTo(20.959f), PathNode.LineTo(20.783f, 25.403f), PathNode.HorizontalTo(19.901f))
        keyNodes.lineToAndClose(20.077f, 25.638f, close)
        b.addPath(keyNodes, PathFillType.NonZero, "", SolidColor(Color(4285112762L)), 0.57f, null, 0.57f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        // The long key is 19.018 minus 12.964, 6.054 units, at the bottom and 18.882 minus 13.1,
        // 5.782 units, at the top, so each side leans inward by 0.136.
        keyNodes = mutableListOf(PathNode.MoveTo(12.964f, 25.638f), PathNode.HorizontalTo(19.018f), PathNode.LineTo(18.882f, 25.403f), PathNode.HorizontalTo(13.1f))
        keyNodes.lineToAndClose(12.964f, 25.638f, close)
        b.addPath(keyNodes, PathFillType.NonZero, "", SolidColor(Color(4285112762L)), 0.57f, null, 0.57f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        keyNodes = mutableListOf(PathNode.MoveTo(11.063f, 25.638f), PathNode.HorizontalTo(11.963f), PathNode.LineTo(12.061f, 25.403f), PathNode.HorizontalTo(11.199f))
        keyNodes.lineToAndClose(11.063f, 25.638f, close)
        b.addPath(keyNodes, PathFillType.NonZero, "", SolidColor(Color(4285112762L)), 0.57f, null, 0.57f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        // The last key, 9.378 to 10.258, reaches further left than any other key. After it come
        // the strip under the base and the outline ring.
        keyNodes = mutableListOf(PathNode.MoveTo(9.378f, 25.638f), PathNode.HorizontalTo(10.258f), PathNode.LineTo(10.356f, 25.403f), PathNode.HorizontalTo(9.494f))
        keyNodes.lineToAndClose(9.378f, 25.638f, close)
        b.addPath(keyNodes, PathFillType.NonZero, "", SolidColor(Color(4285112762L)), 0.57f, null, 0.57f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        // This strip lies under the keyboard base, from y 26.163 to 26.892, in the same color as
        // the stand's base ring.
        b.addPath(mutableListOf(PathNode.MoveTo(24.115f, 26.892f), PathNode.HorizontalTo(7.887f), PathNode.CurveTo(7.727f, 26.892f, 7.589f, 26.754f, 7.589f, 26.598f), PathNode.VerticalTo(26.163f), PathNode.HorizontalTo(24.416f), PathNode.VerticalTo(26.598f), PathNode.CurveTo(24.414f, 26.754f, 24.274f, 26.892f, 24.115f, 26.892f), close), PathFillType.NonZero, "", SolidColor(Color(4281301129L)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        // Two contours make up this one path: an inner one at y 23.9 and an outer one at y 23.717.
        // The 0.183 unit gap between them sets the width of the visible edge.
        path = PathBuilder().moveTo(22.428f, 23.9f)
        // The inner contour runs from the top right down the right side, left along the bottom and
        // back up the left side. The outer contour below runs the other way round. Under the
        // NonZero fill rule the two directions cancel inside, so the inner area is a hole and only
        // the band between the contours is painted.
        path.curveTo(22.539f, 23.9f, 22.664f, 23.966f, 22.731f, 24.06f)
        path.lineTo(24.224f, 26.106f)
        path.curveTo(24.233f, 26.117f, 24.233f, 26.13f, 24.227f, 26.143f)
        path.curveTo(24.22f, 26.155f, 24.211f, 26.161f, 24.196f, 26.161f)
        // The inner bottom edge is at y 26.161 and the outer one at 26.342, so the ring is 0.181
        // thick along the bottom, about the same as the 0.183 at the top.
        path.horizontalLineTo(7.806f)
        path.curveTo(7.791f, 26.161f, 7.782f, 26.155f, 7.775f, 26.143f)
        path.curveTo(7.767f, 26.13f, 7.769f, 26.117f, 7.778f, 26.106f)
        path.lineTo(9.253f, 24.08f)
        path.lineTo(9.256f, 24.075f)
        path.lineTo(9.26f, 24.069f)
        path.curveTo(9.323f, 23.966f, 9.44f, 23.9f, 9.556f, 23.9f)
        path.horizontalLineTo(22.428f)
        path.close()
        // This outer contour repeats the base outline drawn above, with slightly different corner
        // points. Keep the two in step.
        path.moveTo(22.428f, 23.717f)
        path.horizontalLineTo(9.554f)
        path.curveTo(9.378f, 23.717f, 9.202f, 23.815f, 9.104f, 23.971f)
        // At the lower corners this outer contour reaches 7.629 and 24.374, while the filled base
        // outline stopped at 7.691 and 24.309. The ring therefore extends about 0.06 past the
        // filled base on both sides and frames it completely.
        path.lineTo(7.629f, 25.997f)
        path.curveTo(7.526f, 26.141f, 7.628f, 26.342f, 7.806f, 26.342f)
        path.horizontalLineTo(24.198f)
        path.curveTo(24.376f, 26.342f, 24.478f, 26.141f, 24.374f, 25.997f)
        path.lineTo(22.882f, 23.951f)
        path.curveTo(22.782f, 23.815f, 22.606f, 23.717f, 22.428f, 23.717f)
        path.close()
        // The ring has the same color value as the first stand path and the lighter bezel. It is
        // added after the key rows and the strip, so it lies over them wherever they meet.
        b.addPath(path.nodes, PathFillType.NonZero, "", SolidColor(Color(4290237925L)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        // Screen body
        path = PathBuilder()
        // The screen body and the lighter bezel below are the same rounded rectangle. The bezel is
        // shifted up by 0.321 units (18.842 to 18.521), so a strip of the body shows along the
        // bottom.
        path.moveTo(24.981f, 18.842f)
        // The body is a rectangle from x 6.397 to 25.603 and y 5.429 to 18.842, 19.206 by 13.413
        // units. Its corners are rounded by curves that reach about 0.62 in from each side, e.g.
        // 6.397 to 7.021.
        path.horizontalLineTo(7.021f)
        path.curveTo(6.676f, 18.842f, 6.397f, 18.563f, 6.397f, 18.218f)
        path.verticalLineTo(6.054f)
        path.curveTo(6.397f, 5.709f, 6.676f, 5.429f, 7.021f, 5.429f)
        path.horizontalLineTo(24.979f)
        path.curveTo(25.324f, 5.429f, 25.603f, 5.709f, 25.603f, 6.054f)
        path.verticalLineTo(18.218f)
        path.curveTo(25.605f, 18.563f, 25.326f, 18.842f, 24.981f, 18.842f)
        path.close()
        // Painted before the bezel. The bezel also extends 0.321 above the body's top (5.108
        // against 5.429), so none of this color shows along the top; only the strip along the
        // bottom stays visible.
        b.addPath(path.nodes, PathFillType.NonZero, "", SolidColor(Color(4285112762L)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        // Bezel lighter
        path = PathBuilder()
        path.moveTo(24.981f, 18.521f)
        path.horizontalLineTo(7.021f)
        path.curveTo(6.676f, 18.521f, 6.397f, 18.241f, 6.397f, 17.896f)
        path.verticalLineTo(5.732f)
        path.curveTo(6.397f, 5.387f, 6.676f, 5.108f, 7.021f, 5.108f)
        path.horizontalLineTo(24.979f)
        path.curveTo(25.324f, 5.108f, 25.603f, 5.387f, 25.603f, 5.732f)
        path.verticalLineTo(17.896f)
        path.curveTo(25.605f, 18.24f, 25.326f, 18.521f, 24.981f, 18.521f)
        path.close()
        // The gradient rectangle added next covers the middle of the bezel, leaving 0.753 at the
        // left, 0.751 at the right, 0.975 at the top and 0.979 at the bottom. Its gradient center,
        // (12.818, 3.44), lies above the rectangle. Points farther than 11.07 from it, such as the
        // corner (24.852, 17.542) at about 18.5 away, get the end color, because Compose's
        // radialGradient clamps by default.
        b.addPath(path.nodes, PathFillType.NonZero, "", SolidColor(Color(4290237925L)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        // Screen gradient rect
        val screenStops = arrayOf(0.0f to Color(4281301129L), 1.0f to Color(4282532418L))
        // The center is an Offset packed as (x bits << 32 | y bits).
        val screenBrush = Brush.radialGradient(*screenStops, center = Offset(12.818f, 3.44f), radius = 11.07f)
        // The gradient rectangle sits inside the bezel, with about 0.75 units of margin on each
        // side (7.15 to 24.852, 6.083 to 17.542).
        b.addPath(mutableListOf(PathNode.MoveTo(24.852f, 6.083f), PathNode.HorizontalTo(7.15f), PathNode.VerticalTo(17.542f), PathNode.HorizontalTo(24.852f), PathNode.VerticalTo(6.083f), close), PathFillType.NonZero, "", screenBrush, 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        // This two-point path has no fill and only a stroke, so it draws a short line along the
        // top left of the bezel.
        b.addPath(mutableListOf(PathNode.MoveTo(7.357f, 5.649f), PathNode.HorizontalTo(9.389f)), PathFillType.NonZero, "", null, 1.0f, SolidColor(Color(4293848814L)), 1.0f, 0.547243f, StrokeCap.Round, StrokeJoin.Miter)
        // The builder is not used after build(); only the built vector is kept.
        computerEmojiCache = b.build()
        // The non-null assertion only reads back a value stored on the line above; the field is
        // only ever given built vectors, never null.
        return computerEmojiCache!!
    }

    /**
     * Same pattern as the computer cache: null until the first getCrownEmoji call, then the shared
     * result.
     */
    private var crownEmojiCache: ImageVector? = null

    /** 32x32 crown emoji. */
    @JvmStatic
    fun getCrownEmoji(): ImageVector {
        // Same lazy caching as the computer icon, with the same behavior on concurrent first
        // calls.
        crownEmojiCache?.let { return it }
        // Named CrownEmoji and built like the computer icon; at 32 dp, one path unit is drawn as
        // one dp.
        val b = ImageVector.Builder("CrownEmoji", 32.0f.dp, 32.0f.dp, 32.0f, 32.0f)
        // The two back crown points mirror each other around x of about 16.17. The left copy's x
        // values are roughly 32.35 minus the right copy's.
        var path = PathBuilder().moveTo(21.778f, 7.901f)
        // The right back point. The first four curves draw a round knob centered at (21.187,
        // 6.671), radius about 1.365. Below it the shape sweeps down to (16.16, 13.475), out to
        // (25.155, 13.517), and bottoms out at y 17.628 before climbing back to the knob.
        path.curveTo(22.235f, 7.68f, 22.552f, 7.213f, 22.552f, 6.671f)
        path.curveTo(22.552f, 5.917f, 21.941f, 5.306f, 21.187f, 5.306f)
        path.curveTo(20.433f, 5.306f, 19.822f, 5.917f, 19.822f, 6.671f)
        path.curveTo(19.822f, 7.22f, 20.147f, 7.691f, 20.613f, 7.908f)
        path.curveTo(20.073f, 10.833f, 19.245f, 13.01f, 16.16f, 13.475f)
        path.curveTo(16.16f, 13.475f, 16.991f, 17.628f, 20.876f, 17.628f)
        path.curveTo(24.761f, 17.628f, 25.155f, 13.517f, 25.155f, 13.517f)
        path.curveTo(22.003f, 13.678f, 21.737f, 9.716f, 21.778f, 7.901f)
        path.close()
        b.addPath(path.nodes, PathFillType.NonZero, "", SolidColor(Color(4294022452L)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        // The left back point's inner tip stops at 16.187, 0.027 to the right of the right point's
        // tip at 16.16, so the two shapes overlap slightly in the middle and no gap shows there.
        path = PathBuilder().moveTo(10.569f, 7.901f)
        path.curveTo(10.111f, 7.68f, 9.795f, 7.213f, 9.795f, 6.671f)
        path.curveTo(9.795f, 5.917f, 10.406f, 5.306f, 11.16f, 5.306f)
        path.curveTo(11.913f, 5.306f, 12.525f, 5.917f, 12.525f, 6.671f)
        path.curveTo(12.525f, 7.22f, 12.2f, 7.691f, 11.733f, 7.908f)
        path.curveTo(12.273f, 10.833f, 13.102f, 13.01f, 16.187f, 13.475f)
        path.curveTo(16.187f, 13.475f, 15.356f, 17.628f, 11.471f, 17.628f)
        path.curveTo(7.586f, 17.628f, 7.194f, 13.518f, 7.194f, 13.518f)
        path.curveTo(10.344f, 13.678f, 10.61f, 9.716f, 10.569f, 7.901f)
        path.close()
        // Both back points share one color value, different from the main outline's, which covers
        // most of them.
        b.addPath(path.nodes, PathFillType.NonZero, "", SolidColor(Color(4294022452L)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        // Fetched only here because the two back points before it were closed with
        // PathBuilder.close(); the paths from here on end with this shared node.
        val close = PathNode.Close
        // This thin sliver fills the join between the right back point and the front band. It
        // shares the start point 20.823, 17.628 with the shape above.
        b.addPath(mutableListOf(PathNode.MoveTo(20.823f, 17.628f), PathNode.CurveTo(20.84f, 17.628f, 20.857f, 17.63f, 20.874f, 17.63f), PathNode.CurveTo(21.945f, 17.63f, 22.749f, 17.317f, 23.353f, 16.865f), PathNode.LineTo(20.823f, 17.628f), close), PathFillType.NonZero, "", SolidColor(Color(4294953512L)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        // This is the main crown outline. It must be added after the two back points so that it
        // covers them.
        path = PathBuilder().moveTo(26.413f, 6.973f)
        // The outline is traced right to left along the top. It goes around the right ball near
        // (26.2, 8.3), down into a valley at (20.803, 16.729), and up to the middle tip, whose
        // ball is centered at (16.063, 9.328) with radius about 1.6. It then drops into the left
        // valley at (11.323, 16.727) and goes round the left ball. From there it runs down the
        // left side, along the curved bottom through (16.063, 26.319), and back up the right side.
        path.curveTo(25.788f, 6.888f, 25.192f, 7.483f, 25.083f, 8.297f)
        path.curveTo(25.016f, 8.805f, 25.153f, 9.279f, 25.417f, 9.585f)
        path.lineTo(24.967f, 11.45f)
        path.curveTo(24.967f, 11.45f, 24.279f, 15.858f, 20.803f, 16.729f)
        path.curveTo(18.024f, 17.424f, 17.017f, 12.337f, 16.773f, 10.766f)
        path.curveTo(17.302f, 10.503f, 17.668f, 9.96f, 17.668f, 9.328f)
        path.curveTo(17.668f, 8.441f, 16.95f, 7.723f, 16.063f, 7.723f)
        path.curveTo(15.176f, 7.723f, 14.458f, 8.441f, 14.458f, 9.328f)
        path.curveTo(14.458f, 9.963f, 14.829f, 10.513f, 15.367f, 10.772f)
        path.curveTo(15.174f, 12.322f, 14.323f, 17.24f, 11.323f, 16.727f)
        path.curveTo(8.278f, 16.204f, 6.948f, 11.075f, 6.641f, 9.68f)
        path.curveTo(7.006f, 9.38f, 7.211f, 8.852f, 7.136f, 8.283f)
        path.curveTo(7.027f, 7.468f, 6.382f, 6.883f, 5.696f, 6.975f)
        path.curveTo(5.01f, 7.067f, 4.543f, 7.802f, 4.652f, 8.615f)
        path.curveTo(4.73f, 9.208f, 5.094f, 9.678f, 5.55f, 9.857f)
        // The left side runs from (5.55, 9.857) to (7.935, 24.675) and the right side from
        // (24.191, 24.675) to (26.581, 9.817), so the crown narrows by about 2.39 units on each
        // side toward the bottom.
        path.lineTo(7.935f, 24.675f)
        path.curveTo(7.935f, 24.675f, 10.016f, 26.319f, 16.063f, 26.319f)
        path.curveTo(22.11f, 26.319f, 24.191f, 24.675f, 24.191f, 24.675f)
        path.lineTo(26.581f, 9.817f)
        path.curveTo(26.968f, 9.615f, 27.271f, 9.159f, 27.347f, 8.6f)
        path.curveTo(27.457f, 7.785f, 27.039f, 7.057f, 26.413f, 6.973f)
        path.close()
        b.addPath(path.nodes, PathFillType.NonZero, "", SolidColor(Color(4294953512L)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        // The central jewel is followed by its two highlight paths. These must stay after the
        // jewel in the order, or the jewel will paint over them.
        b.addPath(mutableListOf(PathNode.MoveTo(16.138f, 22.545f), PathNode.CurveTo(17.146f, 22.545f, 17.964f, 21.57f, 17.964f, 20.368f), PathNode.CurveTo(17.964f, 19.166f, 17.146f, 18.191f, 16.138f, 18.191f), PathNode.CurveTo(15.129f, 18.191f, 14.312f, 19.166f, 14.312f, 20.368f), PathNode.CurveTo(14.312f, 21.57f, 15.129f, 22.545f, 16.138f, 22.545f), close), PathFillType.NonZero, "", SolidColor(Color(4280723098L)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        // The jewel just before this is an ellipse around (16.138, 20.368), 3.652 wide and 4.354
        // tall. This highlight stays in its upper left, x 14.683 to 16.273 and y about 18.3 to
        // 20.0, so none of it spills past the jewel's edge.
        b.addPath(mutableListOf(PathNode.MoveTo(16.138f, 18.729f), PathNode.CurveTo(16.209f, 18.808f, 16.273f, 18.952f, 16.138f, 19.233f), PathNode.CurveTo(16.003f, 19.515f, 15.275f, 19.895f, 15.142f, 19.972f), PathNode.CurveTo(15.009f, 20.051f, 14.921f, 20.015f, 14.88f, 19.983f), PathNode.CurveTo(14.683f, 19.826f, 14.758f, 19.47f, 14.885f, 19.252f), PathNode.CurveTo(15.159f, 18.782f, 15.738f, 18.296f, 16.138f, 18.729f), close), PathFillType.NonZero, "", SolidColor(Color(4285132974L)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        // The second highlight lies in the lower right of the jewel, y about 19.9 to 22.3 and x up
        // to 17.846. That is inside the jewel's right edge at 17.964 and its bottom at 22.545. It
        // has a different color value from the first highlight.
        b.addPath(mutableListOf(PathNode.MoveTo(16.003f, 21.18f), PathNode.CurveTo(15.797f, 21.279f, 15.12f, 21.581f, 15.343f, 21.939f), PathNode.CurveTo(15.474f, 22.151f, 15.746f, 22.241f, 15.995f, 22.252f), PathNode.CurveTo(16.245f, 22.264f, 16.49f, 22.185f, 16.712f, 22.07f), PathNode.CurveTo(17.762f, 21.527f, 17.846f, 20.098f, 17.642f, 19.989f), PathNode.CurveTo(17.432f, 19.877f, 17.289f, 20.167f, 17.18f, 20.291f), PathNode.CurveTo(16.852f, 20.66f, 16.447f, 20.964f, 16.003f, 21.18f), close), PathFillType.NonZero, "", SolidColor(Color(4278221163L)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        // The side jewels at x of about 25 and about 7 are near mirror images. Each is drawn
        // before its own highlight.
        b.addPath(mutableListOf(PathNode.MoveTo(26.197f, 18.587f), PathNode.CurveTo(26.49f, 16.969f, 25.402f, 16.563f, 25.402f, 16.563f), PathNode.CurveTo(25.402f, 16.563f, 24.701f, 16.436f, 24.371f, 18.257f), PathNode.CurveTo(24.041f, 20.075f, 24.742f, 20.203f, 24.742f, 20.203f), PathNode.CurveTo(24.742f, 20.203f, 25.903f, 20.205f, 26.197f, 18.587f), close), PathFillType.NonZero, "", SolidColor(Color(4280723098L)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        // Highlight of the right side jewel, which spans about x 24.1 to 26.5 and y 16.4 to 20.2.
        // This mark stays in the jewel's upper part, y about 16.9 to 18.4.
        b.addPath(mutableListOf(PathNode.MoveTo(25.713f, 17.117f), PathNode.CurveTo(25.968f, 17.458f, 25.667f, 17.962f, 25.177f, 18.298f), PathNode.CurveTo(25.033f, 18.397f, 24.841f, 18.36f, 24.813f, 18.277f), PathNode.CurveTo(24.735f, 18.041f, 24.768f, 17.773f, 24.873f, 17.546f), PathNode.CurveTo(25.185f, 16.865f, 25.584f, 16.944f, 25.713f, 17.117f), close), PathFillType.NonZero, "", SolidColor(Color(4285132974L)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        // The left side jewel mirrors the right one about x 16.04, not the 16.17 of the back
        // points: 26.197 plus 5.885 is 32.082. It also sits about 0.05 lower, e.g. 18.635 against
        // 18.587.
        b.addPath(mutableListOf(PathNode.MoveTo(5.885f, 18.635f), PathNode.CurveTo(5.591f, 17.019f, 6.68f, 16.612f, 6.68f, 16.612f), PathNode.CurveTo(6.68f, 16.612f, 7.381f, 16.485f, 7.711f, 18.305f), PathNode.CurveTo(8.041f, 20.124f, 7.34f, 20.252f, 7.34f, 20.252f), PathNode.CurveTo(7.34f, 20.252f, 6.178f, 20.253f, 5.885f, 18.635f), close), PathFillType.NonZero, "", SolidColor(Color(4280723098L)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        // This left highlight is not a mirror of the right one: it is drawn with six curves
        // against four and has its own outline, so reshaping one side leaves the other unchanged.
        b.addPath(mutableListOf(PathNode.MoveTo(7.014f, 17.162f), PathNode.CurveTo(7.265f, 17.349f, 7.162f, 17.595f, 6.973f, 17.765f), PathNode.CurveTo(6.757f, 17.962f, 6.592f, 18.178f, 6.408f, 18.401f), PathNode.CurveTo(6.38f, 18.435f, 6.348f, 18.472f, 6.303f, 18.482f), PathNode.CurveTo(6.217f, 18.5f, 6.148f, 18.412f, 6.12f, 18.328f), PathNode.CurveTo(6.039f, 18.092f, 6.054f, 17.814f, 6.174f, 17.597f), PathNode.CurveTo(6.515f, 16.976f, 6.917f, 17.088f, 7.014f, 17.162f), close), PathFillType.NonZero, "", SolidColor(Color(4285132974L)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        // Two smaller oval gems between the jewels, around (21.9, 19.9) and (10.7, 19.9). 22.803
        // plus 9.761 is 32.564, so they mirror about x 16.28, with the same y values on both
        // sides.
        b.addPath(mutableListOf(PathNode.MoveTo(22.803f, 20.154f), PathNode.CurveTo(22.674f, 20.891f, 22.083f, 21.403f, 21.482f, 21.298f), PathNode.CurveTo(20.88f, 21.193f, 20.797f, 20.565f, 20.927f, 19.828f), PathNode.CurveTo(21.056f, 19.091f, 21.347f, 18.527f, 21.947f, 18.632f), PathNode.CurveTo(22.548f, 18.737f, 22.933f, 19.419f, 22.803f, 20.154f), close), PathFillType.NonZero, "", SolidColor(Color(4294198070L)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        b.addPath(mutableListOf(PathNode.MoveTo(9.761f, 20.154f), PathNode.CurveTo(9.89f, 20.891f, 10.481f, 21.403f, 11.083f, 21.298f), PathNode.CurveTo(11.685f, 21.193f, 11.767f, 20.565f, 11.638f, 19.828f), PathNode.CurveTo(11.508f, 19.091f, 11.218f, 18.527f, 10.618f, 18.632f), PathNode.CurveTo(10.018f, 18.737f, 9.633f, 19.419f, 9.761f, 20.154f), close), PathFillType.NonZero, "", SolidColor(Color(4294198070L)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        // The gem highlights come after both gems and share one color value. The left one spans
        // about x 10.0 to 10.9, the right one about 21.1 to 22.2, and their outlines differ.
        b.addPath(mutableListOf(PathNode.MoveTo(10.633f, 19.663f), PathNode.CurveTo(10.496f, 19.817f, 10.162f, 20.126f, 10.044f, 19.89f), PathNode.CurveTo(9.883f, 19.567f, 10.106f, 19.08f, 10.361f, 18.918f), PathNode.CurveTo(10.616f, 18.757f, 10.824f, 18.885f, 10.86f, 19.029f), PathNode.CurveTo(10.903f, 19.213f, 10.755f, 19.524f, 10.633f, 19.663f), close), PathFillType.NonZero, "", SolidColor(Color(4294944932L)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        b.addPath(mutableListOf(PathNode.MoveTo(21.302f, 20.133f), PathNode.CurveTo(21.116f, 20.105f, 21.095f, 19.466f, 21.594f, 18.963f), PathNode.CurveTo(21.832f, 18.723f, 22.173f, 19.008f, 22.087f, 19.393f), PathNode.CurveTo(22.005f, 19.758f, 21.641f, 20.186f, 21.302f, 20.133f), close), PathFillType.NonZero, "", SolidColor(Color(4294944932L)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        // The front band path. The stroked curve added after it traces the band's top edge at y
        // 22.605.
        path = PathBuilder().moveTo(24.521f, 22.226f)
        // The band runs from x 7.205 to 24.928. Its top edge dips from y 22.226 at the ends to
        // 24.287 in the middle, and its bottom from 24.393 to 26.694, so it is about 2.4 units
        // deep at the center.
        path.curveTo(23.398f, 22.788f, 20.822f, 24.287f, 16.065f, 24.287f)
        path.curveTo(11.308f, 24.287f, 8.731f, 22.788f, 7.608f, 22.226f)
        path.curveTo(7.608f, 22.226f, 7.205f, 22.442f, 7.205f, 22.667f)
        path.verticalLineTo(24.393f)
        path.curveTo(7.205f, 24.624f, 7.327f, 24.836f, 7.526f, 24.954f)
        path.curveTo(8.403f, 25.472f, 11.077f, 26.694f, 16.066f, 26.694f)
        path.curveTo(21.056f, 26.694f, 23.73f, 25.472f, 24.607f, 24.954f)
        path.curveTo(24.806f, 24.836f, 24.928f, 24.624f, 24.928f, 24.393f)
        path.verticalLineTo(22.667f)
        path.curveTo(24.924f, 22.442f, 24.521f, 22.226f, 24.521f, 22.226f)
        path.close()
        // The band has the same color value as the main outline and fills over its lower part. The
        // outline's bottom reached only 26.319, so the band sticks out 0.375 below it.
        b.addPath(path.nodes, PathFillType.NonZero, "", SolidColor(Color(4294953512L)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        // A highlight on the band's left, about x 8.4 to 12.1 and y 23.8 to 25.6, between the
        // band's top and bottom edges there.
        b.addPath(mutableListOf(PathNode.MoveTo(11.48f, 24.594f), PathNode.CurveTo(12.005f, 24.697f, 12.165f, 24.742f, 12.129f, 25.035f), PathNode.CurveTo(12.056f, 25.61f, 10.861f, 25.473f, 10.155f, 25.288f), PathNode.CurveTo(8.694f, 24.903f, 8.398f, 24.499f, 8.398f, 24.137f), PathNode.CurveTo(8.398f, 23.805f, 8.653f, 23.765f, 9.046f, 23.904f), PathNode.CurveTo(9.517f, 24.071f, 10.245f, 24.352f, 11.48f, 24.594f), close), PathFillType.NonZero, "", SolidColor(Color(4294964637L)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        // This open path has no fill and only a stroke, so it is not closed. Adding a close would
        // draw a chord across the band.
        b.addPath(mutableListOf(PathNode.MoveTo(24.521f, 22.605f), PathNode.CurveTo(24.521f, 22.605f, 21.414f, 24.364f, 16.065f, 24.364f), PathNode.CurveTo(10.715f, 24.364f, 7.608f, 22.605f, 7.608f, 22.605f)), PathFillType.NonZero, "", null, 1.0f, SolidColor(Color(4294022452L)), 1.0f, 0.875f, StrokeCap.Round, StrokeJoin.Miter)
        // The small shapes from here on are highlights. They come last so they sit on top of the
        // outline and the jewels.
        b.addPath(mutableListOf(PathNode.MoveTo(9.112f, 13.106f), PathNode.CurveTo(10.11f, 12.393f, 10.646f, 11.117f, 10.693f, 9.084f), PathNode.CurveTo(10.697f, 8.9f, 10.749f, 8.846f, 10.848f, 8.835f), PathNode.CurveTo(11.008f, 8.818f, 11.034f, 8.962f, 11.032f, 9.065f), PathNode.CurveTo(10.987f, 11.259f, 10.708f, 12.63f, 9.602f, 13.402f), PathNode.CurveTo(9.547f, 13.44f, 9.159f, 13.676f, 8.994f, 13.513f), PathNode.CurveTo(8.797f, 13.322f, 9.048f, 13.151f, 9.112f, 13.106f), close), PathFillType.NonZero, "", SolidColor(Color(4294953512L)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        // A mark on the left back knob, whose circle spans x 9.795 to 12.525 and y 5.306 to about
        // 8.0. The mark stays in the upper left of that circle, x about 10.0 to 11.5 and y 5.4 to
        // 7.0.
        b.addPath(mutableListOf(PathNode.MoveTo(10.025f, 6.725f), PathNode.CurveTo(9.993f, 6.386f, 10.072f, 5.775f, 10.963f, 5.497f), PathNode.CurveTo(11.223f, 5.417f, 11.385f, 5.544f, 11.415f, 5.643f), PathNode.CurveTo(11.49f, 5.891f, 11.272f, 5.988f, 11.173f, 6.02f), PathNode.CurveTo(10.488f, 6.242f, 10.455f, 6.583f, 10.314f, 6.8f), PathNode.CurveTo(10.173f, 7.018f, 10.036f, 6.828f, 10.025f, 6.725f), close), PathFillType.NonZero, "", SolidColor(Color(4294953512L)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        // A thin streak from about (18.6, 13.1) up to (20.95, 8.7), the right-hand partner of the
        // first streak after the band stroke, which runs from about (9.0, 13.5) to (11.0, 8.8).
        // The two are not exact mirrors.
        b.addPath(mutableListOf(PathNode.MoveTo(18.722f, 12.656f), PathNode.CurveTo(19.623f, 11.855f, 20.222f, 10.961f, 20.615f, 8.925f), PathNode.CurveTo(20.651f, 8.745f, 20.703f, 8.696f, 20.801f, 8.7f), PathNode.CurveTo(20.96f, 8.703f, 20.968f, 8.852f, 20.951f, 8.953f), PathNode.CurveTo(20.617f, 11.124f, 20.3f, 11.743f, 19.188f, 12.975f), PathNode.CurveTo(19.063f, 13.113f, 18.757f, 13.239f, 18.585f, 13.095f), PathNode.CurveTo(18.429f, 12.965f, 18.609f, 12.757f, 18.722f, 12.656f), close), PathFillType.NonZero, "", SolidColor(Color(4294953512L)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        // The right knob's mark is the left one moved, not mirrored: each x is 10.024 larger and
        // each y about 0.017 larger, e.g. 20.049 against 10.025 and 6.742 against 6.725, so both
        // marks have the same shape.
        b.addPath(mutableListOf(PathNode.MoveTo(20.049f, 6.742f), PathNode.CurveTo(20.017f, 6.403f, 20.096f, 5.792f, 20.986f, 5.514f), PathNode.CurveTo(21.247f, 5.433f, 21.408f, 5.561f, 21.438f, 5.66f), PathNode.CurveTo(21.513f, 5.908f, 21.296f, 6.005f, 21.196f, 6.037f), PathNode.CurveTo(20.512f, 6.258f, 20.478f, 6.6f, 20.338f, 6.817f), PathNode.CurveTo(20.199f, 7.035f, 20.06f, 6.845f, 20.049f, 6.742f), close), PathFillType.NonZero, "", SolidColor(Color(4294953512L)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        // The next four highlights are two mirror pairs about x 16.098, with the same y values on
        // each side: 9.978 plus 22.218 is 32.196, and 6.433 plus 25.764 is 32.197. The long marks
        // follow the valleys and the short ones the outer balls.
        b.addPath(mutableListOf(PathNode.MoveTo(9.978f, 17.24f), PathNode.CurveTo(7.8f, 16.252f, 7.158f, 13.674f, 6.817f, 12.555f), PathNode.CurveTo(6.772f, 12.407f, 6.795f, 12.266f, 6.943f, 12.221f), PathNode.CurveTo(7.091f, 12.176f, 7.179f, 12.272f, 7.226f, 12.42f), PathNode.CurveTo(7.473f, 13.232f, 8.435f, 15.943f, 10.421f, 16.713f), PathNode.CurveTo(10.565f, 16.77f, 10.79f, 16.907f, 10.668f, 17.141f), PathNode.CurveTo(10.588f, 17.293f, 10.329f, 17.4f, 9.978f, 17.24f), close), PathFillType.NonZero, "", SolidColor(Color(4294964637L)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        b.addPath(mutableListOf(PathNode.MoveTo(6.433f, 8.43f), PathNode.CurveTo(6.328f, 8.212f, 6.285f, 8.006f, 5.713f, 7.768f), PathNode.CurveTo(5.568f, 7.708f, 5.473f, 7.575f, 5.512f, 7.425f), PathNode.CurveTo(5.551f, 7.275f, 5.701f, 7.162f, 5.919f, 7.2f), PathNode.CurveTo(6.626f, 7.322f, 6.78f, 8.04f, 6.81f, 8.289f), PathNode.CurveTo(6.838f, 8.529f, 6.54f, 8.647f, 6.433f, 8.43f), close), PathFillType.NonZero, "", SolidColor(Color(4294964637L)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        b.addPath(mutableListOf(PathNode.MoveTo(22.218f, 17.24f), PathNode.CurveTo(24.397f, 16.252f, 25.038f, 13.674f, 25.38f, 12.555f), PathNode.CurveTo(25.425f, 12.407f, 25.402f, 12.266f, 25.254f, 12.221f), PathNode.CurveTo(25.106f, 12.176f, 25.018f, 12.272f, 24.971f, 12.42f), PathNode.CurveTo(24.723f, 13.232f, 23.761f, 15.943f, 21.776f, 16.713f), PathNode.CurveTo(21.632f, 16.77f, 21.406f, 16.907f, 21.528f, 17.141f), PathNode.CurveTo(21.609f, 17.293f, 21.868f, 17.4f, 22.218f, 17.24f), close), PathFillType.NonZero, "", SolidColor(Color(4294964637L)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        b.addPath(mutableListOf(PathNode.MoveTo(25.764f, 8.43f), PathNode.CurveTo(25.869f, 8.212f, 25.912f, 8.006f, 26.484f, 7.768f), PathNode.CurveTo(26.628f, 7.708f, 26.724f, 7.575f, 26.685f, 7.425f), PathNode.CurveTo(26.645f, 7.275f, 26.495f, 7.162f, 26.278f, 7.2f), PathNode.CurveTo(25.571f, 7.322f, 25.417f, 8.04f, 25.387f, 8.289f), PathNode.CurveTo(25.359f, 8.529f, 25.659f, 8.647f, 25.764f, 8.43f), close), PathFillType.NonZero, "", SolidColor(Color(4294964637L)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        // The last highlight sits on the middle ball centered at (16.063, 9.328), in its upper
        // left, x about 14.75 to 16.48 and y 8.0 to 9.6. It has no mirror partner.
        b.addPath(mutableListOf(PathNode.MoveTo(15.189f, 9.352f), PathNode.CurveTo(15.303f, 9.118f, 15.504f, 8.797f, 16.158f, 8.662f), PathNode.CurveTo(16.41f, 8.61f, 16.483f, 8.501f, 16.46f, 8.336f), PathNode.CurveTo(16.415f, 7.993f, 15.988f, 8.017f, 15.757f, 8.072f), PathNode.CurveTo(14.988f, 8.252f, 14.818f, 8.934f, 14.786f, 9.204f), PathNode.CurveTo(14.754f, 9.461f, 15.077f, 9.587f, 15.189f, 9.352f), close), PathFillType.NonZero, "", SolidColor(Color(4294964637L)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        crownEmojiCache = b.build()
        // As in the computer getter, the assertion only reads back the non-null value just stored.
        return crownEmojiCache!!
    }

    /**
     * Cache for the globe; null until the first getWorldEmoji call builds it.
     */
    private var worldEmojiCache: ImageVector? = null

    /** 32x32 globe emoji. */
    @JvmStatic
    fun getWorldEmoji(): ImageVector {
        // Same lazy caching as the other icons.
        worldEmojiCache?.let { return it }
        val b = ImageVector.Builder("WorldEmoji", 32.0f.dp, 32.0f.dp, 32.0f, 32.0f)
        // Both stops use the same color, so the globe fill comes out as one flat color whatever
        // the gradient's center and radius are.
        val globeStops = arrayOf(0.21f to Color(4278301687L), 0.457f to Color(4278301687L))
        // The center is an Offset packed as (x bits << 32 | y bits).
        val globeBrush = Brush.radialGradient(*globeStops, center = Offset(16.2f, 4.952f), radius = 19.525f)
        // The globe is a single path with many subpaths: the outer disc and the cells of the grid.
        // With the gradient fill, the grid comes from how these contours overlap, so the direction
        // each subpath is drawn in matters.
        var globe = PathBuilder().moveTo(25.095f, 9.293f)
        // The outer disc runs from x 4.863 to about 27.14 and y 5.019 to 26.753, roughly 22.3 by
        // 21.7 units. It is traced counterclockwise as it appears on screen, while each grid cell
        // after it is traced clockwise, so under NonZero every cell has a winding of zero and is
        // cut out of the disc. What stays painted is the edge of the disc and the gaps between
        // cells.
        globe.curveTo(22.334f, 5.43f, 17.832f, 5.046f, 16.02f, 5.019f)
        globe.curveTo(14.269f, 4.993f, 10.546f, 5.575f, 7.825f, 8.372f)
        globe.curveTo(5.806f, 10.446f, 4.826f, 13.028f, 4.863f, 16.012f)
        globe.curveTo(4.896f, 18.716f, 5.823f, 20.945f, 7.517f, 22.976f)
        globe.curveTo(10.018f, 25.976f, 13.572f, 26.753f, 16.057f, 26.753f)
        globe.curveTo(16.127f, 26.753f, 16.197f, 26.753f, 16.267f, 26.752f)
        globe.curveTo(18.689f, 26.687f, 22.879f, 25.992f, 25.381f, 21.898f)
        globe.curveTo(26.487f, 20.088f, 27.112f, 17.979f, 27.137f, 15.961f)
        globe.curveTo(27.18f, 12.705f, 25.877f, 10.385f, 25.095f, 9.293f)
        globe.close()
        // Right-edge cell of the second band, x 22.997 to 25.814 and y 11.126 to 15.057; traced
        // opposite to the disc, so it is a hole.
        globe.moveTo(25.814f, 15.057f)
        globe.lineTo(23.694f, 15.052f)
        globe.curveTo(23.628f, 13.533f, 23.368f, 12.234f, 22.997f, 11.126f)
        globe.lineTo(24.614f, 11.131f)
        globe.curveTo(25.141f, 12.079f, 25.683f, 13.404f, 25.814f, 15.057f)
        globe.close()
        // Left-edge cell of the third band, x 6.208 to 9.147 and y 16.484 to 20.462. The matching
        // right-edge cell is the last subpath of the globe, so cells are not added in grid order.
        globe.moveTo(6.208f, 16.484f)
        globe.lineTo(8.418f, 16.49f)
        globe.curveTo(8.507f, 17.73f, 8.71f, 19.109f, 9.147f, 20.462f)
        globe.horizontalLineTo(7.349f)
        globe.curveTo(6.675f, 19.262f, 6.295f, 17.941f, 6.208f, 16.484f)
        globe.close()
        // Top cell right of center. From the top point (16.723, 6.187) it curves out to (20.66,
        // 9.646) and comes back through (16.713, 9.634), so its left side is almost vertical,
        // 16.723 at the top against 16.713 at the bottom.
        globe.moveTo(16.723f, 6.187f)
        globe.curveTo(17.375f, 6.433f, 19.27f, 7.301f, 20.66f, 9.646f)
        // This call ends the subpath begun at 16.723, 6.187 without an explicit close here; the
        // last point passed is that same start point.
        globe.lineToLineToClose(16.713f, 9.634f, 16.723f, 6.187f)
        // Top cell left of center. Its right side runs straight down x 15.423 from 6.241 to 9.631,
        // and its left side is a curve out to (11.366, 9.62).
        globe.moveTo(15.423f, 6.241f)
        globe.verticalLineTo(9.631f)
        globe.lineTo(11.366f, 9.62f)
        globe.curveTo(12.885f, 7.227f, 15.04f, 6.375f, 15.423f, 6.241f)
        globe.close()
        // Second band of cells, y about 11.1 to 15.03. This cell spans x 9.851 to 15.423, and its
        // last lineTo lands exactly on the start point, so the close adds a zero-length edge.
        globe.moveTo(15.423f, 11.105f)
        globe.verticalLineTo(15.034f)
        globe.lineTo(9.851f, 15.021f)
        globe.curveTo(9.888f, 13.465f, 10.179f, 12.169f, 10.612f, 11.092f)
        globe.lineTo(15.423f, 11.105f)
        globe.close()
        // Leftmost cell of the second band. Its right side runs from (9.012, 11.085) to (8.365,
        // 15.015), so the cell is 2.14 wide at the bottom (8.365 minus 6.225) and 1.5 at the top
        // (9.012 minus 7.513).
        globe.moveTo(8.365f, 15.015f)
        globe.lineTo(6.225f, 15.01f)
        globe.curveTo(6.352f, 13.587f, 6.802f, 12.265f, 7.513f, 11.082f)
        globe.lineTo(9.012f, 11.085f)
        globe.curveTo(8.627f, 12.193f, 8.376f, 13.494f, 8.365f, 15.015f)
        globe.close()
        // Third band, y 16.49 to 20.46. This cell fills x 9.882 to 15.423, its left side a curve
        // from (10.665, 20.462) up to (9.882, 16.493).
        globe.moveTo(9.882f, 16.493f)
        globe.lineTo(15.423f, 16.506f)
        globe.verticalLineTo(20.462f)
        globe.horizontalLineTo(10.665f)
        globe.curveTo(10.267f, 19.38f, 9.982f, 18.071f, 9.882f, 16.493f)
        globe.close()
        // Bottom band. The cell left of center runs from y 21.937 down to 25.472, the one right of
        // it to 25.498. Their tops sit 1.475 below the third band's bottom at 20.462, about the
        // same gap as between the other bands: 9.634 to 11.105, and 15.035 to 16.506.
        globe.moveTo(15.423f, 21.937f)
        globe.verticalLineTo(25.472f)
        globe.curveTo(14.675f, 25.233f, 12.723f, 24.396f, 11.34f, 21.937f)
        globe.horizontalLineTo(15.423f)
        globe.close()
        globe.moveTo(16.688f, 25.498f)
        globe.lineTo(16.713f, 21.937f)
        globe.horizontalLineTo(20.804f)
        globe.curveTo(19.541f, 24.385f, 17.652f, 25.268f, 16.688f, 25.498f)
        globe.close()
        // The right-of-center cells all start at x 16.713 and the left-of-center ones end at
        // 15.423, so the vertical gap down the middle is 1.29 units. No bar crosses it, and the
        // disc fill shows there as the central meridian.
        globe.moveTo(16.713f, 20.462f)
        globe.verticalLineTo(16.51f)
        globe.lineTo(22.175f, 16.523f)
        globe.curveTo(22.111f, 18.09f, 21.847f, 19.388f, 21.467f, 20.462f)
        globe.horizontalLineTo(16.713f)
        globe.close()
        globe.moveTo(16.713f, 15.035f)
        globe.verticalLineTo(11.109f)
        globe.lineTo(21.388f, 11.122f)
        globe.curveTo(21.808f, 12.197f, 22.103f, 13.491f, 22.173f, 15.048f)
        globe.lineTo(16.713f, 15.035f)
        globe.close()
        // Small edge cells follow: this one at the upper right, between (20.918, 7.434) and
        // (23.622, 9.655), then one each at the upper left, lower left and lower right edges.
        globe.moveTo(23.622f, 9.655f)
        globe.lineTo(22.389f, 9.651f)
        globe.curveTo(21.941f, 8.75f, 21.427f, 8.02f, 20.918f, 7.434f)
        globe.curveTo(21.873f, 7.94f, 22.815f, 8.654f, 23.622f, 9.655f)
        globe.close()
        globe.moveTo(11.126f, 7.52f)
        globe.curveTo(10.619f, 8.077f, 10.103f, 8.768f, 9.653f, 9.612f)
        globe.lineTo(8.588f, 9.609f)
        globe.curveTo(8.715f, 9.463f, 8.846f, 9.319f, 8.981f, 9.179f)
        globe.curveTo(9.663f, 8.482f, 10.393f, 7.939f, 11.126f, 7.52f)
        globe.close()
        globe.moveTo(8.533f, 22.116f)
        globe.curveTo(8.481f, 22.057f, 8.431f, 21.996f, 8.38f, 21.937f)
        globe.horizontalLineTo(9.731f)
        globe.curveTo(10.125f, 22.761f, 10.63f, 23.548f, 11.276f, 24.259f)
        globe.curveTo(10.286f, 23.729f, 9.331f, 23.019f, 8.533f, 22.116f)
        globe.close()
        globe.moveTo(20.894f, 24.361f)
        globe.curveTo(21.447f, 23.688f, 22.133f, 22.87f, 22.513f, 21.937f)
        globe.horizontalLineTo(23.714f)
        globe.curveTo(22.97f, 22.875f, 21.81f, 23.843f, 20.894f, 24.361f)
        globe.close()
        globe.moveTo(24.667f, 20.462f)
        globe.horizontalLineTo(23.069f)
        globe.curveTo(23.482f, 19.107f, 23.652f, 17.738f, 23.698f, 16.527f)
        globe.lineTo(25.819f, 16.532f)
        globe.curveTo(25.694f, 18.215f, 25.15f, 19.553f, 24.667f, 20.462f)
        globe.close()
        // The globe path is read through its nodes field, while the computer icon read its paths
        // through getNodes().
        b.addPath(globe.nodes, PathFillType.NonZero, "", globeBrush, 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        // Fetched only after the globe path, which ended its subpaths with PathBuilder.close();
        // the bars below end with this shared node.
        val close = PathNode.Close
        // The bars from here on are drawn over the globe in one color to form the grid lines. Each
        // is about 0.46 units thick, for example 11.336 to 10.875.
        b.addPath(mutableListOf(PathNode.MoveTo(21.477f, 11.351f), PathNode.LineTo(16.712f, 11.336f), PathNode.LineTo(16.713f, 10.875f), PathNode.LineTo(21.309f, 10.897f), PathNode.LineTo(21.477f, 11.351f), close), PathFillType.NonZero, "", SolidColor(Color(4279798527L)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        // Upper bar left of center, x 10.524 to 15.423 and y 10.871 to 11.332. It returns to its
        // start height with VerticalTo, so the close draws a zero-length edge.
        b.addPath(mutableListOf(PathNode.MoveTo(15.423f, 11.332f), PathNode.LineTo(10.524f, 11.321f), PathNode.LineTo(10.699f, 10.866f), PathNode.LineTo(15.423f, 10.871f), PathNode.VerticalTo(11.332f), close), PathFillType.NonZero, "", SolidColor(Color(4279798527L)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        // Middle bar left of center, y 16.263 to 16.735, x 9.862 to 15.423. The gap between the
        // second and third bands runs from 15.034 to 16.506, so this bar lies partly in that gap
        // and partly over the cut-out cells below it.
        b.addPath(mutableListOf(PathNode.MoveTo(15.423f, 16.735f), PathNode.LineTo(9.897f, 16.726f), PathNode.LineTo(9.862f, 16.263f), PathNode.LineTo(15.423f, 16.274f), PathNode.VerticalTo(16.735f), close), PathFillType.NonZero, "", SolidColor(Color(4279798527L)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        var lineNodes: MutableList<PathNode>
        // Only the first four corners are listed here; the helper call below ends the shape at the
        // given start point.
        lineNodes = mutableListOf(PathNode.MoveTo(22.166f, 16.748f), PathNode.LineTo(16.713f, 16.737f), PathNode.VerticalTo(16.276f), PathNode.LineTo(22.188f, 16.296f))
        // The helper's LineTo and the shared Close both end at the MoveTo point (22.166, 16.748),
        // so the filled area is the same as a plain close would give.
        lineNodes.lineToAndClose(22.166f, 16.748f, close)
        b.addPath(lineNodes, PathFillType.NonZero, "", SolidColor(Color(4279798527L)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        // Right-edge bar of the middle row, x 23.685 to 25.84. It lines up with the left-edge bar
        // from 6.188 to 8.433, both at y about 16.25 to 16.76.
        lineNodes = mutableListOf(PathNode.MoveTo(25.797f, 16.757f), PathNode.LineTo(23.685f, 16.759f), PathNode.LineTo(23.705f, 16.294f), PathNode.LineTo(25.84f, 16.3f))
        lineNodes.lineToAndClose(25.797f, 16.757f, close)
        b.addPath(lineNodes, PathFillType.NonZero, "", SolidColor(Color(4279798527L)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        // Right-edge bar of the upper row, y 10.908 to 11.354. Its left-edge partner, x 7.381 to
        // 9.089, is added later, so bars are not added in order across the globe.
        lineNodes = mutableListOf(PathNode.MoveTo(24.73f, 11.345f), PathNode.LineTo(23.073f, 11.354f), PathNode.LineTo(22.926f, 10.908f), PathNode.LineTo(24.503f, 10.919f))
        lineNodes.lineToAndClose(24.73f, 11.345f, close)
        b.addPath(lineNodes, PathFillType.NonZero, "", SolidColor(Color(4279798527L)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        // The bottom row of bars, y about 21.7 to 22.17, comes in four pieces: left of center
        // 11.213 to 15.431, right of center 16.71 to 20.926, left edge 8.218 to 9.84 and right
        // edge 22.409 to 23.877. The breaks of 1.28 to 1.48 units between them leave the meridian
        // gaps unbarred.
        lineNodes = mutableListOf(PathNode.MoveTo(15.423f, 22.163f), PathNode.LineTo(11.471f, 22.162f), PathNode.LineTo(11.213f, 21.73f), PathNode.LineTo(15.431f, 21.705f))
        lineNodes.lineToAndClose(15.423f, 22.163f, close)
        b.addPath(lineNodes, PathFillType.NonZero, "", SolidColor(Color(4279798527L)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        lineNodes = mutableListOf(PathNode.MoveTo(20.688f, 22.151f), PathNode.LineTo(16.71f, 22.164f), PathNode.LineTo(16.713f, 21.703f), PathNode.LineTo(20.926f, 21.716f))
        lineNodes.lineToAndClose(20.688f, 22.151f, close)
        b.addPath(lineNodes, PathFillType.NonZero, "", SolidColor(Color(4279798527L)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        lineNodes = mutableListOf(PathNode.MoveTo(9.84f, 22.154f), PathNode.LineTo(8.588f, 22.177f), PathNode.LineTo(8.218f, 21.756f), PathNode.LineTo(9.657f, 21.754f))
        lineNodes.lineToAndClose(9.84f, 22.154f, close)
        b.addPath(lineNodes, PathFillType.NonZero, "", SolidColor(Color(4279798527L)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        // Left-edge bar of the middle row, x 6.188 to 8.433, the partner of the right-edge bar
        // added earlier.
        lineNodes = mutableListOf(PathNode.MoveTo(8.433f, 16.716f), PathNode.LineTo(6.221f, 16.715f), PathNode.LineTo(6.188f, 16.252f), PathNode.LineTo(8.407f, 16.263f))
        lineNodes.lineToAndClose(8.433f, 16.716f, close)
        b.addPath(lineNodes, PathFillType.NonZero, "", SolidColor(Color(4279798527L)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        // Left-edge bar of the upper row, x 7.381 to 9.089, y 10.855 to 11.314.
        lineNodes = mutableListOf(PathNode.MoveTo(8.936f, 11.314f), PathNode.LineTo(7.381f, 11.306f), PathNode.LineTo(7.635f, 10.858f), PathNode.LineTo(9.089f, 10.855f))
        lineNodes.lineToAndClose(8.936f, 11.314f, close)
        b.addPath(lineNodes, PathFillType.NonZero, "", SolidColor(Color(4279798527L)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        lineNodes = mutableListOf(PathNode.MoveTo(23.519f, 22.173f), PathNode.LineTo(22.409f, 22.164f), PathNode.LineTo(22.605f, 21.729f), PathNode.LineTo(23.877f, 21.736f))
        lineNodes.lineToAndClose(23.519f, 22.173f, close)
        b.addPath(lineNodes, PathFillType.NonZero, "", SolidColor(Color(4279798527L)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        // These arc strips follow the top meridians, each about 0.48 units wide (5.961 to 6.449 at
        // the top).
        b.addPath(mutableListOf(PathNode.MoveTo(11.373f, 9.611f), PathNode.LineTo(11.375f, 9.594f), PathNode.CurveTo(11.412f, 9.54f, 12.011f, 8.217f, 13.152f, 7.251f), PathNode.CurveTo(14.312f, 6.269f, 15.386f, 5.974f, 15.432f, 5.961f), PathNode.LineTo(15.423f, 6.449f), PathNode.CurveTo(15.412f, 6.453f, 14.465f, 6.691f, 13.366f, 7.575f), PathNode.CurveTo(12.072f, 8.617f, 11.383f, 9.599f, 11.373f, 9.611f), close), PathFillType.NonZero, "", SolidColor(Color(4279798527L)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        // Upper right arc strip, from (20.662, 9.647) up to (16.726, 5.937). Its top end sits
        // 0.024 higher than the left strip's 5.961, so the two strips are close to mirrors but not
        // exact ones.
        b.addPath(mutableListOf(PathNode.MoveTo(20.662f, 9.647f), PathNode.CurveTo(20.656f, 9.638f, 20.199f, 8.823f, 18.92f, 7.775f), PathNode.CurveTo(17.904f, 6.943f, 16.734f, 6.422f, 16.721f, 6.416f), PathNode.LineTo(16.726f, 5.937f), PathNode.CurveTo(16.782f, 5.959f, 17.995f, 6.484f, 19.034f, 7.417f), PathNode.CurveTo(20.207f, 8.468f, 20.631f, 9.572f, 20.653f, 9.612f), PathNode.LineTo(20.662f, 9.647f), close), PathFillType.NonZero, "", SolidColor(Color(4279798527L)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        // Outer right strip, from (23.619, 9.649) to (20.756, 7.231), along the curved side of the
        // small upper-right edge cell, which spans 20.918 to 23.622.
        b.addPath(mutableListOf(PathNode.MoveTo(23.619f, 9.649f), PathNode.CurveTo(23.613f, 9.642f, 22.996f, 9.072f, 22.321f, 8.534f), PathNode.CurveTo(21.683f, 8.023f, 21.232f, 7.81f, 21.224f, 7.804f), PathNode.LineTo(20.756f, 7.231f), PathNode.CurveTo(20.793f, 7.249f, 21.831f, 7.769f, 22.489f, 8.34f), PathNode.CurveTo(23.139f, 8.906f, 23.584f, 9.594f, 23.606f, 9.622f), PathNode.LineTo(23.619f, 9.649f), close), PathFillType.NonZero, "", SolidColor(Color(4279798527L)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        // Outer left strip, from (8.59, 9.609) to (11.289, 7.327), along the upper-left edge cell,
        // which spans 8.588 to 11.126.
        b.addPath(mutableListOf(PathNode.MoveTo(8.59f, 9.609f), PathNode.LineTo(8.596f, 9.59f), PathNode.CurveTo(8.616f, 9.566f, 8.983f, 8.995f, 9.62f, 8.399f), PathNode.CurveTo(10.396f, 7.677f, 11.259f, 7.343f, 11.289f, 7.327f), PathNode.LineTo(10.876f, 7.806f), PathNode.CurveTo(10.868f, 7.81f, 10.544f, 7.924f, 9.735f, 8.575f), PathNode.CurveTo(9.09f, 9.094f, 8.596f, 9.603f, 8.59f, 9.609f), close), PathFillType.NonZero, "", SolidColor(Color(4279798527L)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        // The rim is a thin crescent along the lower edge, between y 26.521 and 26.982, which is
        // 0.461 units at the bottom.
        var rim = PathBuilder().moveTo(16.031f, 26.982f)
        // The two long outer curves run from the bottom center (16.031, 26.982) to a left end near
        // (5.93, 20.58) and a right end near (26.05, 20.64). At each end the outer and inner edges
        // meet within about 0.05 units, e.g. (5.932, 20.576) and (5.954, 20.621), so the crescent
        // tapers to a point on each side.
        rim.curveTo(8.465f, 26.982f, 5.958f, 20.639f, 5.932f, 20.576f)
        rim.lineTo(5.954f, 20.621f)
        rim.curveTo(5.98f, 20.682f, 8.778f, 26.521f, 16.031f, 26.521f)
        rim.curveTo(16.041f, 26.521f, 16.048f, 26.521f, 16.055f, 26.521f)
        rim.curveTo(19.956f, 26.514f, 22.4f, 24.89f, 23.766f, 23.528f)
        rim.curveTo(25.25f, 22.048f, 26.033f, 20.672f, 26.039f, 20.658f)
        rim.lineTo(26.048f, 20.639f)
        rim.curveTo(26.024f, 20.702f, 23.849f, 26.967f, 16.057f, 26.982f)
        rim.curveTo(16.048f, 26.982f, 16.039f, 26.982f, 16.031f, 26.982f)
        rim.close()
        // The last fill of the globe. The disc's lowest point is 26.753 and the rim reaches
        // 26.982, so the rim hangs up to 0.229 below the disc.
        b.addPath(rim.nodes, PathFillType.NonZero, "", SolidColor(Color(4279798527L)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter)
        // Builds once and keeps the result, like the other getters.
        worldEmojiCache = b.build()
        // Returns the value just stored; only built vectors are ever assigned to this field.
        return worldEmojiCache!!
    }

    /** Slots that callers fill with emoji they build themselves. */
    @JvmField var blockEmoji: ImageVector? = null
    /**
     * Like blockEmoji, these are static fields with no getter, so Java and Kotlin callers read and
     * write them directly; each stays null until something assigns it.
     */
    @JvmField var heartEmoji: ImageVector? = null
    @JvmField var leaderEmoji: ImageVector? = null
    @JvmField var spareEmoji: ImageVector? = null
    @JvmField var extraEmoji: ImageVector? = null
    @JvmField var reserveEmoji: ImageVector? = null
    @JvmField var standbyEmoji: ImageVector? = null

    /**
     * Appends a LineTo to (x, y) and then the given close node. Callers pass the path's own MoveTo
     * point and the method's shared PathNode.Close, so every shape ends where it started.
     */
    private fun MutableList<PathNode>.lineToAndClose(x: Float, y: Float, close: PathNode) {
        add(PathNode.LineTo(x, y))
        add(close)
    }

    /**
     * Draws two straight lines and closes the current subpath. The globe's top cell passes its
     * start point as the second point, so the close adds no further edge.
     */
    private fun PathBuilder.lineToLineToClose(x1: Float, y1: Float, x2: Float, y2: Float) {
        lineTo(x1, y1)
        lineTo(x2, y2)
        close()
    }
}
