/*
 * Binds activity_country to typed fields: a search bar include, the country list, the search
 * results list, an IndexBar and the side-bar hint. bind walks the children in that order and stops
 * at the first missing one, throwing with its resource name. The search bar include becomes its
 * own SearchBarBinding as soon as it is found, before the next view is checked.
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
import whatsapp.web.whatsweb.clonewa.dualchat.view.widget.country.IndexBar;

public final class ActivityCountryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SearchBarBinding searchBar;

  @NonNull
  public final RecyclerView rvCountry;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final IndexBar indexBar;

  @NonNull
  public final TextView tvSideBarHint;

  private ActivityCountryBinding(@NonNull LinearLayout rootView, @NonNull SearchBarBinding searchBar, @NonNull RecyclerView rvCountry, @NonNull RecyclerView rvSearch, @NonNull IndexBar indexBar, @NonNull TextView tvSideBarHint) {
    this.rootView = rootView;
    this.searchBar = searchBar;
    this.rvCountry = rvCountry;
    this.rvSearch = rvSearch;
    this.indexBar = indexBar;
    this.tvSideBarHint = tvSideBarHint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives only layout params here. Adding happens below, and only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.searchBar;
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      // The include's own bind runs at this point, so a view missing inside the search bar throws
      // from SearchBarBinding.bind before rvCountry is looked up.
      SearchBarBinding binding_searchBar = SearchBarBinding.bind(searchBar);

      id = R.id.rvCountry;
      RecyclerView rvCountry = ViewBindings.findChildViewById(rootView, id);
      if (rvCountry == null) {
        break missingId;
      }

      id = R.id.rvSearch;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      // The custom IndexBar is found by id like any platform view. A view with this id but of
      // another class fails with ClassCastException at this assignment.
      id = R.id.indexBar;
      IndexBar indexBar = ViewBindings.findChildViewById(rootView, id);
      if (indexBar == null) {
        break missingId;
      }

      id = R.id.tvSideBarHint;
      TextView tvSideBarHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSideBarHint == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and any other root class throws ClassCastException.
      return new ActivityCountryBinding((LinearLayout) rootView, binding_searchBar, rvCountry, rvSearch, indexBar, tvSideBarHint);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
