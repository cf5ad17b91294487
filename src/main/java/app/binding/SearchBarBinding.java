/*
 * Inflates layout_search_bar and binds a clear button and an EditText under its LinearLayout root.
 * bind also requires a layout with id llSearch to exist but keeps no reference to it, so its
 * presence is a condition for binding rather than a field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import whatsapp.web.whatsweb.clonewa.dualchat.R;

public final class SearchBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton btnClearSearch;

  @NonNull
  public final EditText searchText;

  public SearchBarBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageButton btnClearSearch,
      @NonNull EditText searchText) {
    this.rootView = rootView;
    this.btnClearSearch = btnClearSearch;
    this.searchText = searchText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBarBinding bind(@NonNull View rootView) {
    int id;
    // On a missing view, leaves the block with that view's id.
    missingId: {
      id = R.id.btnClearSearch;
      AppCompatImageButton btnClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnClearSearch == null) {
        break missingId;
      }

      // Sits between the two kept lookups, so a layout missing both llSearch and searchText is
      // reported as missing llSearch.
      id = R.id.llSearch;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.searchText;
      EditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      // The EditText lookup accepts any EditText subclass; the root cast still requires a
      // LinearLayout.
      return new SearchBarBinding((LinearLayout) rootView, btnClearSearch, searchText);
    }
    // The failure path matches the other bindings: the message carries the resource name of the
    // first absent id.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
