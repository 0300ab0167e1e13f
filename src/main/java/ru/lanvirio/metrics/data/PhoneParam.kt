package ru.lanvirio.metrics.data

/** The phone number the user signed in with. */
class PhoneParam(phone: String) : EventParam("gdz_phone", phone)
