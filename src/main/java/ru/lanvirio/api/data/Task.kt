package ru.lanvirio.api.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A task of a book's contents; [url] is the address of its page. */
data class Task(
    val title: String? = null,
    @SerializedName("title_short") val titleShort: String? = null,
    val description: String? = null,
    @SerializedName("youtube_video_id") val youtubeVideoId: String? = null,
    val url: String? = null
) : Serializable
