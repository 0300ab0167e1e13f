/*
 * Collects an upstream flow and wraps the downstream collector according to mode: 0 selects
 * UserTariffFlowCollector and any other value selects WrappingCollector.
 */
package bookdetail;

import app.flow.WrappingCollector;
import kotlin.coroutines.Continuation;

public final class FlowTransformer implements k7.f_2 {
   public final k7.f_2 upstream;
   // Selects which collector wraps the downstream collector.
   public final int mode;

   public FlowTransformer(k7.f_2 upstream, int mode) {
      this.mode = mode;
      this.upstream = upstream;
   }

   @Override
   public final Object c(k7.g_2 collector, Continuation $completion) {
      switch (this.mode) {
         default: {
            Object object = this.upstream.c(new WrappingCollector<>(collector), $completion);
            // The suspension marker is passed back so that the caller suspends as well; any
            // completed result becomes F6.E_2.INSTANCE.
            return object == K6.a_2.COROUTINE_SUSPENDED ? object : F6.E_2.INSTANCE;
         }
         case 0: {
            Object object = this.upstream.c(new UserTariffFlowCollector<>(collector), $completion);
            return object == K6.a_2.COROUTINE_SUSPENDED ? object : F6.E_2.INSTANCE;
         }
      }
   }
}
