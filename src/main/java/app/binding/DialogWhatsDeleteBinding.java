/*
 * Binds dialog_whats_delete, a LinearLayout root with two TextViews, buyView and rewardView. bind
 * requires both children, throws a NullPointerException naming the first one absent, and otherwise
 * returns the binding; the inflate overloads just create the tree first.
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

public final class DialogWhatsDeleteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView buyView;

  @NonNull
  public final TextView rewardView;

  private DialogWhatsDeleteBinding(@NonNull LinearLayout rootView, @NonNull TextView buyView, @NonNull TextView rewardView) {
    this.rootView = rootView;
    this.buyView = buyView;
    this.rewardView = rewardView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWhatsDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWhatsDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching happens below and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_whats_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWhatsDeleteBinding bind(@NonNull View rootView) {
    int id;
    // If buyView is missing, rewardView is never looked up, so the error names buyView alone.
    missingId: {
      id = R.id.buyView;
      TextView buyView = ViewBindings.findChildViewById(rootView, id);
      if (buyView == null) {
        break missingId;
      }

      id = R.id.rewardView;
      TextView rewardView = ViewBindings.findChildViewById(rootView, id);
      if (rewardView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new DialogWhatsDeleteBinding((LinearLayout) rootView, buyView, rewardView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
