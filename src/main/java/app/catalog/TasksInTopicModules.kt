package app.catalog

import app.tasks.TaskManager
import org.koin.dsl.module

/**
 * factory builds a new view model on every get, and createdAtStart = false creates nothing
 * eagerly.
 */
val tasksModule =
    module(createdAtStart = false) {
        // One list of tasks being read, shared by the contents, topic, favourites and task screens.
        single<TaskManager> { TaskManager() }
        factory<TasksInTopicViewModel> {
            TasksInTopicViewModel(
                userRepository = get(),
                taskManager = get(),
            )
        }
    }
