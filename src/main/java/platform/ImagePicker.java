package platform;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Let user to pick up image.
 */
public interface ImagePicker {
  /**
   * Opens image picker to pick up image by user.
   * @param callback receives the picked image as a string.
   */
  void accept(Function1<? super String, Unit> callback);
}
