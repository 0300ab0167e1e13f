/*
 * A layout scope that also exposes the settings an image field is drawn with: a description,
 * `ScaleMode`, `ColorTint`, `Placement`, a float size, an `ImageSource` and an enabled flag.
 */
package app.image;

import app.graphics.ColorTint;

import layout.Placement;

import scaling.ScaleMode;

import scope.LayoutScope;

public interface FieldState extends LayoutScope {
    String getContentDescription();

    ScaleMode getKeyboardOptions();

    ColorTint getTextStyle();

    Placement getVisualTransformation();

    float getTextSize();

    ImageSource getModifier();

    boolean isEnabled();
}
