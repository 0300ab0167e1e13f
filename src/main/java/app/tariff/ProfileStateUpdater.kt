package app.tariff

/**
 * Index picks one of two lambdas. captured and arg are cast to the types that branch expects, so a
 * mismatched pairing throws ClassCastException.
 */
class ProfileStateUpdater(private val captured: Any?, private val index: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (index) {
            0 -> {
                val viewModel = captured as ProfileViewModel
                val state = arg as ProfileScreenState
                val content = viewModel.userRepository.userSession.value?.paidContent
                // For example, 3 watched of limit 10 gives "3/10". With no session or no paid
                // content the field becomes "".
                val available = if (content == null) "" else content.watched.toString() + "/" + content.limit
                return state.copy(availableTasksToday = available)
            }
            else -> {
                // Tiles the image over the whole canvas.
                val image = captured as U0.M_2
                val drawScope = arg as W0.d_2
                val tileWidth = image.width.toFloat()
                val tileHeight = image.height.toFloat()
                // The high 32 bits are read as a float and divided by tile width. The +1 covers a
                // partial tile: 250 over 100-px tiles gives 3 columns.
                val columns = (Float.fromBits((drawScope.B() shr 32).toInt()) / tileWidth).toInt() + 1
                val rows = (Float.fromBits((drawScope.B() and 0xffffffffL).toInt()) / tileHeight).toInt() + 1
                for (y in 0 until rows) {
                    for (x in 0 until columns) {
                        val xBits = (x * tileWidth).toRawBits()
                        W0.d_2.R0(
                            drawScope,
                            image,
                            ((y * tileHeight).toRawBits().toLong() and 0xffffffffL) or (xBits.toLong() shl 32),
                            null,
                            60
                        )
                    }
                }
                return Unit
            }
        }
    }
}
