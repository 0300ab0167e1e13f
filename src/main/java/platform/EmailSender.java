package platform;

/**
 * Let user to send e-mail.
 */
public interface EmailSender {
  /**
   * @param destination destination e-mail address
   * @param subject mail subject
   * @param body mail body (text)
   */
  void accept(String destination, String subject, String body);
}
