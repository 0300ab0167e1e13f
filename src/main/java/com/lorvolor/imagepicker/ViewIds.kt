/*
 * Collects the view id resources the picker looks up, under short names.
 */
package com.lorvolor.imagepicker

import ru.lanvirio.R

/** The ids of the picker's views in [ImagePickerLayout.imagePicker]. */
object ViewIds {
    val bottomSheet = R.id.bottomSheet
    val mainColorIcon = R.id.mainColorIcon
    val previewContainer = R.id.previewContainer
    val imageList = R.id.imageList
}
