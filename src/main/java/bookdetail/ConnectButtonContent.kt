/*
 * Has the same body as ConnectButtonAltContent: "Подключить" goes to F2_2.b when
 * datastore.migration.B returns true for p3, and otherwise only p2.x() runs.
 */
package bookdetail

import A0.j_2
import j0.V_2
import w0.F2_2

class ConnectButtonContent : Function3<V_2, j_2, Int, Unit> {
  override fun invoke(p1: V_2, p2: j_2, p3: Int): Unit {
    if (datastore.migration.B(1 and p3, p3 and 17 != 16)) {
      F2_2.b("Подключить", null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, null, p2, 6, 0,
          131070)
    } else {
      p2.x()
    }
  }
}
