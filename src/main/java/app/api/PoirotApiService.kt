package app.api

/** The analytics service's store of unsent events (the name its callers give MetricsDatabaseService). */
typealias PoirotApiService = app.metrics.MetricsDatabaseService
