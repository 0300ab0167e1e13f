package ru.lanvirio.ui.common

/**
 * Keeps the app's keys in KeyStorage.
 */
class SecureKeyManager(val keyStorage: KeyStorage)
