/*
 * Inflates layout_list and binds four text views and a delimiter view under its LinearLayout root.
 * Each field is filled from a fixed resource id, and some field names differ from their ids, so
 * the mapping in bind shows which view each field holds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import whatsapp.web.whatsweb.clonewa.dualchat.R;

public final class LinearTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View delimiter;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final AppCompatTextView textView8;

  @NonNull
  public final AppCompatTextView textView9;

  /**
   * Parameters run textView8, textView9, textView10, textView11, delimiter, while the fields are
   * declared in another order; assignment here is by name, so the two orders need not agree.
   */
  public LinearTextBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView textView8,
      @NonNull AppCompatTextView textView9, @NonNull TextView textView10,
      @NonNull TextView textView11, @NonNull View delimiter) {
    this.rootView = rootView;
    this.delimiter = delimiter;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearTextBinding bind(@NonNull View rootView) {
    int id;
    // On a missing view, leaves the block with that view's id.
    missingId: {
      // textView8 is backed by R.id.txtAddress, not by an id named after the field.
      id = R.id.txtAddress;
      AppCompatTextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      AppCompatTextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.textView10;
      // textView10 and textView11 are declared as plain TextView, so these lookups accept a
      // platform TextView or any subclass such as AppCompatTextView.
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      // textView11 is backed by R.id.tvTitle.
      id = R.id.tvTitle;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.delimiter;
      // Typed as View, so a view of any type under this id satisfies the check.
      View delimiter = ViewBindings.findChildViewById(rootView, id);
      if (delimiter == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the root cast requires a
      // LinearLayout.
      return new LinearTextBinding((LinearLayout) rootView, textView8, textView9, textView10,
          textView11, delimiter);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
