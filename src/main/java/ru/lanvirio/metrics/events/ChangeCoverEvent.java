/*
 * Builds the metrics event named change_cover, which carries two parameters in this order: the
 * platform and the chosen cover id.
 */
package ru.lanvirio.metrics.events;

import kotlin.collections.CollectionsKt;

import ru.lanvirio.metrics.params.CoverIdParam;
import ru.lanvirio.metrics.params.PlatformParam;
import ru.lanvirio.metrics.params.StringParam;

public final class ChangeCoverEvent extends BaseEvent {

    public ChangeCoverEvent(int coverId) {
        super("change_cover", CollectionsKt.listOf(new StringParam[]{
                new PlatformParam(), new CoverIdParam(coverId)
        }));
    }
}
