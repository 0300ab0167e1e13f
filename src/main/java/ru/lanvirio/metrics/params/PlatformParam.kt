package ru.lanvirio.metrics.params

/** The platform the app runs on. */
class PlatformParam : StringParam("gdz_platform", "android")
