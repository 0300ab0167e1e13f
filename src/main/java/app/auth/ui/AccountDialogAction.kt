/*
 * Dialog confirmations sent to the view model, each carrying callbacks that close the dialog and
 * navigate back.
 */
package app.auth.ui

sealed class AccountDialogAction {
    data class OnDeleteAccount(
        val onDismissDialog: () -> Unit,
        val onGoBack: () -> Unit
    ) : AccountDialogAction()

    data class OnLogout(
        val onDismissDialog: () -> Unit,
        val onGoBack: () -> Unit
    ) : AccountDialogAction()
}
