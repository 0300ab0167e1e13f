package ru.lanvirio.metrics.events

import ru.lanvirio.metrics.data.DeviceParam
import ru.lanvirio.metrics.data.PhoneMetricData
import ru.lanvirio.metrics.data.PhoneParam

/** The user signed in by phone (SMS code or password). */
class SmsEvent(data: PhoneMetricData) : BaseEvent("sms_authentication", listOf(DeviceParam(), PhoneParam(data.phone)))
