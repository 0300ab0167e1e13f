/*
 * Mixes a non-negative long validator, a task callback that returns a fixed value, and an
 * extractor-array provider with static helpers for the bottom inset and for building a Koin
 * single-instance factory.
 */
package app.div.templates;

import android.graphics.Insets;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.mobile.ads.impl.s70;
import com.yandex.mobile.ads.impl.uc;
import com.yandex.mobile.ads.impl.w70;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;

public final class TaskFallbackValidator implements ValueValidator<Long>, z4.a_2, w70 {
  public static int getBottom(Insets insets) {
    return insets.bottom;
  }


  @Override
  public final boolean isValid(@NonNull Long value) {
    return value >= 0L;
  }

  @Override
  public final Object a(Task task) {
    // Ignores the task entirely and always yields the boxed Integer 403.
    return 403;
  }


  @Override
  public final s70[] a() {
    return uc.b();
  }

  public static SingleInstanceFactory createSingleFactory(BeanDefinition beanDefinition, Module module) {
    SingleInstanceFactory singleInstanceFactory = new SingleInstanceFactory(beanDefinition);
    // The factory is indexed under its primary type in the module before it is returned, so the
    // caller gets the same object the module now holds.
    module.indexPrimaryType(singleInstanceFactory);
    return singleInstanceFactory;
  }
}
