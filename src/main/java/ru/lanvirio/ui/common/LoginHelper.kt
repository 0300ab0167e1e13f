package ru.lanvirio.ui.common

import android.content.Context

/** The sign-in screen's helper over the application's [context]; the screen only keeps it. */
class LoginHelper(val context: Context)
