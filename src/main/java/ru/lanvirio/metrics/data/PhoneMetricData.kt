package ru.lanvirio.metrics.data

/** The phone number an SMS sign-in event reports. */
data class PhoneMetricData(val phone: String)
