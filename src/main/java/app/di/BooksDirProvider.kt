/*
 * Resolves the books directory inside noBackupFilesDir, which Android excludes from backup, and
 * creates it and any missing parents when it is first resolved.
 */
package app.di

import java.io.File
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class BooksDirProvider : Function2<Scope, ParametersHolder, File> {
    override fun invoke(scope: Scope, params: ParametersHolder): File {
        val booksDir = File(scope.androidContext().noBackupFilesDir, "booksDir").apply {
            if (!exists()) mkdirs()
        }

        return booksDir
    }
}
