/*
 * Binds activity_privacy to typed fields: a LinearLayout with a close icon, the privacy text and
 * an agree button. inflate inflates detached, attaches on request and calls bind. bind checks
 * ivClose, tvPrivacy and btnAgree in that order and throws NullPointerException naming the first
 * one not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import whatsapp.web.whatsweb.clonewa.dualchat.R;

public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final Button btnAgree;

  private ActivityPrivacyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvPrivacy, @NonNull Button btnAgree) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvPrivacy = tvPrivacy;
    this.btnAgree = btnAgree;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, and the root is added below when asked. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id of the view just missed.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.btnAgree;
      Button btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and any other root class throws ClassCastException.
      return new ActivityPrivacyBinding((LinearLayout) rootView, ivClose, tvPrivacy, btnAgree);
    }
    // Reached only through a break, and it reports the id left by the last lookup that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
