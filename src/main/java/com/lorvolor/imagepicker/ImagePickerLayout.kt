/*
 * Gives the picker's bottom-sheet layout one named resource reference.
 */
package com.lorvolor.imagepicker

import ru.lanvirio.R

/** The picker's layout: the bottom sheet with the camera cell and the gallery grid. */
object ImagePickerLayout {
    val imagePicker = R.layout.image_picker
}
