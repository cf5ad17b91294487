/*
 * Binds fragment_chat_list: an EditText for search input, a TextView with the id btnHowItWorks, a
 * RecyclerView and an emptyText TextView, all under a LinearLayout root. The inflate overloads
 * create the tree and pass it to bind, which checks the four children in order and builds the
 * binding only when none is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import whatsapp.web.whatsweb.clonewa.dualchat.R;

public final class ChatListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText searchText;

  @NonNull
  public final TextView btnHowItWorks;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  private ChatListBinding(@NonNull LinearLayout rootView, @NonNull EditText searchText, @NonNull TextView btnHowItWorks, @NonNull RecyclerView recyclerView, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.searchText = searchText;
    this.btnHowItWorks = btnHowItWorks;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that addView below is the only attach; attachToParent true with a
    // null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id naming that view; ids after it are never tried.
    missingId: {
      id = R.id.searchText;
      EditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.btnHowItWorks;
      TextView btnHowItWorks = ViewBindings.findChildViewById(rootView, id);
      if (btnHowItWorks == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // emptyText shares its id name with AltPlaceholderBinding's TextView; each binding searches
      // only under its own root, so the two do not collide.
      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ChatListBinding((LinearLayout) rootView, searchText, btnHowItWorks, recyclerView, emptyText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
