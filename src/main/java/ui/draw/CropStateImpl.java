/*
 * Keeps the state of one crop session in z0_2 holders created by P_2.k, and the getters read
 * whatever those holders currently hold. getBounds returns the source passed in, not a holder. The
 * initial state is the IDENTITY transform, a rect covering the image, the rectangle shape, loading
 * true and not touched.
 */
package ui.draw;

import A0.G_2;
import A0.z0_2;

import F6.E_2;

import G6.P_2;

import image.ImageSource;

public final class CropStateImpl implements CropState {
   public final ImageSource initialBounds;
   public final U6.a_2<E_2> onLoaded;
   public final z0_2 transformState;
   public final T0.e_2 cropRect;
   public final z0_2 cropRectState;
   public final G_2 bounds;
   public final z0_2 aspectRatioState;
   public final z0_2 loadingState;
   public final z0_2 touchState;

   public CropStateImpl(ImageSource source, U6.a_2 onLoaded) {
      this.initialBounds = source;
      this.onLoaded = onLoaded;
      ImgTransform identity = ImgTransform.IDENTITY;
      RectCropShape defaultShape = ImageEffects.DEFAULT_EFFECT;
      this.transformState = P_2.k(identity);
      // Initial crop rect covers the whole image
      this.cropRect = T0.f_2.e(0L, H7.z0_2.b(source.size));
      this.cropRectState = P_2.k(this.cropRect);
      // BoundsCalculator receives this before aspectRatioState, loadingState and touchState are
      // assigned, so anything it reads during construction sees those fields as null.
      this.bounds = P_2.g(new BoundsCalculator(this, source));
      // The shape starts as ImageEffects.DEFAULT_EFFECT, the rectangle shape.
      this.aspectRatioState = P_2.k(defaultShape);
      // Starts as loading; isLoading returns true until the holder's value is replaced.
      this.loadingState = P_2.k(Boolean.TRUE);
      Boolean notTouched = Boolean.FALSE;
      this.touchState = P_2.k(notTouched);
      P_2.k(notTouched);
   }

   public ImgTransform getTransform() {
      return (ImgTransform)this.transformState.getValue();
   }

   public boolean isLoading() {
      return (Boolean)this.loadingState.getValue();
   }

   public ImageSource getBounds() {
      return this.initialBounds;
   }

   public ResultCreator getAspectRatio() {
      return (ResultCreator)this.aspectRatioState.getValue();
   }

   public T0.e_2 getCropRect() {
      return (T0.e_2)this.cropRectState.getValue();
   }
}
