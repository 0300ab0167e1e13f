package ru.lanvirio.ui.activities

/** The older activities' base under the name they extend: the Moxy activity base. */
typealias BaseActivity = BaseMvpActivity
