/*
 * A Function3 that passes MaterialIcons.createTrash() to w0.F0_2.b when datastore.migration.B
 * returns true for p3's bits, and otherwise calls only p2.x().
 */
package bookdetail

import A0.j_2
import app.icons.MaterialIcons
import j0.V_2

class SecondIconButtonContent : Function3<V_2, j_2, Int, Unit> {
  override fun invoke(p1: V_2, p2: j_2, p3: Int): Unit {
    if (datastore.migration.B(1 and p3, p3 and 17 != 16)) {
      w0.F0_2.b(MaterialIcons.createTrash(), null, null, 0L, p2, 48, 12)
    } else {
      p2.x()
    }
  }
}
