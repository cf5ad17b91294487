/*
 * Binds fragment_status_video, a LinearLayout root holding share, delete and download text
 * buttons, a download container, a VideoPlayer and an ImageView. inflate builds the hierarchy and
 * delegates to bind. bind looks up the six children in a fixed order and stops at the first one
 * that is absent. The resulting object keeps the root and all six children as final fields, and
 * getRoot returns the root for attaching to a host.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.video.VideoPlayer;
import whatsapp.web.whatsweb.clonewa.dualchat.R;

public final class FragmentStatusVideoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView shareButton;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final LinearLayout downloadView;

  @NonNull
  public final TextView downloadButton;

  @NonNull
  public final VideoPlayer videoPlayer;

  @NonNull
  public final ImageView imageView;

  private FragmentStatusVideoBinding(@NonNull LinearLayout rootView, @NonNull TextView shareButton, @NonNull TextView deleteButton, @NonNull LinearLayout downloadView, @NonNull TextView downloadButton, @NonNull VideoPlayer videoPlayer, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.shareButton = shareButton;
    this.deleteButton = deleteButton;
    this.downloadView = downloadView;
    this.downloadButton = downloadButton;
    this.videoPlayer = videoPlayer;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatusVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatusVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the layout's own root and can be passed to bind. parent
    // is used only for layout params unless attachToParent is true, in which case it must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.fragment_status_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatusVideoBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here; if downloadView is missing, for example, the break
    // happens with id equal to R.id.downloadView, and the exception message carries that id's
    // resource name.
    int id;
    missingId: {
      id = R.id.shareButton;
      TextView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.downloadView;
      LinearLayout downloadView = ViewBindings.findChildViewById(rootView, id);
      if (downloadView == null) {
        break missingId;
      }

      id = R.id.downloadButton;
      TextView downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      // VideoPlayer is an app view type, and the lookup result is cast on assignment, so the view
      // under this id must be a VideoPlayer or a subclass or a ClassCastException is thrown.
      VideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // All six children were found, so the binding is built; the root is cast to LinearLayout and
      // fails if the layout root is another type.
      return new FragmentStatusVideoBinding((LinearLayout) rootView, shareButton, deleteButton, downloadView, downloadButton, videoPlayer, imageView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
