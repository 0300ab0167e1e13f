/*
 * Bundles three unrelated actions chosen by kind, each casting arg to the type it needs. Kind 0
 * checks whether the books table is empty, kind 1 returns a copy of a PricingScreenState made
 * through copyDefault, and any other kind sets debug and visible on a Settings object and returns
 * Unit.
 */
package books.dao

import androidx.sqlite.SQLiteConnection
import app.premium.PricingScreenState
import json.Settings

internal class MiscDbAction(val kind: Int) : Function1<Any, Any> {
    override operator fun invoke(arg: Any): Any {
        when (kind) {
            0 -> {
                val conn = arg as SQLiteConnection
                // COUNT(*) = 0 yields 1 for an empty table and 0 otherwise, so zero books give
                // true and three books give false. If no row comes back, the result defaults to
                // false.
                val stmt = conn.prepare(
                    "\n            SELECT COUNT(*) = 0 FROM books\n        ",
                )
                try {
                    val _result: Boolean
                    if (stmt.step()) {
                        val _tmp: Int
                        _tmp = stmt.getLong(0).toInt()
                        _result = _tmp != 0
                    } else {
                        _result = false
                    }
                    return _result
                } finally {
                    stmt.close()
                }
            }

            1 -> {
                val state = arg as PricingScreenState
                return PricingScreenState.copyDefault(
                    state,
                    null,
                    0,
                    null,
                    false,
                    0,
                    239
                )
            }

            else -> {
                val settings = arg as Settings
                settings.debug = true
                settings.visible = true
                return Unit
            }
        }
    }
}
