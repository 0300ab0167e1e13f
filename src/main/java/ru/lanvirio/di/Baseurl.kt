package ru.lanvirio.di

import javax.inject.Qualifier

/** The homework API's base address among the module's strings. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Baseurl
