/*
 * Binds the activity_whats_web layout: a FrameLayout web container, several clickable containers
 * and text views, a user area, a back control and two image views. bind resolves fifteen child ids
 * and fills eighteen fields. One lookup result is stored three times, so downloadSuccessView,
 * downloadTip and loadingView always refer to the same view object. The inflate overloads create
 * the tree and pass it to bind, and a returned binding has every field non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import whatsapp.web.whatsweb.clonewa.dualchat.R;

public final class ActivityWhatsWebBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout webContainer;

  @NonNull
  public final LinearLayout btnDialog;

  @NonNull
  public final FrameLayout btnAction;

  @NonNull
  public final LinearLayout btnMenu;

  @NonNull
  public final AppCompatTextView btnToolbar;

  @NonNull
  public final AppCompatTextView btnDialogAction;

  @NonNull
  public final AppCompatTextView btnFeature;

  @NonNull
  public final AppCompatTextView btnDialogShow;

  @NonNull
  public final FrameLayout btnSecondAction;

  /**
   * bind sets this to the same view as downloadTip, so changing its visibility or listeners
   * through this field changes downloadTip as well.
   */
  @NonNull
  public final View downloadSuccessView;

  @NonNull
  public final AppCompatTextView downloadTip;

  /**
   * This is also the downloadTip view, declared only as View. A caller that shows or hides it as a
   * separate indicator is acting on that same widget.
   */
  @NonNull
  public final View loadingView;

  @NonNull
  public final LinearLayout userLayout;

  @NonNull
  public final AppCompatTextView backButton;

  @NonNull
  public final AppCompatTextView ivAction;

  @NonNull
  public final AppCompatImageView ivKeepOn;

  @NonNull
  public final AppCompatImageView ivTheme;

  /**
   * References are stored without comparing them, so two parameters can be the same object, as
   * bind arranges for the three download-related slots.
   */
  private ActivityWhatsWebBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout webContainer, @NonNull LinearLayout btnDialog, @NonNull FrameLayout btnAction, @NonNull LinearLayout btnMenu, @NonNull AppCompatTextView btnToolbar, @NonNull AppCompatTextView btnDialogAction, @NonNull AppCompatTextView btnFeature, @NonNull AppCompatTextView btnDialogShow, @NonNull FrameLayout btnSecondAction, @NonNull View downloadSuccessView, @NonNull AppCompatTextView downloadTip, @NonNull View loadingView, @NonNull LinearLayout userLayout, @NonNull AppCompatTextView backButton, @NonNull AppCompatTextView ivAction, @NonNull AppCompatImageView ivKeepOn, @NonNull AppCompatImageView ivTheme) {
    this.rootView = rootView;
    this.webContainer = webContainer;
    this.btnDialog = btnDialog;
    this.btnAction = btnAction;
    this.btnMenu = btnMenu;
    this.btnToolbar = btnToolbar;
    this.btnDialogAction = btnDialogAction;
    this.btnFeature = btnFeature;
    this.btnDialogShow = btnDialogShow;
    this.btnSecondAction = btnSecondAction;
    this.downloadSuccessView = downloadSuccessView;
    this.downloadTip = downloadTip;
    this.loadingView = loadingView;
    this.userLayout = userLayout;
    this.backButton = backButton;
    this.ivAction = ivAction;
    this.ivKeepOn = ivKeepOn;
    this.ivTheme = ivTheme;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhatsWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhatsWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; it is attached below only when
    // asked, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_whats_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhatsWebBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first missing id, so the error names only
    // that view.
    missingId: {
      id = R.id.webContainer;
      FrameLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      id = R.id.btnDialog;
      LinearLayout btnDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnDialog == null) {
        break missingId;
      }

      id = R.id.btnAction;
      FrameLayout btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btnMenu;
      LinearLayout btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btnToolbar;
      AppCompatTextView btnToolbar = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbar == null) {
        break missingId;
      }

      id = R.id.btnDialogAction;
      AppCompatTextView btnDialogAction = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogAction == null) {
        break missingId;
      }

      id = R.id.btnFeature;
      AppCompatTextView btnFeature = ViewBindings.findChildViewById(rootView, id);
      if (btnFeature == null) {
        break missingId;
      }

      id = R.id.btnDialogShow;
      AppCompatTextView btnDialogShow = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogShow == null) {
        break missingId;
      }

      id = R.id.btnSecondAction;
      FrameLayout btnSecondAction = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondAction == null) {
        break missingId;
      }

      // One "new download" badge on the saved-files button, under all three names.
      id = R.id.downloadTip;
      // No ids named downloadSuccessView or loadingView are looked up, so this one result must be
      // non-null for all three fields to be filled.
      AppCompatTextView downloadTip = ViewBindings.findChildViewById(rootView, id);
      if (downloadTip == null) {
        break missingId;
      }

      id = R.id.userLayout;
      LinearLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.backButton;
      AppCompatTextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.ivAction;
      AppCompatTextView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.ivKeepOn;
      AppCompatImageView ivKeepOn = ViewBindings.findChildViewById(rootView, id);
      if (ivKeepOn == null) {
        break missingId;
      }

      id = R.id.ivTheme;
      AppCompatImageView ivTheme = ViewBindings.findChildViewById(rootView, id);
      if (ivTheme == null) {
        break missingId;
      }

      // Arguments follow the constructor order: downloadTip fills the downloadSuccessView,
      // downloadTip and loadingView slots in turn, then userLayout onward. Reordering slots of the
      // same type, such as the AppCompatTextView ones, compiles and silently swaps fields.
      return new ActivityWhatsWebBinding((LinearLayout) rootView, webContainer, btnDialog, btnAction, btnMenu, btnToolbar, btnDialogAction, btnFeature, btnDialogShow, btnSecondAction, downloadTip, downloadTip, downloadTip, userLayout, backButton, ivAction, ivKeepOn, ivTheme);
    }
    // Thrown only after a break, with getResourceName turning the numeric id in id into its
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
