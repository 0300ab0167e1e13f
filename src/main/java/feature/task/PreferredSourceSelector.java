package feature.task;

import content.VideoSource;
import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * Picks one video source from the captured list; VK wins whenever the list contains it.
 */
public final class PreferredSourceSelector implements Function0 {

    public final List sources;

    public PreferredSourceSelector(List sources) {
        this.sources = sources;
    }

    @Override
    public final Object invoke() {
        VideoSource source = VideoSource.VK;
        List sources = this.sources;

        // VK is preferred when available; otherwise pick one from the list, falling back to YouTube.
        if (!sources.contains(source)) {
            VideoSource firstSource = (VideoSource) G6.y_2.I(sources);
            // A null pick falls back to YOUTUBE, so the source passed on is never null.
            source = (firstSource == null) ? VideoSource.YOUTUBE : firstSource;
        }
        return G6.P_2.k(source);
    }
}
