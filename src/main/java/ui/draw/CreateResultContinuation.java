/*
 * Continuation that holds the locals of ResultKt.doCreateResult across a suspension: the resumed
 * result, the state label, the image bounds and the crop rect. invokeSuspend stores the result and
 * re-enters doCreateResult with itself.
 */
package ui.draw;

import kotlin.coroutines.Continuation;

@L6.e_2(
   c = "com.attafitamim.krop.core.crop.ResultKt",
   f = "Result.kt",
   l = 50,
   m = "doCreateResult-s_kHBtI"
)
public final class CreateResultContinuation extends L6.c_2 {
   public Object result;
   public int label;
   public U0.b_2 imageBounds;
   public U0.e_2 cropRect;

   public CreateResultContinuation(Continuation continuation) {
      super(continuation);
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the continuation as resumed before re-entering the suspend function
      this.label |= Integer.MIN_VALUE;
      // The first argument is null because the function resumes from the state kept in this
      // object.
      return ResultKt.doCreateResult(null, this);
   }
}
