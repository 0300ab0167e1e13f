package app.json.polymorphic

/**
 * Packs width into the high 32 bits and height into the low 32 bits. For example, 3x2 gives
 * 0x0000000300000002.
 */
fun bitmapToPainter(
    bitmap: U0.M_2,
    filterQuality: Int,
): Z0.a_2 {
    val width = bitmap.width
    val size = (bitmap.height.toLong() and 0xffffffffL) or (width.toLong() shl 32)
    val painter = Z0.a_2(bitmap, size)
    painter.i = filterQuality
    return painter
}

/**
 * Decodes [element] with [deserializer], reading the type from the [discriminator] key.
 */
fun <T> I7.b_2.decodeWithDiscriminator(
    discriminator: String,
    element: I7.D_2,
    deserializer: D7.a_2<T>,
): T = J7.I_2(this, element, discriminator, deserializer.descriptor).l(deserializer)
