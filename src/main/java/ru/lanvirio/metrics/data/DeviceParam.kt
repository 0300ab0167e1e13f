package ru.lanvirio.metrics.data

import android.os.Build

/** The device's maker and model, e.g. "Google Pixel 4". */
class DeviceParam : EventParam("gdz_device", "${Build.MANUFACTURER} ${Build.MODEL}")
