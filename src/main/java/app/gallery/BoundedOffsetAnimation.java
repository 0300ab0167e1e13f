/*
 * Gesture handler for pinch and pan. Each call rescales, moves the stored offset by the pan and
 * then clamps the offset on each axis. The limit is half the amount by which the scaled size
 * exceeds the container size. Scale, offset and the two size states are states captured at
 * construction, so every reader of them sees the updates.
 */
package app.gallery;

import kotlin.Unit;

import kotlin.jvm.functions.Function4;

import ralranex.PackedOffset;

import ranges.RangeUtils;

import runtime.MutableFloatState;
import runtime.MutableState;

public final class BoundedOffsetAnimation implements Function4 {
    public final MutableState $newWidth;
    public final MutableFloatState $offsetY;
    public final MutableFloatState $offsetZ;
    public final MutableFloatState $scale;
    public final float $totalWidth;
    public final float $totalHeight;

    public BoundedOffsetAnimation(float f, float f2, MutableFloatState scale, MutableState offsetState, MutableFloatState offsetY, MutableFloatState offsetZ) {
        this.$totalWidth = f;
        this.$totalHeight = f2;
        this.$scale = scale;
        this.$newWidth = offsetState;
        this.$offsetY = offsetY;
        this.$offsetZ = offsetZ;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        PackedOffset centroid = (PackedOffset) obj;
        long pan = ((PackedOffset) obj2).packed;
        float zoom = (Float) obj3;
        ((Float) obj4).getClass();
        MutableFloatState scale = this.$scale;
        // Zoom multiplies the current scale, and the result is pinned to 1..5. For example, scale
        // 4 with zoom 1.5 gives 6, which is stored as 5.
        scale.setFloatValue(RangeUtils.coerceIn(scale.getFloatValue() * zoom, 1.0f, 5.0f));
        MutableState offsetState = this.$newWidth;
        // The new offset is built from the previous stored offset and this gesture's pan.
        long combined = PackedOffset.combine(((PackedOffset) offsetState.getValue()).packed, pan);
        float offsetYValue = this.$offsetY.getFloatValue();
        float scaledY = scale.getFloatValue() * offsetYValue;
        float offsetZValue = this.$offsetZ.getFloatValue();
        float scaledZ = scale.getFloatValue() * offsetZValue;
        float f = 2;
        float f2 = this.$totalWidth;
        // Allowed travel on x is half the overflow of the scaled size over $totalWidth, floored at
        // 0. At scale 2 with $offsetY 300 and width 400 this gives (600-400)/2 = 100, so x stays
        // in [-100, 100]. At scale 1 the overflow is -50, so x is forced to 0.
        float f3 = (scaledY - f2) / f;
        float f4 = 0.0f;
        if (f3 < 0.0f) {
            f3 = 0.0f;
        }
        float f5 = this.$totalHeight;
        float f6 = (scaledZ - f5) / f;
        if (!(f6 < 0.0f)) {
            f4 = f6;
        }
        float clampedX = RangeUtils.coerceIn(Float.intBitsToFloat((int) (combined >> 32)), -f3, f3);
        // Each half of the packed long is decoded back to a float before clamping. When
        // re-packing, y's bits are masked to 32 bits so that the sign extension of a negative y
        // can't overwrite x in the upper half.
        float clampedY = RangeUtils.coerceIn(Float.intBitsToFloat((int) (combined & 4294967295L)), -f4, f4);
        // x in the high 32 bits, y in the low 32 bits
        offsetState.setValue(new PackedOffset((Float.floatToRawIntBits(clampedY) & 4294967295L) | ((long) Float.floatToRawIntBits(clampedX) << 32)));
        return Unit.INSTANCE;
    }
}
