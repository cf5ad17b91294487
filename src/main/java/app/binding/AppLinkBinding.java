/*
 * Binds dialog_app_link, a LinearLayout with two TextViews, launchText and linkText, and an
 * ImageView, closeButton. A caller gets the binding through inflate, or through bind on a tree it
 * inflated itself. Either way, bind looks up the three children in order and throws on the first
 * one that is absent.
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
import whatsapp.web.whatsweb.clonewa.dualchat.R;

public final class AppLinkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView launchText;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final ImageView closeButton;

  private AppLinkBinding(@NonNull LinearLayout rootView, @NonNull TextView launchText, @NonNull TextView linkText, @NonNull ImageView closeButton) {
    this.rootView = rootView;
    this.launchText = launchText;
    this.linkText = linkText;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AppLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is done separately below and requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.dialog_app_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppLinkBinding bind(@NonNull View rootView) {
    int id;
    // Exiting the block through break skips the constructor, so no binding with a null field can
    // be created.
    missingId: {
      id = R.id.launchText;
      TextView launchText = ViewBindings.findChildViewById(rootView, id);
      if (launchText == null) {
        break missingId;
      }

      id = R.id.linkText;
      TextView linkText = ViewBindings.findChildViewById(rootView, id);
      if (linkText == null) {
        break missingId;
      }

      id = R.id.closeButton;
      // closeButton is typed ImageView; if the layout gives this id to an incompatible class, the
      // assignment throws ClassCastException before the null check runs.
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws even though all three children were
      // found.
      return new AppLinkBinding((LinearLayout) rootView, launchText, linkText, closeButton);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
