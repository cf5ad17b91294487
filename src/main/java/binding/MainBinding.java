/*
 * Holds typed references to the main screen's views: the drawer root, the header icons, seven home
 * entries and the drawer menu items. inflate builds the layout and passes its root to bind, which
 * checks each required child in a fixed order and throws, naming the first id it cannot find. The
 * root view must be a DrawerLayout, and drawerLayout and rootView refer to the same object.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alnelia.watools.widget.MyImageTextView;
import whatsapp.web.whatsweb.clonewa.dualchat.R;
import whatsapp.web.whatsweb.clonewa.dualchat.view.widget.HomeView;

public final class MainBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  /**
   * The same instance as rootView: it comes from casting the root in bind, not from a lookup by
   * id.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final AppCompatImageView ivPro;

  @NonNull
  public final AppCompatImageView handView;

  /**
   * One of seven HomeView entries; bind requires all of them, so removing any one from the layout
   * makes bind throw.
   */
  @NonNull
  public final HomeView homeWeb;

  @NonNull
  public final HomeView homeDirect;

  @NonNull
  public final HomeView homeRepeater;

  @NonNull
  public final HomeView homeStatus;

  @NonNull
  public final HomeView homeDelete;

  @NonNull
  public final HomeView homeWatched;

  @NonNull
  public final HomeView homePrivate;

  /**
   * The container of the menu items; it is a required lookup of its own, separate from the six
   * items bound below.
   */
  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final MyImageTextView menuPro;

  @NonNull
  public final MyImageTextView menuLanguage;

  @NonNull
  public final MyImageTextView menuPrivacy;

  @NonNull
  public final MyImageTextView menuReward;

  @NonNull
  public final MyImageTextView menuRate;

  @NonNull
  public final MyImageTextView menuExit;

  private MainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout, @NonNull AppCompatImageView ivMenu, @NonNull AppCompatImageView ivPro, @NonNull AppCompatImageView handView, @NonNull HomeView homeWeb, @NonNull HomeView homeDirect, @NonNull HomeView homeRepeater, @NonNull HomeView homeStatus, @NonNull HomeView homeDelete, @NonNull HomeView homeWatched, @NonNull HomeView homePrivate, @NonNull LinearLayout menuLayout, @NonNull MyImageTextView menuPro, @NonNull MyImageTextView menuLanguage, @NonNull MyImageTextView menuPrivacy, @NonNull MyImageTextView menuReward, @NonNull MyImageTextView menuRate, @NonNull MyImageTextView menuExit) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.ivMenu = ivMenu;
    this.ivPro = ivPro;
    this.handView = handView;
    this.homeWeb = homeWeb;
    this.homeDirect = homeDirect;
    this.homeRepeater = homeRepeater;
    this.homeStatus = homeStatus;
    this.homeDelete = homeDelete;
    this.homeWatched = homeWatched;
    this.homePrivate = homePrivate;
    this.menuLayout = menuLayout;
    this.menuPro = menuPro;
    this.menuLanguage = menuLanguage;
    this.menuPrivacy = menuPrivacy;
    this.menuReward = menuReward;
    this.menuRate = menuRate;
    this.menuExit = menuExit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the layout's own root rather than the parent,
    // which is what bind needs; attaching is then done by hand. The one-argument inflate passes
    // null and false, so nothing is attached.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view breaks out of this labeled block to the throw below. id is set before
    // every lookup, so after a break it still holds the id that failed, and the throw is reached
    // only on a miss.
    missingId: {
      // The drawer is the root itself, so it needs no lookup; a root of any other type throws
      // ClassCastException here, before any child is searched.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // The lookups run in declaration order, so when several views are missing the error names
      // the earliest one, ivMenu before ivPro and so on.
      id = R.id.ivMenu;
      AppCompatImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ivPro;
      AppCompatImageView ivPro = ViewBindings.findChildViewById(rootView, id);
      if (ivPro == null) {
        break missingId;
      }

      id = R.id.handView;
      AppCompatImageView handView = ViewBindings.findChildViewById(rootView, id);
      if (handView == null) {
        break missingId;
      }

      id = R.id.homeWeb;
      HomeView homeWeb = ViewBindings.findChildViewById(rootView, id);
      if (homeWeb == null) {
        break missingId;
      }

      id = R.id.homeDirect;
      HomeView homeDirect = ViewBindings.findChildViewById(rootView, id);
      if (homeDirect == null) {
        break missingId;
      }

      id = R.id.homeRepeater;
      HomeView homeRepeater = ViewBindings.findChildViewById(rootView, id);
      if (homeRepeater == null) {
        break missingId;
      }

      id = R.id.homeStatus;
      HomeView homeStatus = ViewBindings.findChildViewById(rootView, id);
      if (homeStatus == null) {
        break missingId;
      }

      id = R.id.homeDelete;
      HomeView homeDelete = ViewBindings.findChildViewById(rootView, id);
      if (homeDelete == null) {
        break missingId;
      }

      id = R.id.homeWatched;
      HomeView homeWatched = ViewBindings.findChildViewById(rootView, id);
      if (homeWatched == null) {
        break missingId;
      }

      id = R.id.homePrivate;
      HomeView homePrivate = ViewBindings.findChildViewById(rootView, id);
      if (homePrivate == null) {
        break missingId;
      }

      id = R.id.menuLayout;
      LinearLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.menuPro;
      MyImageTextView menuPro = ViewBindings.findChildViewById(rootView, id);
      if (menuPro == null) {
        break missingId;
      }

      id = R.id.menuLanguage;
      MyImageTextView menuLanguage = ViewBindings.findChildViewById(rootView, id);
      if (menuLanguage == null) {
        break missingId;
      }

      id = R.id.menuPrivacy;
      MyImageTextView menuPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (menuPrivacy == null) {
        break missingId;
      }

      id = R.id.menuReward;
      MyImageTextView menuReward = ViewBindings.findChildViewById(rootView, id);
      if (menuReward == null) {
        break missingId;
      }

      id = R.id.menuRate;
      MyImageTextView menuRate = ViewBindings.findChildViewById(rootView, id);
      if (menuRate == null) {
        break missingId;
      }

      id = R.id.menuExit;
      MyImageTextView menuExit = ViewBindings.findChildViewById(rootView, id);
      if (menuExit == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the root is passed twice, as rootView and
      // as drawerLayout.
      return new MainBinding((DrawerLayout) rootView, drawerLayout, ivMenu, ivPro, handView, homeWeb, homeDirect, homeRepeater, homeStatus, homeDelete, homeWatched, homePrivate, menuLayout, menuPro, menuLanguage, menuPrivacy, menuReward, menuRate, menuExit);
    }
    // getResourceName turns the failing numeric id into its resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
