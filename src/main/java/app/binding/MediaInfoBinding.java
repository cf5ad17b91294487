/*
 * Binds fragment_media_info, a LinearLayout root with an empty-state text and a "how it works"
 * text button. inflate inflates the layout and hands it to bind. bind requires both children and
 * throws naming the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import whatsapp.web.whatsweb.clonewa.dualchat.R;

public final class MediaInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView btnHowItWorks;

  private MediaInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyText, @NonNull TextView btnHowItWorks) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.btnHowItWorks = btnHowItWorks;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, so bind receives the LinearLayout itself; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_media_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaInfoBinding bind(@NonNull View rootView) {
    // emptyText is checked before btnHowItWorks, so when both are missing the message names
    // emptyText.
    int id;
    missingId: {
      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.btnHowItWorks;
      TextView btnHowItWorks = ViewBindings.findChildViewById(rootView, id);
      if (btnHowItWorks == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; another root type throws ClassCastException.
      return new MediaInfoBinding((LinearLayout) rootView, emptyText, btnHowItWorks);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
