package app.camera

import app.icons.MaterialIcons
import graphics.Color
import graphics.SolidColor
import layout.RowScope
import material.Icon
import palette.AccentPalette
import runtime.Composer
import shades.NeutralPalette
import theme.GdzTheme
import vector.EmptyPath
import vector.ImageVector
import vector.PathNode

class FlashIconButton(val dark: Boolean) :
    Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Bit 0 of changed is forwarded as a force flag; when bits 0 and 4 read exactly 16 (only
        // bit 4 set), the composer may skip this body.
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            // The flash icon is built once and then cached on the icon holder.
            var icon = MaterialIcons.flash
            // Only the first call builds the vector; later calls reuse the instance stored on
            // MaterialIcons.flash, so edits to the paths below need a fresh process to show.
            if (icon == null) {
                // A 28 by 28 viewport at 28 by 28 units, so path coordinates map one to one onto
                // the icon's size.
                val builder = ImageVector.Builder("Flash", 28f, 28f, 28f, 28f, 0L, 0, false, 224)
                val circleStroke = SolidColor(Color(0xFFFFFFFF))
                val emptyPath = EmptyPath
                val circle = ArrayList<PathNode>(32)
                // A circle of radius 4.667 centred at (14, 14), drawn as four cubic quarter arcs
                // starting from the bottom point.
                circle.add(PathNode.MoveTo(14.0f, 18.667f))
                circle.add(PathNode.CurveTo(16.577f, 18.667f, 18.667f, 16.577f, 18.667f, 14.0f))
                circle.add(PathNode.CurveTo(18.667f, 11.423f, 16.577f, 9.333f, 14.0f, 9.333f))
                circle.add(PathNode.CurveTo(11.423f, 9.333f, 9.333f, 11.423f, 9.333f, 14.0f))
                circle.add(PathNode.CurveTo(9.333f, 16.577f, 11.423f, 18.667f, 14.0f, 18.667f))
                circle.add(PathNode.Close)
                // The circle alone is stroked white; every ray below is stroked black.
                ImageVector.Builder.addPath(builder, circle, 0, null, 1.0f, circleStroke, 1.0f, 2.0f, 1, 1)
                val topStroke = SolidColor(Color(0xFF000000))
                val topRay = ArrayList<PathNode>(32)
                // Eight rays, each about 2.333 units long, spaced at 45 degrees around the centre,
                // beginning just outside the circle.
                topRay.add(PathNode.MoveTo(14.0f, 2.333f))
                topRay.add(PathNode.VerticalTo(4.667f))
                ImageVector.Builder.addPath(builder, topRay, 0, null, 1.0f, topStroke, 1.0f, 2.0f, 1, 1)
                val bottomStroke = SolidColor(Color(0xFF000000))
                val bottomRay = ArrayList<PathNode>(32)
                bottomRay.add(PathNode.MoveTo(14.0f, 23.333f))
                bottomRay.add(PathNode.VerticalTo(25.667f))
                ImageVector.Builder.addPath(builder, bottomRay, 0, null, 1.0f, bottomStroke, 1.0f, 2.0f, 1, 1)
                val topLeftStroke = SolidColor(Color(0xFF000000))
                val topLeftRay = ArrayList<PathNode>(32)
                // Diagonal rays run between 5.752 and 7.397 on both axes, so they match the
                // horizontal and vertical rays in length: 1.645 times the square root of 2 is
                // about 2.33.
                topLeftRay.add(PathNode.MoveTo(5.752f, 5.752f))
                topLeftRay.add(PathNode.LineTo(7.397f, 7.397f))
                ImageVector.Builder.addPath(builder, topLeftRay, 0, null, 1.0f, topLeftStroke, 1.0f, 2.0f, 1, 1)
                val bottomRightStroke = SolidColor(Color(0xFF000000))
                val bottomRightRay = ArrayList<PathNode>(32)
                bottomRightRay.add(PathNode.MoveTo(20.603f, 20.603f))
                bottomRightRay.add(PathNode.LineTo(22.248f, 22.248f))
                ImageVector.Builder.addPath(builder, bottomRightRay, 0, null, 1.0f, bottomRightStroke, 1.0f, 2.0f, 1, 1)
                val leftStroke = SolidColor(Color(0xFF000000))
                val leftRay = ArrayList<PathNode>(32)
                leftRay.add(PathNode.MoveTo(2.333f, 14.0f))
                leftRay.add(PathNode.HorizontalTo(4.667f))
                ImageVector.Builder.addPath(builder, leftRay, 0, null, 1.0f, leftStroke, 1.0f, 2.0f, 1, 1)
                val rightStroke = SolidColor(Color(0xFF000000))
                val rightRay = ArrayList<PathNode>(32)
                rightRay.add(PathNode.MoveTo(23.333f, 14.0f))
                rightRay.add(PathNode.HorizontalTo(25.667f))
                ImageVector.Builder.addPath(builder, rightRay, 0, null, 1.0f, rightStroke, 1.0f, 2.0f, 1, 1)
                val bottomLeftStroke = SolidColor(Color(0xFF000000))
                val bottomLeftRay = ArrayList<PathNode>(32)
                bottomLeftRay.add(PathNode.MoveTo(7.397f, 20.603f))
                bottomLeftRay.add(PathNode.LineTo(5.752f, 22.248f))
                ImageVector.Builder.addPath(builder, bottomLeftRay, 0, null, 1.0f, bottomLeftStroke, 1.0f, 2.0f, 1, 1)
                val topRightStroke = SolidColor(Color(0xFF000000))
                val topRightRay = ArrayList<PathNode>(32)
                topRightRay.add(PathNode.MoveTo(22.248f, 5.752f))
                topRightRay.add(PathNode.LineTo(20.603f, 7.397f))
                ImageVector.Builder.addPath(builder, topRightRay, 0, null, 1.0f, topRightStroke, 1.0f, 2.0f, 1, 1)
                icon = builder.build()
                MaterialIcons.flash = icon
            }
            val tint: Long
            // Only the dark branch keeps a result from its palette lookup; the bare Color values
            // in both branches are built and then dropped.
            if (dark) {
                tint = AccentPalette.pick(GdzTheme, 0xFF0080F0, 0xFF0088FF)
                Color(0xFFFFC042)
                Color(0xFFFEDC00)
                Color(0xFFE04242)
            } else {
                NeutralPalette.pick(GdzTheme, 0xFF060606, 0xFF505050)
                Color(0xFFA0A0A0)
                Color(0xFF868C9F)
                // In light mode the tint is fixed to white, and the NeutralPalette result is not
                // used.
                tint = Color.White
            }
            Icon(icon, null, null, tint, composer, 48, 4)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
