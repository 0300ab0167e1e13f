package ru.lanvirio.metrics.events;

import d.o.c_2;

import ru.lanvirio.metrics.params.CoverIdParam;
import ru.lanvirio.metrics.params.PlatformParam;
import ru.lanvirio.metrics.params.StringParam;

public final class ChangeCoverEvent extends MetricsEvent {

    public ChangeCoverEvent(int coverId) {
        // Every cover change event carries the platform along with the cover id.
        super("change_cover", c_2.f4f003(new StringParam[]{
                new PlatformParam(), new CoverIdParam(coverId)
        }));
    }
}
