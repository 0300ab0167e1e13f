package app.video

/** Where a task's video is hosted; chooses the player the full-screen video screen builds. */
enum class VideoProvider { VK, YOUTUBE }
