/*
 * Binds dialog_confirm: a title and a content text, left and right buttons, a divider and a sure
 * button, all AppCompatTextView except the divider. The class is named DialogBinding while the
 * layout is dialog_confirm, so the layout name is how to connect the two. bind requires all six
 * children, throws a NullPointerException naming the first one missing, and otherwise returns a
 * binding whose fields are all non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import whatsapp.web.whatsweb.clonewa.dualchat.R;

public final class DialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView contentView;

  @NonNull
  public final AppCompatTextView leftButton;

  @NonNull
  public final AppCompatTextView rightButton;

  /**
   * Declared as plain View, so the layout may use any widget class for this id.
   */
  @NonNull
  public final View sureDivider;

  @NonNull
  public final AppCompatTextView sureButton;

  private DialogBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView titleView, @NonNull AppCompatTextView contentView, @NonNull AppCompatTextView leftButton, @NonNull AppCompatTextView rightButton, @NonNull View sureDivider, @NonNull AppCompatTextView sureButton) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.contentView = contentView;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.sureDivider = sureDivider;
    this.sureButton = sureButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is done below when requested, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in declaration order, title first and sureButton last; the first null result
    // decides the id in the error message.
    missingId: {
      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.contentView;
      AppCompatTextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.leftButton;
      AppCompatTextView leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.rightButton;
      AppCompatTextView rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.sureDivider;
      // Typed View, so any class found under sureDivider passes; only the view's absence makes
      // bind fail.
      View sureDivider = ViewBindings.findChildViewById(rootView, id);
      if (sureDivider == null) {
        break missingId;
      }

      id = R.id.sureButton;
      AppCompatTextView sureButton = ViewBindings.findChildViewById(rootView, id);
      if (sureButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a dialog_confirm with another root class throws
      // ClassCastException here.
      return new DialogBinding((LinearLayout) rootView, titleView, contentView, leftButton, rightButton, sureDivider, sureButton);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
