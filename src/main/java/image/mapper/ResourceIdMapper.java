/*
 * Turns an Android resource ID into an android.resource URI under the app's package, or returns
 * null when the ID names no resource.
 */
package image.mapper;

import android.content.Context;
import android.content.res.Resources;

import imageloader.ImageUri;
import imageloader.UriFactory;

import imagerequest.ImageOptions;

public final class ResourceIdMapper implements Mapper<Integer, ImageUri> {
    @Override
    public final ImageUri map(Object obj, ImageOptions options) {
        String str;
        int intValue = ((Number) obj).intValue();
        Context context = options.context;
        // The entry-name lookup only checks that the ID exists. A missing ID throws
        // NotFoundException, which leads to null.
        try {
            str = context.getResources().getResourceEntryName(intValue);
        } catch (Resources.NotFoundException unused) {
            str = null;
        }
        if (str == null) {
            return null;
        }
        return UriFactory.fromUriString("android.resource://" + context.getPackageName() + '/' + intValue);
    }
}
