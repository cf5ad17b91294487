/*
 * Binds the dialog_exit layout, whose LinearLayout root holds a title, yes and no text buttons and
 * a FrameLayout container. Callers either use inflate, which always ends in bind, or pass an
 * already inflated root straight to bind. bind resolves every child once and stores it in a final
 * field, so later code reads the views without further lookups. getRoot hands the root back to
 * whoever shows the dialog.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import whatsapp.web.whatsweb.clonewa.dualchat.R;

public final class ExitDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView yesButton;

  @NonNull
  public final AppCompatTextView noButton;

  @NonNull
  public final FrameLayout flContainer;

  private ExitDialogBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView titleView, @NonNull AppCompatTextView yesButton, @NonNull AppCompatTextView noButton, @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.yesButton = yesButton;
    this.noButton = noButton;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so the returned view is the layout
    // root rather than parent, while parent still supplies layout params. Passing attachToParent
    // true needs a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitDialogBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when one fails the break leaves it holding the first
    // missing id, and the exception names that view.
    int id;
    missingId: {
      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.yesButton;
      AppCompatTextView yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      id = R.id.noButton;
      AppCompatTextView noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new ExitDialogBinding((LinearLayout) rootView, titleView, yesButton, noButton, flContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
