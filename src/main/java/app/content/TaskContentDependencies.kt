/*
 * Holds the repository, book source, logger and books directory shared by task-content steps.
 */
package app.content

import app.gdz.api.BookSource
import logging.Logger
import profile.repository.UserRepository
import java.io.File

class TaskContentDependencies(
    val userRepository: UserRepository,
    val gdzApi: BookSource,
    val analytics: Logger,
    val booksDir: File
)
