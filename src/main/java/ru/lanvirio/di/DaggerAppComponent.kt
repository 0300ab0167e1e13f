package ru.lanvirio.di

/** Dagger's name for the component; the app's component is the hand-written AppComponent2. */
typealias DaggerAppComponent = AppComponent2
