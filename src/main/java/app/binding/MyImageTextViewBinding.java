/*
 * Binds layout_image_text, a LinearLayout row with a left icon, left text, right text and right
 * icon. The class name differs from the layout name, so the layout is reached only through
 * R.layout.layout_image_text in inflate. bind looks up the four children left to right and throws
 * naming the first that is absent. getRoot returns the row for adding to a parent.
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

public final class MyImageTextViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatTextView leftContent;

  @NonNull
  public final AppCompatTextView rightContent;

  @NonNull
  public final AppCompatImageView rightIcon;

  private MyImageTextViewBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView leftIcon, @NonNull AppCompatTextView leftContent, @NonNull AppCompatTextView rightContent, @NonNull AppCompatImageView rightIcon) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.leftContent = leftContent;
    this.rightContent = rightContent;
    this.rightIcon = rightIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MyImageTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyImageTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind receives the row root itself; with attachToParent true the
    // row is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.layout_image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyImageTextViewBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so after a failed lookup it identifies the missing child:
    // a missing rightContent, for example, yields a message naming rightContent even though both
    // icons may exist.
    int id;
    missingId: {
      id = R.id.leftIcon;
      AppCompatImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.leftContent;
      AppCompatTextView leftContent = ViewBindings.findChildViewById(rootView, id);
      if (leftContent == null) {
        break missingId;
      }

      id = R.id.rightContent;
      AppCompatTextView rightContent = ViewBindings.findChildViewById(rootView, id);
      if (rightContent == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      AppCompatImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root type throws ClassCastException.
      return new MyImageTextViewBinding((LinearLayout) rootView, leftIcon, leftContent, rightContent, rightIcon);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
