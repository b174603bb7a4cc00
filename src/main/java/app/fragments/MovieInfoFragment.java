/*
 * A no-title dialog that shows a movie's name, description, resolution and images from fields the
 * caller sets before it is shown; a click on the backdrop view goes to ClickAction with code 12.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prime.turbo.R;

import listeners.ClickAction;
import support.SupportUtils;

public class MovieInfoFragment extends DialogFragment {
    public static final int DEFAULT_VALUE = 0;
    public String description;
    public TextView titleView, descriptionView, resolutionView;
    public ImageView logoView;
    public RoundedImageView movieImage;
    /**
     * Read once in onCreateView, so they must be set before the view is created; later changes
     * don't reach the views.
     */
    public String name, resolution, imageUrl;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.dlg_movie_info, viewGroup, false);
        // find views
        titleView = (TextView) view.findViewById(R.id.txt_name);
        descriptionView = (TextView) view.findViewById(R.id.txt_description);
        resolutionView = (TextView) view.findViewById(R.id.txt_resolution);
        logoView = (ImageView) view.findViewById(R.id.image_logo);
        movieImage = (RoundedImageView) view.findViewById(R.id.image_movie);

        view.findViewById(R.id.view_click).setOnClickListener(new ClickAction(this,12));
        // apply data to views
        titleView.setText(name);
        descriptionView.setText(description);
        resolutionView.setText(resolution);

        // Image loading is left to SupportUtils, which gets the current context, the poster view,
        // the image URL and the logo view in one call.
        SupportUtils.loadImages(getContext(), movieImage, imageUrl, logoView);
        return view;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(STYLE_NO_TITLE, 0);
    }
}
