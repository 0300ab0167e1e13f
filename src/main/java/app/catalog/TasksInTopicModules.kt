package app.catalog

import org.koin.dsl.module

/**
 * factory builds a new view model on every get, and createdAtStart = false creates nothing
 * eagerly.
 */
internal val tasksModule =
    module(createdAtStart = false) {
        factory<TasksInTopicViewModel> {
            TasksInTopicViewModel(
                userRepository = get(),
                taskManager = get(),
            )
        }
    }
