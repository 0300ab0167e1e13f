package ru.lanvirio.api

/** The homework API's Retrofit interface under the name the DI module creates it by. */
typealias GdzApiService = ApiService
