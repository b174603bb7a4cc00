package t2;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.ViewTarget;

/**
 * The app's request type: dontAnimate (N), listener (F) and into (E) under the names the app
 * calls.
 */
public final class d_2<T> extends RequestBuilder<T> {
    d_2(Glide glide, RequestManager requestManager, Class<T> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    public d_2<T> N() {
        return (d_2<T>) dontAnimate();
    }

    public d_2<T> F(RequestListener<T> listener) {
        return (d_2<T>) listener(listener);
    }

    public ViewTarget<ImageView, T> E(ImageView view) {
        return into(view);
    }
}
