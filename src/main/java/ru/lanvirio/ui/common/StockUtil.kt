/*
 * Derives all three answers from one end time in milliseconds; lastActionWeek builds on the other
 * two.
 */
package ru.lanvirio.ui.common

/**
 * The subscription discount ("акция") the reminder tells about: whether one runs, whether it is in
 * its last week, and how many days are left. The app holds no discount's dates, so none runs.
 */
object StockUtil {
    private val actionEnd: Long? = null

    fun actionPeriod(): Boolean = actionEnd?.let { System.currentTimeMillis() < it } ?: false

    /**
     * Counts whole days left, rounded down: 2.5 days left gives 2, and an end already past gives
     * 0.
     */
    fun getDays(): Int = actionEnd?.let { ((it - System.currentTimeMillis()) / DAY).toInt().coerceAtLeast(0) } ?: 0

    fun lastActionWeek(): Boolean = actionPeriod() && getDays() < 7

    private const val DAY = 24 * 60 * 60 * 1000L
}
