/*
 * Binds activity_permission, a LinearLayout root with title and description texts, a storage
 * status text, a notification container with its own status text, and an Allow button. Besides the
 * ViewBinding fields, it implements databinding.ActivityPermissionBinding, so code working through
 * that interface reaches two of these views via getRequestView and getGrantedView. inflate builds
 * the layout and calls bind. bind resolves the six children in order and throws naming the first
 * missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import whatsapp.web.whatsweb.clonewa.dualchat.R;

public final class PermissionBinding implements ViewBinding, databinding.ActivityPermissionBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView btnStorageStatus;

  @NonNull
  public final LinearLayout layoutNotification;

  @NonNull
  public final TextView btnNotificationStatus;

  @NonNull
  public final Button btnAllow;

  private PermissionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvDescription, @NonNull TextView btnStorageStatus, @NonNull LinearLayout layoutNotification, @NonNull TextView btnNotificationStatus, @NonNull Button btnAllow) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvDescription = tvDescription;
    this.btnStorageStatus = btnStorageStatus;
    this.layoutNotification = layoutNotification;
    this.btnNotificationStatus = btnNotificationStatus;
    this.btnAllow = btnAllow;
  }

  /**
   * Returns the storage status text, so the interface's request view is btnStorageStatus; the
   * notification status text has no interface accessor and is reachable only through its field.
   */
  @Override
  public View getRequestView() {
    return btnStorageStatus;
  }

  /**
   * Returns the Allow button as the interface's granted view.
   */
  @Override
  public View getGrantedView() {
    return btnAllow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the LinearLayout root reaches bind; if attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.btnStorageStatus;
      TextView btnStorageStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnStorageStatus == null) {
        break missingId;
      }

      id = R.id.layoutNotification;
      LinearLayout layoutNotification = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotification == null) {
        break missingId;
      }

      id = R.id.btnNotificationStatus;
      TextView btnNotificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnNotificationStatus == null) {
        break missingId;
      }

      id = R.id.btnAllow;
      // The result is assigned to a Button, so the view under btnAllow must be a Button or a
      // subclass or this throws ClassCastException.
      Button btnAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnAllow == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException.
      return new PermissionBinding((LinearLayout) rootView, tvTitle, tvDescription, btnStorageStatus, layoutNotification, btnNotificationStatus, btnAllow);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
