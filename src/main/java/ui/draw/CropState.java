package ui.draw;

import image.ImageSource;

/**
 * Read-only accessors for an image crop: source, shape, rect, transform and loading flag.
 */
public interface CropState {
   ImageSource getBounds();

   ResultCreator getAspectRatio();

   T0.e_2 getCropRect();

   ImgTransform getTransform();

   boolean isLoading();
}
