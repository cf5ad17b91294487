/*
 * Binds dialog_rate_us: an ImageView, icon2, a MyRatingBar and a subtitle TextView under a
 * LinearLayout root. Either inflate overload creates the tree and passes it to bind, which looks
 * up the three children in order and builds the binding only when all exist.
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
import whatsapp.web.whatsweb.clonewa.dualchat.view.widget.MyRatingBar;

public final class DialogRateUsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon2;

  /**
   * Typed as the custom MyRatingBar; bind's assignment throws ClassCastException if the layout
   * puts a different class under this id.
   */
  @NonNull
  public final MyRatingBar ratingBar;

  @NonNull
  public final TextView subtitle;

  private DialogRateUsBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon2, @NonNull MyRatingBar ratingBar, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.icon2 = icon2;
    this.ratingBar = ratingBar;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; any attach happens once below, and a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.dialog_rate_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateUsBinding bind(@NonNull View rootView) {
    int id;
    // The first missing child, such as ratingBar when icon2 is present, ends the block, and its id
    // is what the exception reports.
    missingId: {
      id = R.id.icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      MyRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws after all lookups succeeded.
      return new DialogRateUsBinding((LinearLayout) rootView, icon2, ratingBar, subtitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
