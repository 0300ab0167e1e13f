package platform;

/**
 * Let user to open url using platform default mechanism.
 */
public interface UrlLauncher {
  /**
   * Opens url using platform default mechanism.
   * @param url url to open
   */
  boolean open(String url);
}
