/*
 * Double-tap handler that toggles between unzoomed and 3x zoom. Zooming in shifts the offset so
 * the tapped point stays in place, clamped by the same half-overflow bounds the pinch handler
 * uses. Any other scale snaps back to 1 with a zero offset.
 */
package app.gallery;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import ralranex.PackedOffset;

import ranges.RangeUtils;

import runtime.MutableFloatState;
import runtime.MutableState;

public final class ScaleBounceAction implements Function1 {
    public final MutableState $newWidth;
    public final MutableFloatState $offsetY;
    public final MutableFloatState $offsetZ;
    public final MutableFloatState $scale;
    public final float $totalWidth;
    public final float $totalHeight;

    public ScaleBounceAction(float f, float f2, MutableFloatState scale, MutableState offsetState, MutableFloatState offsetY, MutableFloatState offsetZ) {
        this.$totalWidth = f;
        this.$totalHeight = f2;
        this.$scale = scale;
        this.$newWidth = offsetState;
        this.$offsetY = offsetY;
        this.$offsetZ = offsetZ;
    }

    @Override
    public final Object invoke(Object obj) {
        PackedOffset tapOffset = (PackedOffset) obj;
        MutableFloatState scale = this.$scale;
        // The exact comparison matches the 1.0f floor that BoundedOffsetAnimation clamps to, when
        // both act on the same scale state. Any other value counts as zoomed.
        if (scale.getFloatValue() == 1.0f) {
            scale.setFloatValue(3.0f);
            long packed = tapOffset.packed;
            float newScale = scale.getFloatValue();
            float scaledY = this.$offsetY.getFloatValue() * newScale;
            float scaledZ = this.$offsetZ.getFloatValue() * newScale;
            // Tap coordinates are made relative to the container center.
            float tapX = Float.intBitsToFloat((int) (packed >> 32)) - (this.$totalWidth / 2);
            float tapY = Float.intBitsToFloat((int) (packed & 4294967295L)) - (this.$totalHeight / 2);
            float f = 0.0f;
            float f2 = (scaledY - this.$totalWidth) / 2;
            if (f2 < 0.0f) {
                f2 = 0.0f;
            }
            float f3 = (scaledZ - this.$totalHeight) / 2;
            if (!(f3 < 0.0f)) {
                f = f3;
            }
            // An offset of -(s-1)*p keeps the tapped point fixed. With width 400, a tap at x 300
            // gives p = 100, and at scale 3 x becomes -200. With $offsetY 400 the bound is
            // (1200-400)/2 = 400, so -200 stands.
            float clampedX = RangeUtils.coerceIn(-((newScale - 1) * tapX), -f2, f2);
            float clampedY = RangeUtils.coerceIn(-((newScale - 1) * tapY), -f, f);
            this.$newWidth.setValue(new PackedOffset(((long) Float.floatToRawIntBits(clampedX) << 32) | (Float.floatToRawIntBits(clampedY) & 4294967295L)));
        } else {
            scale.setFloatValue(1.0f);
            // A packed 0 decodes to +0.0 on both axes.
            this.$newWidth.setValue(new PackedOffset(0L));
        }
        return Unit.INSTANCE;
    }
}
