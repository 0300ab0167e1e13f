/*
 * Single-method callback that receives one String value.
 */
package platform;

public interface StringCallback {
  void accept(String bitmapBase64);
}
