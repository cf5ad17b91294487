/*
 * Binds fragment_media_preview, a ConstraintLayout root holding a preview container, a preview
 * image, a VideoPlayer and open, share, delete and menu text buttons. The image and the player are
 * both required, so the layout must contain both. Which one shows is left to the caller. inflate
 * builds the view tree and calls bind, which resolves all seven children in declaration order and
 * throws on the first one missing. getRoot exposes the ConstraintLayout for attaching.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.video.VideoPlayer;
import whatsapp.web.whatsweb.clonewa.dualchat.R;

public final class MediaPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout previewContainer;

  @NonNull
  public final AppCompatImageView previewImage;

  @NonNull
  public final VideoPlayer videoPlayer;

  @NonNull
  public final AppCompatTextView openButton;

  @NonNull
  public final AppCompatTextView shareButton;

  @NonNull
  public final AppCompatTextView deleteButton;

  @NonNull
  public final AppCompatTextView menuButton;

  private MediaPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout previewContainer, @NonNull AppCompatImageView previewImage, @NonNull VideoPlayer videoPlayer, @NonNull AppCompatTextView openButton, @NonNull AppCompatTextView shareButton, @NonNull AppCompatTextView deleteButton, @NonNull AppCompatTextView menuButton) {
    this.rootView = rootView;
    this.previewContainer = previewContainer;
    this.previewImage = previewImage;
    this.videoPlayer = videoPlayer;
    this.openButton = openButton;
    this.shareButton = shareButton;
    this.deleteButton = deleteButton;
    this.menuButton = menuButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the ConstraintLayout root reaches bind; a true attachToParent
    // then adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.fragment_media_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaPreviewBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up; if openButton is missing, the break leaves id equal
    // to R.id.openButton, and getResourceName puts its full package:id/name form into the message.
    int id;
    missingId: {
      id = R.id.previewContainer;
      FrameLayout previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      id = R.id.previewImage;
      AppCompatImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      // The result is cast to VideoPlayer on assignment, so a view of another type under this id
      // throws ClassCastException instead of the missing-view exception.
      VideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.openButton;
      AppCompatTextView openButton = ViewBindings.findChildViewById(rootView, id);
      if (openButton == null) {
        break missingId;
      }

      id = R.id.shareButton;
      AppCompatTextView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      AppCompatTextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.menuButton;
      AppCompatTextView menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout whose root is another type fails here even
      // when every child was found.
      return new MediaPreviewBinding((ConstraintLayout) rootView, previewContainer, previewImage, videoPlayer, openButton, shareButton, deleteButton, menuButton);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
