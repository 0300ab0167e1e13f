/*
 * Singleton factory that converts the requested model class with T6.a_2.b and builds the instance
 * through D2.c_2.a.
 */
package app.viewmodel.scope;

import androidx.lifecycle.Q_2;
import androidx.lifecycle.U_2;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelFactory implements U_2.c_2 {
   public static final ViewModelFactory INSTANCE = new ViewModelFactory();

   public final <T extends Q_2> T create(b7.d_2<T> modelClass, CreationExtras extras) {
      Class javaClass = T6.a_2.b(modelClass);
      return (T)D2.c_2.a(javaClass);
   }
}
