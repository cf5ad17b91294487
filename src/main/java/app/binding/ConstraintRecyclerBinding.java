/*
 * Inflates fragment_recycler and binds three children of its ConstraintLayout root: a bottom
 * section wrapped in its own LayoutBottomBinding, a RecyclerView and an empty-state text view.
 * bind looks them up in that order, and the first one that is absent stops binding with an
 * exception naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import whatsapp.web.whatsweb.clonewa.dualchat.R;

public final class ConstraintRecyclerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final LayoutBottomBinding layoutBottom;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The parameter order (root, bottom binding, list, empty text) differs from the field order, so
   * callers must follow this signature rather than the declarations.
   */
  public ConstraintRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBottomBinding layoutBottom, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView emptyText) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.layoutBottom = layoutBottom;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstraintRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstraintRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; it is attached below only when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintRecyclerBinding bind(@NonNull View rootView) {
    int id;
    // On a missing view, leaves the block with that view's id.
    missingId: {
      id = R.id.layoutBottom;
      View layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }
      // The nested binding is built from the found sub-view before the remaining lookups, so the
      // outer binding exposes it as a typed object rather than a raw View.
      LayoutBottomBinding binding_layoutBottom = LayoutBottomBinding.bind(layoutBottom);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.emptyText;
      AppCompatTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the root of fragment_recycler is not a
      // ConstraintLayout.
      return new ConstraintRecyclerBinding((ConstraintLayout) rootView, binding_layoutBottom,
          recyclerView, emptyText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
