/*
 * Skips CommonUtils.loadGlideImage when url is null; otherwise all four arguments pass through
 * unchanged.
 */
package support;

import android.content.Context;
import android.widget.ImageView;

import app.util.CommonUtils;

public final class SupportUtils {
    /**
     * Loads the image at url into image, with logo as its placeholder; without a url the
     * placeholder stays.
     */
    public static void loadImages(Context context, ImageView image, String url, ImageView logo) {
        if (url != null) {
            CommonUtils.loadGlideImage(context, image, url, logo);
        }
    }
}
