package t2;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * The app's request manager, handed out by Glide.with through the app's Glide module.
 */
public final class e_2 extends RequestManager {
    public e_2(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public <R> d_2<R> as(Class<R> resourceClass) {
        return new d_2<>(glide, this, resourceClass, context);
    }

    /** Loads a URL as a drawable. */
    public d_2<Drawable> v(String url) {
        return (d_2<Drawable>) load(url);
    }
}
