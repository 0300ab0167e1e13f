/*
 * Supplies one piece of text through a single getter.
 */
package app.div.templates;

public interface TextSource {
    String getText();
}
