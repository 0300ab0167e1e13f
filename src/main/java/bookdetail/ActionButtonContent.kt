/*
 * Implements a three-argument function whose body depends on variant: 0 passes the literal "Войти"
 * to F2_2.b, and any other value passes MaterialIcons.createButtonIcon() to y0.c_2.b.
 */
package bookdetail

import A0.j_2
import app.icons.MaterialIcons
import j0.V_2
import w0.F2_2

class ActionButtonContent(
    private val variant: Int,
) : Function3<V_2, j_2, Int, Unit> {
  override fun invoke(p1: V_2, p2: j_2, p3: Int): Unit {
    when (variant) {
      0 -> {
        // Both arms use the same guard on p3. For p3 = 16, B receives 0 and false, and for p3 = 17
        // it receives 1 and true; when B returns false, only p2.x() runs.
        if (datastore.migration.B(1 and p3, p3 and 17 != 16)) {
          F2_2.b("Войти", null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, null, p2, 6, 0,
              131070)
        } else {
          p2.x()
        }
      }
      else -> {
        if (datastore.migration.B(1 and p3, p3 and 17 != 16)) {
          y0.c_2.b(MaterialIcons.createButtonIcon(), null, U0.B_2.c, p2, 3120)
        } else {
          p2.x()
        }
      }
    }
  }
}
