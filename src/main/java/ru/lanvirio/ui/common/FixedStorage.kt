package ru.lanvirio.ui.common

import android.content.SharedPreferences

/**
 * The "fixedStorage" preference file, apart from the other storages so its keys never collide
 * with theirs.
 */
class FixedStorage(val preferences: SharedPreferences)
