package app.tariff

/**
 * Pairs an icon and a title with the action to run for them.
 */
data class ManagementInteraction(
    val imageVector: a1.d_2,
    val title: String,
    val action: () -> Unit
)
