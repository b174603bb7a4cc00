/*
 * A Glide RequestListener bound to one placeholder view. The placeholder is visible from
 * construction, shown again on failure and hidden on success. Both callbacks return false, so
 * Glide still goes on to its own handling of the result on the target.
 */
package t2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Shows the placeholder while the image loads or when it fails, and hides it once the image is
 * ready.
 */
public final class PlaceholderListener implements RequestListener<Drawable> {
    public final ImageView placeHolder;

    public PlaceholderListener(ImageView placeHolder, ImageView imageView) {
        this.placeHolder = placeHolder;
        placeHolder.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        placeHolder.setVisibility(View.VISIBLE);
        // Returning false leaves the error handling to Glide and the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        placeHolder.setVisibility(View.GONE);
        return false;
    }
}
