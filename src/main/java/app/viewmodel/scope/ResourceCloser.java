/*
 * Groups three unrelated helpers: closeQuietly releases a resource, isValid accepts Long values in
 * the inclusive range 0..360, and fromBundle builds a vl from a Bundle by delegating to b52.d_2.b.
 * closeQuietly sends any close failure through rethrowUnchecked, so checked exceptions escape
 * without being declared.
 */
package app.viewmodel.scope;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;

import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.mobile.ads.impl.b52;
import com.yandex.mobile.ads.impl.vl;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class ResourceCloser implements ValueValidator, vl.a_2 {
   public static void closeQuietly(AutoCloseable closeable) {
      boolean interrupted = false;
      // Because the parameter type is AutoCloseable, every non-null argument matches here: close()
      // runs and the method returns. A null argument matches no branch and ends in the
      // IllegalArgumentException below.
      if (closeable instanceof AutoCloseable) {
         try {
            closeable.close();
            return;
         } catch (Throwable error) {
            // rethrowUnchecked never returns. The throw only satisfies the compiler, and the
            // original throwable, checked or not, propagates unchanged.
            throw rethrowUnchecked(error);
         }
      }

      if (closeable instanceof ExecutorService) {
         ExecutorService service = (ExecutorService)closeable;
         // The shared common pool is never shut down here.
         if (service != ForkJoinPool.commonPool()) {
            boolean terminated = service.isTerminated();
            if (!terminated) {
               service.shutdown();

               // Wait for termination, forcing shutdown once if interrupted
               while(!terminated) {
                  try {
                     // Waits in one-day slices until awaitTermination reports true. An interrupt
                     // does not end the wait; the loop keeps going.
                     terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                  } catch (InterruptedException e) {
                     if (!interrupted) {
                        service.shutdownNow();
                        interrupted = true;
                     }
                  }
               }

               // Restores the interrupt flag that the caught InterruptedException cleared, so
               // callers still see the interruption.
               if (interrupted) {
                  Thread.currentThread().interrupt();
               }
            }
         }
      } else if (closeable instanceof TypedArray) {
         TypedArray typedArray = (TypedArray)closeable;
         typedArray.recycle();
      } else if (closeable instanceof MediaMetadataRetriever) {
         MediaMetadataRetriever retriever = (MediaMetadataRetriever)closeable;
         retriever.release();
      } else {
         if (!(closeable instanceof MediaDrm)) {
            throw new IllegalArgumentException();
         }

         MediaDrm mediaDrm = (MediaDrm)closeable;
         mediaDrm.release();
      }

   }

   public vl fromBundle(Bundle bundle) {
      return b52.d_2.b(bundle);
   }

   public boolean isValid(Object value) {
      // The value must be a non-null Long: any other type fails the cast, and null fails the
      // unboxing.
      long longValue = (Long)value;
      boolean valid;
      // Both ends are inclusive: 0 and 360 pass, while -1 and 361 fail.
      if (longValue >= 0L && longValue <= 360L) {
         valid = true;
      } else {
         valid = false;
      }

      return valid;
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
