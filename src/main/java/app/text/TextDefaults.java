/*
 * Holds one SharedInstance, created when the class initialises and shared by all readers.
 */
package app.text;

import app.shared.SharedInstance;

public final class TextDefaults {

	public static final SharedInstance defaultInstance = new SharedInstance();
}
