/*
 * Binds activity_direct_message to typed fields for writing a message to a phone number. The
 * layout holds a title bar, a country row with flag, plus sign and country code, the number and
 * message inputs, two buttons, the agreement text and a FrameLayout for an ad. inflate inflates
 * detached, attaches on request and passes the root to bind. bind looks up the eleven children in
 * that fixed order and throws NullPointerException naming the first one absent, so a layout edit
 * that drops or renames an id fails at inflation rather than later.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import whatsapp.web.whatsweb.clonewa.dualchat.R;
import whatsapp.web.whatsweb.clonewa.dualchat.view.widget.TitleView;

public final class ActivityDirectMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleView titleBar;

  @NonNull
  public final LinearLayout layoutCountry;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final TextView tvPlus;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final EditText phoneNumberInput;

  @NonNull
  public final EditText messageInput;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final FrameLayout flAdContainer;

  /**
   * Every reference is final and set once. The constructor is private, so instances come only from
   * bind, after every view has been found.
   */
  private ActivityDirectMessageBinding(@NonNull LinearLayout rootView, @NonNull TitleView titleBar, @NonNull LinearLayout layoutCountry, @NonNull ImageView ivFlag, @NonNull TextView tvPlus, @NonNull TextView tvCountryCode, @NonNull EditText phoneNumberInput, @NonNull EditText messageInput, @NonNull Button btnSend, @NonNull Button btnAction, @NonNull TextView tvAgreement, @NonNull FrameLayout flAdContainer) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.layoutCountry = layoutCountry;
    this.ivFlag = ivFlag;
    this.tvPlus = tvPlus;
    this.tvCountryCode = tvCountryCode;
    this.phoneNumberInput = phoneNumberInput;
    this.messageInput = messageInput;
    this.btnSend = btnSend;
    this.btnAction = btnAction;
    this.tvAgreement = tvAgreement;
    this.flAdContainer = flAdContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDirectMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDirectMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the returned root is the layout's own LinearLayout.
    // When attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_direct_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDirectMessageBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it holding the view just missed. For
    // example, a layout without btnAction reports that id even when the later views are gone too.
    missingId: {
      id = R.id.titleBar;
      TitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.layoutCountry;
      LinearLayout layoutCountry = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountry == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.tvPlus;
      TextView tvPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvPlus == null) {
        break missingId;
      }

      id = R.id.tvCountryCode;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      // The two inputs are checked separately, so a layout with only one EditText still fails,
      // naming whichever id is absent.
      id = R.id.phoneNumberInput;
      EditText phoneNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInput == null) {
        break missingId;
      }

      id = R.id.messageInput;
      EditText messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btnAction;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      // The ad container is checked last, so its absence is reported only when every other view
      // exists.
      id = R.id.flAdContainer;
      FrameLayout flAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAdContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and a layout whose root is another class throws
      // ClassCastException.
      return new ActivityDirectMessageBinding((LinearLayout) rootView, titleBar, layoutCountry, ivFlag, tvPlus, tvCountryCode, phoneNumberInput, messageInput, btnSend, btnAction, tvAgreement, flAdContainer);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
