package ru.alnevan.api.request

/** The SMS code the user got for [phone]. */
class ConfirmSmsRequest(val phone: String, val code: String)
