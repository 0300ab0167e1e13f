package platform;

/**
 * Let user to send e-mail.
 */
public interface EmailSender {
  /**
   * Writes to support (the implementation knows the address).
   * @param subject mail subject
   * @param body mail body (text)
   * @param imageUri the image to attach (a content or file URI), or null
   */
  void accept(String subject, String body, String imageUri);
}
