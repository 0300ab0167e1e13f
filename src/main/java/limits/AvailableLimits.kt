package limits

/** The user's AI questions: how many are left today (first) and the daily limit (second). */
typealias AvailableLimits = Pair<Int, Int>
