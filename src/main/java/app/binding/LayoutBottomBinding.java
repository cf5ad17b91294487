/*
 * Wraps an already inflated bottom-bar root as a ViewBinding; with no inflate method, the caller
 * always supplies the view.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The bottom bar nested in the recycler layouts. It binds no child views.
 */
public final class LayoutBottomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  private LayoutBottomBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomBinding bind(@NonNull View rootView) {
    // No lookups run, so only the cast can fail: a root that isn't a LinearLayout throws
    // ClassCastException.
    return new LayoutBottomBinding((LinearLayout) rootView);
  }
}
