package ru.lanvirio.metrics.events

import ru.lanvirio.metrics.data.DeviceParam
import ru.lanvirio.metrics.params.PlatformParam

/** The app was started (logged once the splash has loaded its data). */
class AppLaunchEvent : BaseEvent("app_launch", listOf(DeviceParam(), PlatformParam()))
