/*
 * Maps a platform Uri to an image URI by reparsing its string form; the options aren't used.
 */
package image.mapper;

import android.net.Uri;

import imageloader.ImageUri;
import imageloader.UriFactory;

import imagerequest.ImageOptions;

public final class UriMapper implements Mapper<Uri, ImageUri> {
    @Override
    public final ImageUri map(Object obj, ImageOptions options) {
        return UriFactory.fromUriString(((Uri) obj).toString());
    }
}
