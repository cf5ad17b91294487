/*
 * Gives the dialog's code typed handles to its root, the toggle row, its switch and the upgrade
 * text. Callers inflate it, or bind a view that is already inflated, and then read the public
 * fields. bind checks toggleRow, toggleSwitch and upgradeView in that order and throws a
 * NullPointerException naming the first id it cannot find, so it never returns a partly filled
 * binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import whatsapp.web.whatsweb.clonewa.dualchat.R;

public final class WhatswebHighBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout toggleRow;

  @NonNull
  public final SwitchCompat toggleSwitch;

  @NonNull
  public final AppCompatTextView upgradeView;

  private WhatswebHighBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout toggleRow, @NonNull SwitchCompat toggleSwitch, @NonNull AppCompatTextView upgradeView) {
    this.rootView = rootView;
    this.toggleRow = toggleRow;
    this.toggleSwitch = toggleSwitch;
    this.upgradeView = upgradeView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WhatswebHighBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhatswebHighBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters here; addView attaches the root only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_whatsweb_high, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhatswebHighBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the throw after the block names whichever view
    // caused the break.
    missingId: {
      id = R.id.toggleRow;
      LinearLayout toggleRow = ViewBindings.findChildViewById(rootView, id);
      if (toggleRow == null) {
        break missingId;
      }

      id = R.id.toggleSwitch;
      SwitchCompat toggleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (toggleSwitch == null) {
        break missingId;
      }

      id = R.id.upgradeView;
      AppCompatTextView upgradeView = ViewBindings.findChildViewById(rootView, id);
      if (upgradeView == null) {
        break missingId;
      }

      // The lookups search below rootView, so rootView must itself be the LinearLayout root or the
      // cast throws.
      return new WhatswebHighBinding((LinearLayout) rootView, toggleRow, toggleSwitch, upgradeView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
