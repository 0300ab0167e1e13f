package limits

/** Questions left (first) and the limit (second) as the AI service reports them. */
typealias AvailableLimits = Pair<Int, Int>
