package app.prefs

/**
 * Stateless action that puts [Unit] under [PreferenceKeys.CLEAR_ALL]
 * on the given editor.
 */
internal object ClearPreferencesAction : (PreferencesEditor) -> Unit {
    /**
     * Holds no state, so the single instance can be shared.
     */
    override fun invoke(editor: PreferencesEditor) {
        editor.put(PreferenceKeys.CLEAR_ALL, Unit)
    }
}
