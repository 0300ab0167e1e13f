package ru.alnevan.api.responce

import ru.alnevan.api.model.Image

/** The pictures an upload stored. */
data class UploadResponse(val images: List<Image>? = null)
