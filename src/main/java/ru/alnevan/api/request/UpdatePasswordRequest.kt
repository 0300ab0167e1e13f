package ru.alnevan.api.request

/** Sets a new password for the user the token belongs to. */
class UpdatePasswordRequest(val token: String, val password: String)
