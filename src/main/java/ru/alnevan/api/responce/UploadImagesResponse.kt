package ru.alnevan.api.responce

/** Answer of the image upload (one shape with [UploadResponse]). */
typealias UploadImagesResponse = UploadResponse
