package ru.alnevan.api

/** The questions service's sign-in calls live on its one Retrofit interface. */
typealias AuthApi = AlnevanApi
