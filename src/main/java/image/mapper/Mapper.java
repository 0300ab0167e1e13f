/*
 * Converts request data to an image URI; ResourceIdMapper shows that a mapper may return null.
 */
package image.mapper;

import imageloader.ImageUri;

import imagerequest.ImageOptions;

public interface Mapper<T, V> {
    ImageUri map(Object data, ImageOptions options);
}
