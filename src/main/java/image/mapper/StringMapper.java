/*
 * Parses a string directly into an image URI; the options aren't used.
 */
package image.mapper;

import imageloader.ImageUri;
import imageloader.UriFactory;

import imagerequest.ImageOptions;

public final class StringMapper implements Mapper<String, ImageUri> {
    @Override
    public final ImageUri map(Object obj, ImageOptions options) {
        return UriFactory.fromUriString((String) obj);
    }
}
