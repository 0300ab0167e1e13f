/*
 * Replaces downloadedBooks with a DownloadedBooksState whose flag is false and whose
 * DirectoryStats read both captured references when invoked, not when constructed.
 */
package app.tariff

import kotlin.jvm.internal.E_2
import kotlin.jvm.internal.Ref

class LoginStateUpdater(
    val `$isEmailVerified`: E_2,
    val `$lastLogin`: Ref.LongRef,
) : (ProfileScreenState) -> ProfileScreenState {

    override fun invoke(state: ProfileScreenState): ProfileScreenState =
        state.copy(
            downloadedBooks = DownloadedBooksState(
                false,
                DirectoryStats(`$isEmailVerified`.b, `$lastLogin`.element),
            ),
        )
}
