/*
 * Gives typed access to the language screen. inflate builds the layout and passes its root to
 * bind, which looks up the title bar, the list and the ad container in that order. bind returns a
 * binding only when all three are present; otherwise it throws, naming the first id that is
 * missing. The root must be a LinearLayout.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import whatsapp.web.whatsweb.clonewa.dualchat.R;
import whatsapp.web.whatsweb.clonewa.dualchat.view.widget.TitleView;

public final class LanguageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleView titleBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout flAdContainer;

  private LanguageBinding(@NonNull LinearLayout rootView, @NonNull TitleView titleBar, @NonNull RecyclerView recyclerView, @NonNull FrameLayout flAdContainer) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
    this.flAdContainer = flAdContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the layout root itself rather than the parent;
    // the root is attached by hand afterwards, so bind always receives this layout's root.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageBinding bind(@NonNull View rootView) {
    int id;
    // Every failed check breaks out to the throw after the block, and id was set just before each
    // lookup, so it names the view that was missing.
    missingId: {
      id = R.id.titleBar;
      TitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.flAdContainer;
      FrameLayout flAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAdContainer == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here.
      return new LanguageBinding((LinearLayout) rootView, titleBar, recyclerView, flAdContainer);
    }
    // getResourceName turns the failing numeric id into its resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
