/*
 * Open base for this program's activities, adding nothing to MvpAppCompatActivity.
 */
package ru.lanvirio.ui.activities

import moxy.MvpAppCompatActivity

open class BaseMvpActivity(): MvpAppCompatActivity()
