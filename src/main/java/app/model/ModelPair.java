/*
 * Immutable pair of a user profile and user settings, set once in the constructor.
 */
package app.model;

import app.user.UserProfile;
import app.user.UserSettings;

public final class ModelPair {
	public final UserProfile first;
	public final UserSettings second;

	public ModelPair(UserProfile first, UserSettings second) {
		this.first = first;
		this.second = second;
	}
}
