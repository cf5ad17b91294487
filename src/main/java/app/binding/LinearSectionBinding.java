/*
 * Inflates layout_section and binds four children of its LinearLayout root: three nested linear
 * layouts and a text view. bind first confirms that an image view, ivSection, exists and then
 * looks up the rest. Any absent view stops binding and raises an exception whose message carries
 * that view's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import whatsapp.web.whatsweb.clonewa.dualchat.R;

public final class LinearSectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final LinearLayout linearHeader;

  @NonNull
  public final LinearLayout linearMiddle;

  @NonNull
  public final AppCompatTextView textView4;

  public LinearSectionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottom,
      @NonNull LinearLayout linearHeader, @NonNull LinearLayout linearMiddle,
      @NonNull AppCompatTextView textView4) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.linearHeader = linearHeader;
    this.linearMiddle = linearMiddle;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches separately, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearSectionBinding bind(@NonNull View rootView) {
    int id;
    // On a missing view, leaves the block with that view's id.
    missingId: {
      // ivSection must exist for binding to succeed, but only its presence is checked; no field
      // holds it, so callers who need the image must find it themselves.
      id = R.id.ivSection;
      if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.linearHeader;
      LinearLayout linearHeader = ViewBindings.findChildViewById(rootView, id);
      if (linearHeader == null) {
        break missingId;
      }

      id = R.id.linearMiddle;
      LinearLayout linearMiddle = ViewBindings.findChildViewById(rootView, id);
      if (linearMiddle == null) {
        break missingId;
      }

      // Checked last, so its absence is reported only when every earlier view was found.
      id = R.id.textView4;
      AppCompatTextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // Constructor arguments follow the lookup order, which here also matches the field order.
      return new LinearSectionBinding((LinearLayout) rootView, bottom, linearHeader, linearMiddle,
          textView4);
    }
    // For example, a layout missing both linearHeader and textView4 yields a message naming
    // linearHeader, since the break happens at the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
