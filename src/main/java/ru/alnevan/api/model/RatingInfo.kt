/*
 * Gson fills each private field from the JSON key named in its annotation.
 */
package ru.alnevan.api.model

import com.google.gson.annotations.SerializedName

class RatingInfo {
    /**
     * Keys missing from the JSON leave these initial defaults in place.
     */
    @SerializedName("rating_comment")
    private var ratingComment: String = ""

    @SerializedName("user_id")
    private var userId: Int = 0

    @SerializedName("updated_at")
    private var updatedAt: Int = 0

    @SerializedName("is_rated")
    private var isRated: Boolean = false

    @SerializedName("created_at")
    private var createdAt: Int = 0
}
