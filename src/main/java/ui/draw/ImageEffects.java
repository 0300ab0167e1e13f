/*
 * Lists the crop shapes as ResultCreators in the order rectangle, circle, rounded rectangle, free
 * and oval. DEFAULT_EFFECT is the rectangle and is also the initial shape in CropStateImpl.
 */
package ui.draw;

import java.util.List;

public final class ImageEffects {
   /**
    * This same instance is the first element of effects.
    */
   public static final RectCropShape DEFAULT_EFFECT = new RectCropShape();
   public static final List<ResultCreator> effects;

   static {
      CircleCropShape circle = new CircleCropShape();
      OvalCropShape oval = new OvalCropShape();
      FreeCropShape free = new FreeCropShape();
      effects = G6.r_2.h(new ResultCreator[]{DEFAULT_EFFECT, circle, new RoundRectCropShape(), free, oval});
   }
}
