/*
 * Binds fragment_placeholder, a FrameLayout root holding one text view for empty content. inflate
 * builds the layout and passes it to bind. bind requires that text view and otherwise throws
 * naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import whatsapp.web.whatsweb.clonewa.dualchat.R;

public final class PlaceholderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView emptyText;

  private PlaceholderBinding(@NonNull FrameLayout rootView, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation, so bind gets the FrameLayout; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // Casts the root to FrameLayout; any other root type throws ClassCastException.
      return new PlaceholderBinding((FrameLayout) rootView, emptyText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
