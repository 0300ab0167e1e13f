/*
 * Gson maps an error's snake_case message and code keys onto private fields.
 */
package ru.alnevan.api.responce

import com.google.gson.annotations.SerializedName

class ErrorResponse {
    @SerializedName("error_message")
    private var errorMessage: String = ""

    @SerializedName("error_code")
    private var errorCode: Int = 0
}
