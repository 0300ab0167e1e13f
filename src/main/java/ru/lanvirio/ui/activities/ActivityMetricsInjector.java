/*
 * Sets an activity's tracker by writing its field directly, so that field must stay visible to
 * this package.
 */
package ru.lanvirio.ui.activities;

import ru.lanvirio.metrics.MetricsTracker;

public final class ActivityMetricsInjector {

        public static void injectMetrics(HostActivity activity, MetricsTracker tracker){
                activity.metricsTracker = tracker;
        }
}
