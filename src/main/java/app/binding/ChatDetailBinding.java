/*
 * Binds activity_chat_detail: a TitleView, a RecyclerView and two TextViews with the ids btnTitle
 * and btnToggle. The class name does not follow the layout name, so code that inflates
 * activity_chat_detail reaches those views through this type. bind requires all four children
 * before it builds the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import whatsapp.web.whatsweb.clonewa.dualchat.R;
import whatsapp.web.whatsweb.clonewa.dualchat.view.widget.TitleView;

public final class ChatDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleView titleBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView btnTitle;

  @NonNull
  public final TextView btnToggle;

  private ChatDetailBinding(@NonNull LinearLayout rootView, @NonNull TitleView titleBar, @NonNull RecyclerView recyclerView, @NonNull TextView btnTitle, @NonNull TextView btnToggle) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
    this.btnTitle = btnTitle;
    this.btnToggle = btnToggle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is fixed; parent is used here only for layout params, never to attach.
    View root = inflater.inflate(R.layout.activity_chat_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatDetailBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in field order; the first null result stops the checks and sets the id
    // reported by the exception.
    missingId: {
      id = R.id.titleBar;
      TitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // R.id.recyclerView is the same app-wide constant that ChatListBinding uses; the search
      // covers only this root's descendants, so the two layouts do not collide.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.btnTitle;
      TextView btnTitle = ViewBindings.findChildViewById(rootView, id);
      if (btnTitle == null) {
        break missingId;
      }

      id = R.id.btnToggle;
      TextView btnToggle = ViewBindings.findChildViewById(rootView, id);
      if (btnToggle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException after all lookups
      // succeeded.
      return new ChatDetailBinding((LinearLayout) rootView, titleBar, recyclerView, btnTitle, btnToggle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
