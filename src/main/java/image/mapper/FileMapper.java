/*
 * Maps a File to an image URI built from its path string; the request options aren't consulted.
 */
package image.mapper;

import imageloader.ImageUri;
import imageloader.UriFactory;

import java.io.File;

import imagerequest.ImageOptions;

public final class FileMapper implements Mapper<File, ImageUri> {
    @Override
    public final ImageUri map(Object obj, ImageOptions options) {
        return UriFactory.fromPath(((File) obj).getPath());
    }
}
