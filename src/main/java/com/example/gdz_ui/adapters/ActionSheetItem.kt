package com.example.gdz_ui.adapters

/** A row of an action sheet is an [ActionSheetItemModel]. */
typealias ActionSheetItem = ActionSheetItemModel

/** A row's kind, a plain number given by the screen (e.g. 1, 2). */
typealias ActionSheetItemType = Int
