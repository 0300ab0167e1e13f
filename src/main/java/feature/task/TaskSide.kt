package feature.task

/** Which neighbour the premium-task alert would move to: none, the previous task or the next one. */
enum class TaskSide { Idle, Left, Right }
