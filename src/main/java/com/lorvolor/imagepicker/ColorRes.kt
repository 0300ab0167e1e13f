package com.lorvolor.imagepicker

import ru.lanvirio.R

/** The picker's colours. */
object ColorRes {
    /** The status bar while the picker is open, dimmed like the backdrop. */
    val statusBar = R.color.image_picker_status_bar
}
