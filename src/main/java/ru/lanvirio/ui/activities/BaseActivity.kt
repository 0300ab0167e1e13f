package ru.lanvirio.ui.activities

/** The base the older activities extend, under the name they give it: Moxy's AppCompat activity. */
typealias BaseActivity = BaseMvpActivity
