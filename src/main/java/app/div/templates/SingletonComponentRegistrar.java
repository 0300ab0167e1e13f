/*
 * Implements several unrelated callbacks on one object: a long validator, an extractor-array
 * provider, an insets listener that forwards to ad0.d, and a factory that builds a Z4.b_2 from a
 * component's set of Z4.d_2 entries plus a single Z4.c_2 kept in a static field.
 */
package app.div.templates;

import android.view.View;

import androidx.annotation.NonNull;

import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.mobile.ads.impl.ad0;
import com.yandex.mobile.ads.impl.nb0;
import com.yandex.mobile.ads.impl.s70;
import com.yandex.mobile.ads.impl.w70;

import java.util.Set;

import m1.g_2$a_2$a;

/** Validates non-negative long values and serves as a component factory, insets listener and extractor provider. */
public final class SingletonComponentRegistrar implements ValueValidator<Long>, E4.e_2, d2.s_2, w70 {
  public static void startAndSet(int i, A0.j_2 composer, int i2, g_2$a_2$a callback) {
    composer.D(i);
    composer.w(i2, callback);
  }
  @Override
  public final s70[] a() {
    return nb0.b();
  }


  @Override
  public d2.c0_2 b(View view, d2.c0_2 insets) {
    return ad0.d(view, insets);
  }


  @Override
  public final Object c(E4.z_2 singletonComponent) {
    Set set = singletonComponent.f(E4.y_2.a(Z4.d_2.class));
    // Lazily creates the shared registrar instance with double-checked locking.
    Z4.c_2 registrar = Z4.c_2.b;
    if (registrar == null) {
      synchronized (Z4.c_2.class) {
        // The field is read again under the lock so that two threads that both passed the first
        // null check still end up creating only one instance.
        registrar = Z4.c_2.b;
        if (registrar == null) {
          registrar = new Z4.c_2();
          Z4.c_2.b = registrar;
        }
      }
    }
    return new Z4.b_2(set, registrar);
  }


  @Override
  public final boolean isValid(@NonNull Long v) {
    return v >= 0L;
  }
}
