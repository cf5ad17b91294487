/*
 * Binds dialog_radio, a LinearLayout with two RadioButtons and cancel and ok text buttons. The
 * binding only hands out the views: it neither groups the radios nor tracks which one is checked.
 * inflate builds the layout and calls bind. bind requires all four children and throws naming the
 * first absent one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import whatsapp.web.whatsweb.clonewa.dualchat.R;

public final class RadioBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadioButton firstOption;

  @NonNull
  public final RadioButton secondOption;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final AppCompatTextView okButton;

  private RadioBinding(@NonNull LinearLayout rootView, @NonNull RadioButton firstOption, @NonNull RadioButton secondOption, @NonNull AppCompatTextView cancelButton, @NonNull AppCompatTextView okButton) {
    this.rootView = rootView;
    this.firstOption = firstOption;
    this.secondOption = secondOption;
    this.cancelButton = cancelButton;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the LinearLayout root; a true attachToParent
    // adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.dialog_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioBinding bind(@NonNull View rootView) {
    // Lookups run firstOption, secondOption, cancelButton, okButton, and id keeps the current one,
    // so the exception names the earliest missing view.
    int id;
    missingId: {
      id = R.id.firstOption;
      RadioButton firstOption = ViewBindings.findChildViewById(rootView, id);
      if (firstOption == null) {
        break missingId;
      }

      id = R.id.secondOption;
      RadioButton secondOption = ViewBindings.findChildViewById(rootView, id);
      if (secondOption == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      AppCompatTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.okButton;
      AppCompatTextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; another root type throws ClassCastException.
      return new RadioBinding((LinearLayout) rootView, firstOption, secondOption, cancelButton, okButton);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
