/*
 * Supplies the app's icons, either by forwarding to Material icons or by drawing custom stroked
 * vectors. Custom icons go through icon, which creates a 24 dp builder, and stroke, which applies
 * the shared line style and an optional fill. Each create method then stores its result in a
 * private field with also. The property getters call the create methods, so they share the same
 * cached instances. Both hearts reuse heartPath and differ only in fill.
 */
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.automirrored.outlined.HelpOutline
import androidx.compose.material.icons.automirrored.outlined.Logout
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.WorkspacePremium
import androidx.compose.material.icons.outlined.Image
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Each create method builds its icon on the first call, stores it in the matching field and
 * returns that instance afterwards. There is no locking, so racing first calls can each build one.
 * Every icon uses a 24x24 viewport and stroke width 2. Icons that are standard Material icons come
 * from material-icons.
 */
object MaterialIcons {
    /**
     * Each field backs one create method and is null until that method first runs. Note that
     * gallery backs createGalleryOutline, not createGallery.
     */
    private var check: ImageVector? = null
    private var chevronDown: ImageVector? = null
    private var chevronRight: ImageVector? = null
    private var cachedFillHeart: ImageVector? = null
    private var gallery: ImageVector? = null
    private var cachedHeart: ImageVector? = null
    private var importIcon: ImageVector? = null
    private var trash: ImageVector? = null
    private var cachedClose: ImageVector? = null

    /** Slots that callers fill with icons they build themselves. */
    @JvmField var backArrow: ImageVector? = null
    @JvmField var flash: ImageVector? = null
    @JvmField var mailCache: ImageVector? = null
    @JvmField var iconSlotF: ImageVector? = null
    @JvmField var iconSlotK: ImageVector? = null

    /**
     * These getters forward to library icons and do no caching here.
     */
    val Add: ImageVector get() = Icons.Filled.Add
    val ArrowLeft: ImageVector get() = Icons.AutoMirrored.Filled.KeyboardArrowLeft
    val ArrowRight: ImageVector get() = Icons.AutoMirrored.Filled.KeyboardArrowRight
    val Bell: ImageVector get() = Icons.Outlined.Notifications
    val Crown: ImageVector get() = Icons.Filled.WorkspacePremium
    val Help: ImageVector get() = Icons.AutoMirrored.Outlined.HelpOutline
    val LogOut: ImageVector get() = Icons.AutoMirrored.Outlined.Logout
    /**
     * These go through the create methods. Once built, FilledHeart and fillHeart return the same
     * instance, as do OutlinedHeart and heart, and close and closeIcon.
     */
    val Trash: ImageVector get() = createTrash()
    val FilledHeart: ImageVector get() = createFillHeart()
    val OutlinedHeart: ImageVector get() = createHeart()
    val fillHeart: ImageVector get() = createFillHeart()
    val heart: ImageVector get() = createHeart()
    val close: ImageVector get() = createClose()
    val closeIcon: ImageVector get() = createClose()

    /** The download icon of the book card's button. */
    fun createButtonIcon(): ImageVector = Icons.Filled.Download

    /** The filled gallery (picture) icon; the outlined one is [createGalleryOutline]. */
    fun createGallery(): ImageVector = Icons.Outlined.Image

    /**
     * Builds a new vector on each call; caching happens only in each caller's also block.
     */
    private fun icon(name: String, build: ImageVector.Builder.() -> Unit): ImageVector =
        ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f).apply(build).build()

    /**
     * color and fill are ARGB longs, as Color(Long) reads them. A null fill leaves the shape
     * unfilled, so only createFillHeart paints an interior.
     */
    private fun ImageVector.Builder.stroke(
        color: Long,
        fill: Long? = null,
        pathBuilder: PathBuilder.() -> Unit,
    ) = path(
        fill = fill?.let { SolidColor(Color(it)) },
        stroke = SolidColor(Color(color)),
        strokeLineWidth = 2f,
        strokeLineCap = StrokeCap.Round,
        strokeLineJoin = StrokeJoin.Round,
        pathBuilder = pathBuilder,
    )

    // -------- CHECK (stroke 2, 24x24) ----------
    fun createCheck(): ImageVector = check ?: icon("Check") {
        // The long arm runs 11 units from (20,6) to (9,17), and the short arm runs 5 units up to
        // (4,12).
        stroke(0xFF000000) { moveTo(20f, 6f); lineTo(9f, 17f); lineTo(4f, 12f) }
    }.also { check = it }

    // -------- CHEVRON DOWN ----------
    fun createChevronDown(): ImageVector = chevronDown ?: icon("ChevronDown") {
        // The arms start 6 units either side of x 12 at y 9 and meet at (12,15), so the point
        // faces down.
        stroke(0xFF000000) { moveTo(18f, 9f); lineTo(12f, 15f); lineTo(6f, 9f) }
    }.also { chevronDown = it }

    // -------- CHEVRON RIGHT (#222222) ----------
    fun createChevronRight(): ImageVector = chevronRight ?: icon("ChevronRight") {
        // The tip is at (15,12), three units right of the arm ends at x 9.
        stroke(0xFF222222) { moveTo(9f, 18f); lineTo(15f, 12f); lineTo(9f, 6f) }
    }.also { chevronRight = it }

    // The path starts at (19,14) on the right lobe, peaks at y 3 for each lobe, dips to (12,5)
    // between them, and closes through the point at (12,21).
    private fun PathBuilder.heartPath() {
        moveTo(19f, 14f)
        // The right lobe's points mirror the left lobe's about x 12; for example, 22 pairs with 2
        // and 20.389 with 3.611.
        curveTo(20.49f, 12.54f, 22f, 10.79f, 22f, 8.5f)
        curveTo(22f, 7.041f, 21.42f, 5.642f, 20.389f, 4.611f)
        curveTo(19.358f, 3.579f, 17.959f, 3.0f, 16.5f, 3.0f)
        curveTo(14.74f, 3f, 13.5f, 3.5f, 12f, 5f)
        curveTo(10.5f, 3.5f, 9.26f, 3.0f, 7.5f, 3.0f)
        curveTo(6.041f, 3f, 4.642f, 3.579f, 3.611f, 4.611f)
        curveTo(2.579f, 5.642f, 2f, 7.041f, 2f, 8.5f)
        curveTo(2f, 10.8f, 3.5f, 12.55f, 5f, 14f)
        // The two straight lines form the lower V, running from (5,14) to the tip at (12,21) and
        // back to the start.
        lineTo(12f, 21f)
        lineTo(19f, 14f)
        close()
    }

    // -------- FILL HEART ----------
    fun createFillHeart(): ImageVector = cachedFillHeart ?: icon("FillHeart") {
        // Fill and stroke share one color, so the filled heart has the same outer size as the
        // outline heart but no inner hole.
        stroke(0xFF000000, fill = 0xFF000000) { heartPath() }
    }.also { cachedFillHeart = it }

    // -------- GALLERY OUTLINE ----------
    fun createGalleryOutline(): ImageVector = gallery ?: icon("Gallery") {
        // The frame spans 3..21 on both axes with corners of radius 2. Control offset 1.105 is
        // about 0.552 times 2, which approximates a quarter circle.
        stroke(0xFF000000) {
            moveTo(19f, 3f); horizontalLineTo(5f)
            curveTo(3.895f, 3f, 3f, 3.895f, 3f, 5f); verticalLineTo(19f)
            curveTo(3f, 20.105f, 3.895f, 21f, 5f, 21f); horizontalLineTo(19f)
            curveTo(20.105f, 21f, 21f, 20.105f, 21f, 19f); verticalLineTo(5f)
            curveTo(21f, 3.895f, 20.105f, 3f, 19f, 3f); close()
        }
        // A circle of radius 2 centred at (9,9), drawn as four quarter curves with the same 1.105
        // offset.
        stroke(0xFF000000) {
            moveTo(9f, 11f)
            curveTo(10.105f, 11f, 11f, 10.105f, 11f, 9f)
            curveTo(11f, 7.895f, 10.105f, 7f, 9f, 7f)
            curveTo(7.895f, 7f, 7f, 7.895f, 7f, 9f)
            curveTo(7f, 10.105f, 7.895f, 11f, 9f, 11f)
            close()
        }
        // The line falls from (21,15) to a rounded peak near (16.5,11.3), then drops to (6,21) at
        // the frame's bottom edge.
        stroke(0xFF000000) {
            // The curve's ends, (17.914,11.914) and (15.086,11.914), are symmetric about x 16.5,
            // so the peak at y 11.328 is a round arc.
            moveTo(21f, 15f); lineTo(17.914f, 11.914f)
            curveTo(17.539f, 11.539f, 17.03f, 11.328f, 16.5f, 11.328f)
            curveTo(15.97f, 11.328f, 15.461f, 11.539f, 15.086f, 11.914f)
            lineTo(6f, 21f)
        }
    }.also { gallery = it }

    // -------- HEART OUTLINE ----------
    fun createHeart(): ImageVector = cachedHeart ?: icon("Heart") {
        // Uses the same path and stroke as createFillHeart, without the fill.
        stroke(0xFF000000) { heartPath() }
    }.also { cachedHeart = it }

    // -------- IMPORT (#222222) ----------
    fun createImport(): ImageVector = importIcon ?: icon("Import") {
        // The shaft ends at y 15, where the arrowhead from (8,11) and (16,11) meets.
        stroke(0xFF222222) { moveTo(12f, 3f); verticalLineTo(15f) }
        stroke(0xFF222222) { moveTo(8f, 11f); lineTo(12f, 15f); lineTo(16f, 11f) }
        // The tray begins at (8,5) and ends at (16,5) without closing, leaving a gap at x 8..16
        // that the arrow passes through.
        stroke(0xFF222222) {
            moveTo(8f, 5f); horizontalLineTo(4f)
            curveTo(3.47f, 5f, 2.961f, 5.211f, 2.586f, 5.586f)
            curveTo(2.211f, 5.961f, 2f, 6.47f, 2f, 7f); verticalLineTo(17f)
            curveTo(2f, 17.53f, 2.211f, 18.039f, 2.586f, 18.414f)
            // The tray's sides sit at x 2 and 22 and its bottom at y 19, so the arrow tip at y 15
            // lands inside it.
            curveTo(2.961f, 18.789f, 3.47f, 19f, 4f, 19f); horizontalLineTo(20f)
            curveTo(20.53f, 19f, 21.039f, 18.789f, 21.414f, 18.414f)
            curveTo(21.789f, 18.039f, 22f, 17.53f, 22f, 17f); verticalLineTo(7f)
            curveTo(22f, 6.47f, 21.789f, 5.961f, 21.414f, 5.586f)
            curveTo(21.039f, 5.211f, 20.53f, 5f, 20f, 5f); horizontalLineTo(16f)
        }
    }.also { importIcon = it }

    // -------- TRASH (#222222) ----------
    fun createTrash(): ImageVector = trash ?: icon("Trash") {
        // The lid spans x 3 to 21, two units past the body's sides at 5 and 19 on each end.
        stroke(0xFF222222) { moveTo(3f, 6f); horizontalLineTo(21f) }
        // The body drops from y 6 to 20 and rounds its bottom corners to y 22 with radius 2.
        stroke(0xFF222222) {
            // The body starts on the lid line at (19,6) and ends there at (5,6), leaving its top
            // open under the lid.
            moveTo(19f, 6f); verticalLineTo(20f); curveTo(19f, 21f, 18f, 22f, 17f, 22f)
            horizontalLineTo(7f); curveTo(6f, 22f, 5f, 21f, 5f, 20f); verticalLineTo(6f)
        }
        // The handle rises from the lid at x 8 and x 16 to y 2, with radius-2 curves at the top.
        stroke(0xFF222222) {
            moveTo(8f, 6f); verticalLineTo(4f); curveTo(8f, 3f, 9f, 2f, 10f, 2f)
            horizontalLineTo(14f); curveTo(15f, 2f, 16f, 3f, 16f, 4f); verticalLineTo(6f)
        }
        // The inner bars at x 10 and 14 both span y 11 to 17.
        stroke(0xFF222222) { moveTo(10f, 11f); verticalLineTo(17f) }
        // Both bars sit 2 units inside the handle's sides at x 8 and 16.
        stroke(0xFF222222) { moveTo(14f, 11f); verticalLineTo(17f) }
    }.also { trash = it }

    // -------- X (#060606) ----------
    fun createClose(): ImageVector = cachedClose ?: icon("X") {
        // The two diagonals cross at (12,12); each covers 12 units in both x and y.
        stroke(0xFF060606) { moveTo(18f, 6f); lineTo(6f, 18f) }
        stroke(0xFF060606) { moveTo(6f, 6f); lineTo(18f, 18f) }
    }.also { cachedClose = it }
}
