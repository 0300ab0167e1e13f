/*
 * Builds the premium screen's list of six features once, when the object is first used. The crown,
 * world and computer icons come from EmojiIcons getters. The block, heart and leader icons are
 * read from EmojiIcons' settable fields; when a field is null, the icon is drawn here as a 32-unit
 * vector and written back, so every later reader of EmojiIcons shares the same instance. Each icon
 * is forced non-null with !!, so a null from any source throws and the object fails to initialize.
 */
package app.premium

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp
import app.emoji.EmojiIcons



/**
 * Premium features data (the Kotlin of PremiumFeatures.java, its compiled form).
 */
object PremiumFeatures {

    /**
     * Built once in the static initializer, in display order: premium books, no ads, offline
     * access, favourites, top ranking, premium access. Each entry pairs an icon with its Russian
     * label.
     */
    @JvmField
    val features: List<FeatureUiModel>

    init {
        // Премиум книги
        var crownEmoji = EmojiIcons.getCrownEmoji()
        // If getCrownEmoji returns null, the !! throws here and no feature list is built.
        val premiumBooks = FeatureUiModel(crownEmoji!!, "Премиум книги")

        // Без рекламы
        var blockEmoji = EmojiIcons.blockEmoji
        // The block icon is built lazily. When EmojiIcons already holds one, that instance is
        // reused and this whole drawing step is skipped.
        if (blockEmoji == null) {
            // Build the icon once and cache it
            // The icon is a 32 by 32 viewport drawn at 32 by 32 units, so path coordinates map one
            // to one. The layers below are added in paint order, so later fills cover earlier
            // ones.
            val builder = ImageVector.Builder("BlockEmoji", 32.dp, 32.dp, 32f, 32f)
            // The base and slash layers use the same colour value, so the slash blends into the
            // outer disc.
            val baseColor = Color(0xFFCC3333)
            // Colour values are ARGB, so the leading FF makes every layer in these icons fully
            // opaque, and a later layer hides whatever lies under it.
            val baseFill = SolidColor(baseColor)
            // The base layer is a full circle around the centre at 16,16, made of four cubic
            // quarter arcs, plus two inner subpaths that trace the hollow halves on either side of
            // the diagonal.
            val basePath = PathBuilder().moveTo(16.0f, 5.085f)
            // The four arcs have radius 16 − 5.085 = 10.915 and a control offset of 16 − 9.978 =
            // 6.022. That offset is about 0.552 of the radius, the usual cubic approximation of a
            // quarter circle.
            basePath.curveTo(9.978f, 5.085f, 5.085f, 9.978f, 5.085f, 16.0f)
            basePath.curveTo(5.085f, 22.022f, 9.978f, 26.915f, 16.0f, 26.915f)
            basePath.curveTo(22.022f, 26.915f, 26.915f, 22.022f, 26.915f, 16.0f)
            basePath.curveTo(26.915f, 9.978f, 22.022f, 5.085f, 16.0f, 5.085f)
            // Closing before the next moveTo keeps the outer circle a separate subpath from the
            // hollows.
            basePath.close()
            // The inner circle has radius 25.096 − 16 = 9.096, which leaves a rim 10.915 − 9.096 ≈
            // 1.82 wide.
            basePath.moveTo(25.096f, 16.0f)
            basePath.curveTo(25.096f, 18.183f, 24.332f, 20.184f, 23.04f, 21.749f)
            // This edge runs at 45°, from 23.04,21.749 to 10.251,8.96. The other hollow's edge
            // lies on a parallel line, and the band between them, 2.582/√2 ≈ 1.83 wide, forms the
            // diagonal bar, about as wide as the rim.
            basePath.lineTo(10.251f, 8.96f)
            basePath.curveTo(11.816f, 7.668f, 13.817f, 6.904f, 16.0f, 6.904f)
            basePath.curveTo(21.021f, 6.904f, 25.096f, 10.979f, 25.096f, 16.0f)
            basePath.close()
            // Both hollows run clockwise on screen while the outer circle runs counter-clockwise,
            // so under the builder's default non-zero fill they cancel out and stay empty.
            basePath.moveTo(6.904f, 16.0f)
            basePath.curveTo(6.904f, 13.817f, 7.668f, 11.816f, 8.96f, 10.251f)
            basePath.lineTo(21.749f, 23.04f)
            basePath.curveTo(20.184f, 24.332f, 18.183f, 25.096f, 16.0f, 25.096f)
            basePath.curveTo(10.979f, 25.096f, 6.904f, 21.021f, 6.904f, 16.0f)
            basePath.close()
            // Layers are appended in call order. Moving a call changes which shape is drawn on
            // top.
            builder.addPath(basePath.nodes, fill = baseFill)
            // The ring's fill differs from the base's, and that difference is what makes the
            // uncovered edge of the base visible.
            val ringColor = Color(0xFFF44336)
            val ringFill = SolidColor(ringColor)
            // The ring is offset slightly up and left of the base circle, with its centre near
            // 15.29,15.836, so the base shows as a rim on the lower right.
            val ringPath = PathBuilder().moveTo(15.29f, 5.631f)
            // The ring's radius is 15.836 − 5.631 = 10.205, and its left edge sits at x 5.085, the
            // same as the base's. Its right edge at 25.496 stops 1.42 short of the base's 26.915,
            // and that gap is the rim left showing.
            ringPath.curveTo(12.907f, 5.631f, 10.724f, 6.449f, 8.978f, 7.814f)
            // The two short lines make a small step at the upper left before the outline continues
            // round.
            ringPath.lineTo(8.96f, 7.795f)
            ringPath.lineTo(8.76f, 7.995f)
            ringPath.curveTo(6.522f, 9.869f, 5.085f, 12.689f, 5.085f, 15.836f)
            ringPath.curveTo(5.085f, 21.476f, 9.651f, 26.042f, 15.29f, 26.042f)
            ringPath.curveTo(20.93f, 26.042f, 25.496f, 21.476f, 25.496f, 15.836f)
            ringPath.curveTo(25.496f, 10.197f, 20.93f, 5.631f, 15.29f, 5.631f)
            ringPath.close()
            // These two inner outlines repeat the base's hollows, with small changes near 10.2,9.0
            // and 8.9,10.3. They also run clockwise against the ring's counter-clockwise outline,
            // so the ring gets the same cut-out halves.
            ringPath.moveTo(10.251f, 8.96f)
            ringPath.curveTo(11.816f, 7.668f, 13.817f, 6.904f, 16.0f, 6.904f)
            ringPath.curveTo(21.021f, 6.904f, 25.096f, 10.979f, 25.096f, 16.0f)
            ringPath.curveTo(25.096f, 18.183f, 24.332f, 20.184f, 23.04f, 21.749f)
            // The chained lineTo and close calls add to the same builder, so this line ends the
            // first hollow with three nodes.
            ringPath.lineTo(10.197f, 9.014f).lineTo(10.251f, 8.96f).close()
            ringPath.moveTo(6.904f, 16.0f)
            ringPath.curveTo(6.904f, 13.853f, 7.65f, 11.87f, 8.905f, 10.324f)
            ringPath.lineTo(21.749f, 23.04f)
            ringPath.curveTo(20.184f, 24.332f, 18.183f, 25.096f, 16.0f, 25.096f)
            ringPath.curveTo(10.979f, 25.096f, 6.904f, 21.021f, 6.904f, 16.0f)
            ringPath.close()
            builder.addPath(ringPath.nodes, fill = ringFill)
            val shineColor = Color(0xFFFF8A80)
            val shineFill = SolidColor(shineColor)
            // This small highlight crescent near the upper left edge is drawn after the ring so it
            // stays visible.
            val shinePath = PathBuilder().moveTo(12.543f, 6.34f)
            // The crescent's points lie about 9.5 to 10.4 from the centre 16,16, between the
            // hollow's radius 9.096 and the disc's 10.915, so the highlight sits on the rim and
            // not over a hollow.
            shinePath.curveTo(12.853f, 6.267f, 13.308f, 6.049f, 13.617f, 6.14f)
            shinePath.curveTo(13.799f, 6.194f, 13.962f, 6.413f, 13.89f, 6.595f)
            shinePath.curveTo(13.835f, 6.74f, 13.69f, 6.831f, 13.526f, 6.868f)
            shinePath.curveTo(12.78f, 7.068f, 12.125f, 7.286f, 11.47f, 7.613f)
            shinePath.curveTo(10.179f, 8.287f, 9.014f, 9.305f, 8.177f, 10.488f)
            shinePath.curveTo(7.832f, 10.979f, 7.559f, 11.488f, 7.122f, 11.907f)
            shinePath.curveTo(7.086f, 11.943f, 7.031f, 11.979f, 6.977f, 11.979f)
            shinePath.curveTo(6.94f, 11.979f, 6.904f, 11.979f, 6.886f, 11.961f)
            shinePath.curveTo(6.667f, 11.87f, 6.631f, 11.761f, 6.667f, 11.543f)
            shinePath.curveTo(6.704f, 11.361f, 6.758f, 11.179f, 6.849f, 11.015f)
            shinePath.curveTo(7.013f, 10.688f, 7.25f, 10.397f, 7.45f, 10.088f)
            shinePath.curveTo(7.795f, 9.56f, 8.196f, 9.069f, 8.65f, 8.632f)
            shinePath.curveTo(9.887f, 7.486f, 11.488f, 6.613f, 12.543f, 6.34f)
            shinePath.close()
            builder.addPath(shinePath.nodes, fill = shineFill)
            val slashColor = Color(0xFFCC3333)
            val slashFill = SolidColor(slashColor)
            // The slash is a thin quadrilateral from 10.251,8.96 to about 23,22. It closes back on
            // its start point and is drawn last, so it sits on top of every other layer.
            val slashNodes = ArrayList<PathNode>(32)
            slashNodes.add(PathNode.MoveTo(10.251f, 8.96f))
            // The bar is about 0.51 wide: this first edge steps 0.364 along each axis, and 0.364 ×
            // √2 ≈ 0.51. It runs along the upper-right hollow's edge and covers that share of the
            // 1.83-wide diagonal band.
            slashNodes.add(PathNode.LineTo(9.887f, 9.324f))
            slashNodes.add(PathNode.LineTo(22.822f, 22.258f))
            slashNodes.add(PathNode.LineTo(23.149f, 21.858f))
            slashNodes.add(PathNode.LineTo(10.251f, 8.96f))
            slashNodes.add(PathNode.Close)
            builder.addPath(slashNodes, fill = slashFill)
            // The finished icon is stored back into EmojiIcons, so later reads of blockEmoji skip
            // the rebuild.
            blockEmoji = builder.build()
            EmojiIcons.blockEmoji = blockEmoji
        }
        // blockEmoji is non-null on both branches here, whether it was read from EmojiIcons or
        // just built.
        val noAds = FeatureUiModel(blockEmoji!!, "Без рекламы")

        // Доступ к решениям без интернета
        var worldEmoji = EmojiIcons.getWorldEmoji()
        // As with the crown, a null from getWorldEmoji throws at the !!.
        val offlineAccess = FeatureUiModel(worldEmoji!!, "Доступ к решениям без интернета")

        // 20 заданий в избранном
        var heartEmoji = EmojiIcons.heartEmoji
        // The heart is cached the same way as the block icon: built only while
        // EmojiIcons.heartEmoji is null.
        if (heartEmoji == null) {
            // Build the icon once and cache it
            val builder = ImageVector.Builder("HeartEmoji", 32.dp, 32.dp, 32f, 32f)
            // Fill and stroke use the same colour value. The stroke width of 2 set below therefore
            // just makes the heart look thicker rather than outlined.
            val heartFillColor = Color(0xFFF74F4F)
            val heartFill = SolidColor(heartFillColor)
            val heartStrokeColor = Color(0xFFF74F4F)
            // The stroke gets its own SolidColor with an equal value, so changing only one of the
            // two colours would give the heart a visible outline.
            val heartStroke = SolidColor(heartStrokeColor)
            // This path starts from a fresh builder with an explicit move, rather than
            // PathStart.begin. The first command sets the start point at 8.451,17.908.
            val heartPath = PathBuilder()
            // The outline is mirror-symmetric about x = 16: this start point is 16 − 7.549, and
            // the matching right point 23.549 is 16 + 7.549.
            heartPath.moveTo(8.451f, 17.908f)
            // The bottom tip is a short rounded turn through 15.904,24.805 and 16.096,24.805
            // rather than a sharp point.
            heartPath.lineTo(15.403f, 24.44f)
            heartPath.curveTo(15.643f, 24.664f, 15.762f, 24.777f, 15.904f, 24.805f)
            heartPath.curveTo(15.967f, 24.817f, 16.033f, 24.817f, 16.096f, 24.805f)
            heartPath.curveTo(16.237f, 24.777f, 16.357f, 24.664f, 16.597f, 24.44f)
            heartPath.lineTo(23.549f, 17.908f)
            // Each lobe's outer side curves up from y 17.908 to 10.926; a short line then rises
            // about 0.4 to 10.527, where the top curve begins.
            heartPath.curveTo(25.506f, 16.071f, 25.743f, 13.047f, 24.098f, 10.926f)
            heartPath.lineTo(23.788f, 10.527f)
            // The two inner curves meet at 16.487 and 15.513, either side of x = 16, forming the
            // top notch. This keeps the heart symmetric about the vertical centre line.
            heartPath.curveTo(21.82f, 7.991f, 17.87f, 8.416f, 16.487f, 11.314f)
            heartPath.curveTo(16.291f, 11.723f, 15.709f, 11.723f, 15.513f, 11.314f)
            heartPath.curveTo(14.13f, 8.416f, 10.18f, 7.991f, 8.212f, 10.527f)
            heartPath.lineTo(7.902f, 10.926f)
            heartPath.curveTo(6.257f, 13.047f, 6.495f, 16.071f, 8.451f, 17.908f)
            heartPath.close()
            // Unlike the other layers, this call passes a stroke brush and a stroke width of 2.
            builder.addPath(heartPath.nodes, fill = heartFill, stroke = heartStroke, strokeLineWidth = 2.0f)
            heartEmoji = builder.build()
            EmojiIcons.heartEmoji = heartEmoji
        }
        // The label says 20 items. Any limit on the number of favourites is enforced elsewhere,
        // not by this model.
        val favorites = FeatureUiModel(heartEmoji!!, "20 заданий или решебников в избранном")

        // Участвуй в ТОПе на сайте
        var leaderEmoji = EmojiIcons.leaderEmoji
        // The leader icon is built and cached the same way, only when no instance is held yet.
        if (leaderEmoji == null) {
            // Build the icon once and cache it
            val builder = ImageVector.Builder("LeaderEmoji", 32.dp, 32.dp, 32f, 32f)
            // The rear and front ribbons use different fills, so where the front strip crosses the
            // rear one, near x 14 to 18, the two stay distinguishable.
            val ribbonBackColor = Color(0xFF176CC7)
            val ribbonBackFill = SolidColor(ribbonBackColor)
            // Layers are listed back to front: rear ribbon, clasp, clasp highlight, medal, medal
            // rim, two shines, the digit, then the front ribbon.
            val ribbonBack = ArrayList<PathNode>(32)
            // The rear strip runs from the top edge near y 4.2 down to y 12.2–12.7, where the
            // clasp, spanning y 11.7 to 15.2 and drawn after it, covers its end.
            ribbonBack.add(PathNode.MoveTo(17.108f, 4.215f))
            ribbonBack.add(PathNode.CurveTo(16.895f, 4.404f, 15.241f, 7.688f, 15.241f, 7.688f))
            ribbonBack.add(PathNode.LineTo(14.009f, 12.654f))
            ribbonBack.add(PathNode.LineTo(18.8f, 12.215f))
            ribbonBack.add(PathNode.CurveTo(18.8f, 12.215f, 22.785f, 4.804f, 22.866f, 4.633f))
            ribbonBack.add(PathNode.CurveTo(23.01f, 4.321f, 23.087f, 4.193f, 22.537f, 4.193f))
            ribbonBack.add(PathNode.CurveTo(21.987f, 4.191f, 17.307f, 4.038f, 17.108f, 4.215f))
            // This one close command is shared by every node list in this icon, because it holds
            // no per-path state.
            ribbonBack.add(PathNode.Close)
            // addPath with only a fill leaves the stroke unset, so this layer has no outline.
            builder.addPath(ribbonBack, fill = ribbonBackFill)
            val claspColor = Color(0xFFFCC417)
            val claspFill = SolidColor(claspColor)
            // The clasp's first outline spans roughly x 12.0 to 19.8 and y 11.7 to 15.2. It
            // bridges the ribbons' lower ends and the medal's top at y 14.65.
            val claspPath = PathBuilder().moveTo(19.588f, 11.907f)
            claspPath.curveTo(19.35f, 11.779f, 12.329f, 11.669f, 12.164f, 11.907f)
            claspPath.curveTo(12.014f, 12.124f, 12.035f, 13.115f, 12.108f, 13.243f)
            claspPath.curveTo(12.181f, 13.371f, 14.541f, 14.468f, 14.541f, 14.468f)
            claspPath.lineTo(14.539f, 14.868f)
            claspPath.curveTo(14.539f, 14.868f, 14.669f, 15.181f, 15.985f, 15.181f)
            claspPath.curveTo(17.301f, 15.181f, 17.437f, 14.915f, 17.437f, 14.915f)
            claspPath.lineTo(17.449f, 14.512f)
            claspPath.curveTo(17.449f, 14.512f, 19.515f, 13.479f, 19.624f, 13.389f)
            claspPath.curveTo(19.734f, 13.296f, 19.826f, 12.035f, 19.588f, 11.907f)
            claspPath.close()
            // This second subpath cuts an inner shape into the clasp. The horizontal line to x =
            // 12.623 keeps y at 12.768.
            claspPath.moveTo(17.425f, 13.548f)
            claspPath.curveTo(17.425f, 13.548f, 17.419f, 13.273f, 17.283f, 13.204f)
            claspPath.curveTo(17.147f, 13.135f, 14.959f, 13.146f, 14.774f, 13.156f)
            claspPath.curveTo(14.589f, 13.166f, 14.589f, 13.497f, 14.589f, 13.497f)
            claspPath.lineTo(13.091f, 12.768f)
            claspPath.horizontalLineTo(12.623f)
            claspPath.lineTo(18.666f, 12.662f)
            // The chained calls bring the inner outline back to its start at 17.425,13.548 and
            // close it.
            claspPath.lineTo(18.676f, 12.827f).lineTo(17.425f, 13.548f).close()
            builder.addPath(claspPath.nodes, fill = claspFill)
            // The clasp highlight is a small oval about 0.6 wide (x 14.88 to 15.48) and 1.1 tall
            // (y 13.46 to 14.56).
            val claspShineColor = Color(0xFFFDFFFF)
            val claspShineFill = SolidColor(claspShineColor)
            val claspShine = ArrayList<PathNode>(32)
            claspShine.add(PathNode.MoveTo(15.172f, 13.46f))
            claspShine.add(PathNode.CurveTo(14.986f, 13.46f, 14.88f, 13.653f, 14.88f, 13.986f))
            claspShine.add(PathNode.CurveTo(14.88f, 14.297f, 14.986f, 14.559f, 15.221f, 14.539f))
            claspShine.add(PathNode.CurveTo(15.414f, 14.524f, 15.481f, 14.228f, 15.463f, 13.966f))
            claspShine.add(PathNode.CurveTo(15.445f, 13.655f, 15.406f, 13.46f, 15.172f, 13.46f))
            claspShine.add(PathNode.Close)
            builder.addPath(claspShine, fill = claspShineFill)
            // The medal uses the same fill value as the clasp, so the two read as one piece.
            val medalColor = Color(0xFFFCC417)
            val medalFill = SolidColor(medalColor)
            val medal = ArrayList<PathNode>(32)
            // The disc spans about x 9.2 to 23.0 and y 14.6 to 28.0, centred near 16,21.3.
            medal.add(PathNode.MoveTo(9.207f, 21.251f))
            medal.add(PathNode.CurveTo(9.207f, 25.971f, 13.474f, 28.073f, 16.31f, 27.972f))
            medal.add(PathNode.CurveTo(19.438f, 27.86f, 23.185f, 25.421f, 22.959f, 20.918f))
            medal.add(PathNode.CurveTo(22.744f, 16.651f, 19.155f, 14.628f, 16.046f, 14.649f))
            medal.add(PathNode.CurveTo(12.433f, 14.675f, 9.207f, 17.128f, 9.207f, 21.251f))
            medal.add(PathNode.Close)
            builder.addPath(medal, fill = medalFill)
            val medalRimColor = Color(0xFFFA912C)
            val medalRimFill = SolidColor(medalRimColor)
            // The rim is two nested closed outlines, so only the band between them is filled and
            // the medal face shows through.
            val medalRim = PathBuilder().moveTo(16.21f, 27.151f)
            medalRim.curveTo(16.16f, 27.151f, 16.109f, 27.151f, 16.06f, 27.149f)
            medalRim.curveTo(14.583f, 27.099f, 13.123f, 26.477f, 12.055f, 25.443f)
            medalRim.curveTo(10.913f, 24.336f, 10.286f, 22.838f, 10.294f, 21.229f)
            medalRim.curveTo(10.312f, 17.299f, 13.747f, 15.477f, 16.078f, 15.477f)
            medalRim.curveTo(16.084f, 15.477f, 16.091f, 15.477f, 16.097f, 15.477f)
            medalRim.curveTo(19.255f, 15.491f, 21.848f, 17.945f, 21.92f, 21.272f)
            medalRim.curveTo(21.952f, 22.754f, 21.345f, 24.308f, 20.155f, 25.478f)
            medalRim.curveTo(19.044f, 26.567f, 17.571f, 27.151f, 16.21f, 27.151f)
            medalRim.close()
            // The band is about 0.65 wide at the top (16.131 − 15.477) and 0.67 wide at the bottom
            // (27.151 − 26.477).
            medalRim.moveTo(16.074f, 16.131f)
            medalRim.curveTo(13.984f, 16.131f, 10.893f, 17.841f, 10.885f, 21.229f)
            medalRim.curveTo(10.879f, 23.762f, 12.841f, 26.367f, 16.109f, 26.477f)
            medalRim.curveTo(17.354f, 26.516f, 18.637f, 26.04f, 19.673f, 25.021f)
            medalRim.curveTo(20.748f, 23.963f, 21.353f, 22.6f, 21.331f, 21.28f)
            medalRim.curveTo(21.284f, 18.418f, 18.944f, 16.141f, 16.103f, 16.129f)
            medalRim.curveTo(16.096f, 16.129f, 16.08f, 16.131f, 16.074f, 16.131f)
            medalRim.close()
            builder.addPath(medalRim.nodes, fill = medalRimFill)
            val shineLeftColor = Color(0xFFFEFFFA)
            val shineLeftFill = SolidColor(shineLeftColor)
            // Both shines use the same fill value and sit at opposite edges of the medal: the left
            // one near the upper-left rim, and the right one, around x 17.7 to 21.3 and y 20.4 to
            // 26.1, near the lower right.
            val shineLeft = ArrayList<PathNode>(32)
            shineLeft.add(PathNode.MoveTo(14.888f, 15.319f))
            shineLeft.add(PathNode.CurveTo(14.752f, 15.132f, 13.211f, 15.168f, 11.756f, 16.59f))
            shineLeft.add(PathNode.CurveTo(10.351f, 17.963f, 10.199f, 19.257f, 10.469f, 19.332f))
            shineLeft.add(PathNode.CurveTo(10.775f, 19.417f, 11.147f, 18.046f, 12.433f, 16.893f))
            shineLeft.add(PathNode.CurveTo(13.615f, 15.837f, 15.16f, 15.692f, 14.888f, 15.319f))
            shineLeft.add(PathNode.Close)
            builder.addPath(shineLeft, fill = shineLeftFill)
            val shineRightColor = Color(0xFFFEFFFA)
            val shineRightFill = SolidColor(shineRightColor)
            val shineRight = ArrayList<PathNode>(32)
            shineRight.add(PathNode.MoveTo(20.847f, 20.416f))
            shineRight.add(PathNode.CurveTo(20.372f, 20.482f, 20.865f, 21.905f, 19.764f, 23.496f))
            shineRight.add(PathNode.CurveTo(18.808f, 24.877f, 17.725f, 25.378f, 17.851f, 25.681f))
            shineRight.add(PathNode.CurveTo(18.02f, 26.087f, 19.756f, 25.076f, 20.559f, 23.429f))
            shineRight.add(PathNode.CurveTo(21.288f, 21.938f, 21.202f, 20.364f, 20.847f, 20.416f))
            shineRight.add(PathNode.Close)
            builder.addPath(shineRight, fill = shineRightFill)
            // The digit uses the rim's fill value, so it shows in the rim's colour against the
            // medal face.
            val digitColor = Color(0xFFFA912C)
            val digitFill = SolidColor(digitColor)
            // The digit shape sits roughly between x 14.4 and 17.8 and y 17.7 and 25, centred on
            // the medal.
            val digit = PathBuilder().moveTo(14.5f, 18.552f)
            digit.curveTo(14.397f, 18.704f, 14.49f, 20.033f, 14.551f, 20.092f)
            digit.curveTo(14.669f, 20.211f, 15.568f, 19.787f, 15.568f, 19.787f)
            // This straight stem runs from 15.568,19.787 down to 15.534,23.343, about 3.6 tall,
            // and a foot follows across y 23.3 to 24.9.
            digit.lineTo(15.534f, 23.343f)
            digit.curveTo(15.534f, 23.343f, 14.874f, 23.335f, 14.805f, 23.361f)
            digit.curveTo(14.669f, 23.412f, 14.687f, 24.783f, 14.788f, 24.85f)
            digit.curveTo(14.888f, 24.917f, 17.581f, 24.952f, 17.683f, 24.816f)
            digit.curveTo(17.786f, 24.68f, 17.76f, 23.481f, 17.713f, 23.426f)
            digit.curveTo(17.628f, 23.323f, 16.984f, 23.364f, 16.984f, 23.364f)
            digit.curveTo(16.984f, 23.364f, 17.039f, 18.128f, 17.021f, 17.961f)
            digit.curveTo(17.004f, 17.794f, 16.819f, 17.689f, 16.598f, 17.74f)
            digit.curveTo(16.377f, 17.792f, 14.565f, 18.453f, 14.5f, 18.552f)
            digit.close()
            builder.addPath(digit.nodes, fill = digitFill)
            // The front ribbon is added last so it overlaps the rear ribbon and clasp at the top
            // of the icon.
            val ribbonFrontColor = Color(0xFF2E9DF4)
            val ribbonFrontFill = SolidColor(ribbonFrontColor)
            // The front strip ends near y 12.7 to 12.8, below the clasp's top edge at about 11.7
            // to 11.9, so that upper band of the clasp is hidden under it.
            val ribbonFront = ArrayList<PathNode>(32)
            ribbonFront.add(PathNode.MoveTo(8.523f, 4.112f))
            ribbonFront.add(PathNode.CurveTo(8.399f, 4.227f, 13.144f, 12.678f, 13.144f, 12.678f))
            ribbonFront.add(PathNode.CurveTo(13.144f, 12.678f, 13.94f, 12.78f, 15.717f, 12.796f))
            ribbonFront.add(PathNode.CurveTo(17.494f, 12.812f, 18.375f, 12.693f, 18.375f, 12.693f))
            ribbonFront.add(PathNode.CurveTo(18.375f, 12.693f, 14.685f, 4.197f, 14.464f, 4.112f))
            ribbonFront.add(PathNode.CurveTo(14.356f, 4.069f, 12.894f, 4.053f, 11.466f, 4.038f))
            ribbonFront.add(PathNode.CurveTo(10.036f, 4.02f, 8.641f, 4.002f, 8.523f, 4.112f))
            ribbonFront.add(PathNode.Close)
            builder.addPath(ribbonFront, fill = ribbonFrontFill)
            leaderEmoji = builder.build()
            EmojiIcons.leaderEmoji = leaderEmoji
        }

        // The array slots fix the display order. topRanking is created here, after the leader icon
        // is certain to be non-null.
        val topRanking = FeatureUiModel(leaderEmoji!!, "Участвуй в ТОПе на сайте")
        // ПРЕМИУМ доступ на сайте и в приложении
        var computerEmoji = EmojiIcons.getComputerEmoji()
        // getComputerEmoji is forced non-null with !!, like the crown and world icons.
        val premiumAccess = FeatureUiModel(computerEmoji!!, "ПРЕМИУМ доступ на сайте и в приложении")
        // All six slots must be filled before this call, or the list would contain null entries.
        features = listOf(premiumBooks, noAds, offlineAccess, favorites, topRanking, premiumAccess)
    }
}
