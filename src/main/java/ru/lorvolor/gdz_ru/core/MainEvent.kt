/*
 * Two outcomes of a premium purchase, success or failure, which MainActivity passes on with no
 * data attached.
 */
package ru.lorvolor.gdz_ru.core

/**
 * What MainActivity hands its view model: the outcome of a premium purchase, from the payment
 * result intent (PremiumEvent.java is the compiled form of an older name of this type).
 */
sealed interface MainEvent {
    data object PremiumWasPurchased : MainEvent

    data object ErrorPremiumPurchased : MainEvent
}
