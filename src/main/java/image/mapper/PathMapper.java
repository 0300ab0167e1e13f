/*
 * Maps a FilePath to an image URI by decoding its path bytes as UTF-8 and treating the text as a
 * file path.
 */
package image.mapper;

import app.io.FilePath;

import imageloader.ImageUri;
import imageloader.UriFactory;

import imagerequest.ImageOptions;

public final class PathMapper implements Mapper<FilePath, ImageUri> {
    @Override
    public final ImageUri map(Object obj, ImageOptions options) {
        return UriFactory.fromPath(((FilePath) obj).bytes.utf8());
    }
}
