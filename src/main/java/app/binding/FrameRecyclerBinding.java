/*
 * Inflates fragment_frame_recycler and exposes its FrameLayout root, a bottom section bound
 * through LayoutBottomBinding, and a RecyclerView. bind checks the bottom section first and the
 * list second, so when both are absent the error names layoutBottom.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import whatsapp.web.whatsweb.clonewa.dualchat.R;

public final class FrameRecyclerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LayoutBottomBinding layoutBottom;

  @NonNull
  public final RecyclerView recyclerView;

  public FrameRecyclerBinding(@NonNull FrameLayout rootView, @NonNull LayoutBottomBinding layoutBottom,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps both inflate paths the same up to
    // attachment; attachToParent true with a null parent reaches addView on null.
    View root = inflater.inflate(R.layout.fragment_frame_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameRecyclerBinding bind(@NonNull View rootView) {
    int id;
    // On a missing view, leaves the block with that view's id.
    missingId: {
      id = R.id.layoutBottom;
      View layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }
      LayoutBottomBinding binding_layoutBottom = LayoutBottomBinding.bind(layoutBottom);

      // The list is looked up under R.id.recycler, not recyclerView, so the field name alone does
      // not tell which id backs it.
      id = R.id.recycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Built only after both lookups succeed; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new FrameRecyclerBinding((FrameLayout) rootView, binding_layoutBottom, recyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
