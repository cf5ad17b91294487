/*
 * Holds direct references to the views of the activity_repet_text layout, so callers reach its
 * text inputs, two checkboxes, buttons, result area and ad container without repeated lookups.
 * Either inflate overload builds the view tree and hands it to bind. bind looks up every required
 * child by id in a fixed order and calls the private constructor only after all are found, so
 * every public field of an instance is non-null. A layout whose root is not a LinearLayout, or
 * that lacks any listed id, throws in bind and never yields a partial binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import whatsapp.web.whatsweb.clonewa.dualchat.R;
import whatsapp.web.whatsweb.clonewa.dualchat.view.widget.TitleView;

public final class ActivityRepetTextBinding implements ViewBinding {
  /**
   * Same object getRoot returns; typed LinearLayout because bind casts the inflated root to that
   * class.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleView toolbar;

  @NonNull
  public final EditText etRepetText;

  @NonNull
  public final TextView emptyTip;

  @NonNull
  public final CheckBox cbBlackSpace;

  @NonNull
  public final CheckBox cbLineBreak;

  @NonNull
  public final EditText countText;

  @NonNull
  public final Button btnRepeat;

  @NonNull
  public final Button btnRepeatCopy;

  @NonNull
  public final Button btnGenerate;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final EditText etResultText;

  @NonNull
  public final LinearLayout layoutResult;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final Button btnCopy;

  @NonNull
  public final Button btnStyle;

  @NonNull
  public final FrameLayout flAdContainer;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the references are
   * stored as given, without further checks.
   */
  private ActivityRepetTextBinding(@NonNull LinearLayout rootView, @NonNull TitleView toolbar, @NonNull EditText etRepetText, @NonNull TextView emptyTip, @NonNull CheckBox cbBlackSpace, @NonNull CheckBox cbLineBreak, @NonNull EditText countText, @NonNull Button btnRepeat, @NonNull Button btnRepeatCopy, @NonNull Button btnGenerate, @NonNull Button btnCancel, @NonNull EditText etResultText, @NonNull LinearLayout layoutResult, @NonNull Button btnClear, @NonNull Button btnShare, @NonNull Button btnCopy, @NonNull Button btnStyle, @NonNull FrameLayout flAdContainer) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.etRepetText = etRepetText;
    this.emptyTip = emptyTip;
    this.cbBlackSpace = cbBlackSpace;
    this.cbLineBreak = cbLineBreak;
    this.countText = countText;
    this.btnRepeat = btnRepeat;
    this.btnRepeatCopy = btnRepeatCopy;
    this.btnGenerate = btnGenerate;
    this.btnCancel = btnCancel;
    this.etResultText = etResultText;
    this.layoutResult = layoutResult;
    this.btnClear = btnClear;
    this.btnShare = btnShare;
    this.btnCopy = btnCopy;
    this.btnStyle = btnStyle;
    this.flAdContainer = flAdContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepetTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and nothing is
    // attached; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepetTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always using false lets the inflater derive layout params from the
    // parent without attaching; attaching, if requested, happens once, in the branch below. With
    // attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_repet_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws while the root is already a child of
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRepetTextBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, after a failed lookup breaks out of the block, it
    // still names the view that was not found.
    int id;
    // The labeled block replaces early returns: any null lookup breaks straight to the throw
    // below, and passing every check reaches the return inside the block.
    missingId: {
      id = R.id.toolbar;
      // findChildViewById searches the root's descendants; the result type comes from the
      // variable, so a view of another class under this id throws ClassCastException here instead
      // of returning null.
      TitleView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.etRepetText;
      EditText etRepetText = ViewBindings.findChildViewById(rootView, id);
      if (etRepetText == null) {
        break missingId;
      }

      id = R.id.emptyTip;
      TextView emptyTip = ViewBindings.findChildViewById(rootView, id);
      if (emptyTip == null) {
        break missingId;
      }

      id = R.id.cbBlackSpace;
      CheckBox cbBlackSpace = ViewBindings.findChildViewById(rootView, id);
      if (cbBlackSpace == null) {
        break missingId;
      }

      id = R.id.cbLineBreak;
      CheckBox cbLineBreak = ViewBindings.findChildViewById(rootView, id);
      if (cbLineBreak == null) {
        break missingId;
      }

      id = R.id.countText;
      EditText countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.btnRepeat;
      Button btnRepeat = ViewBindings.findChildViewById(rootView, id);
      if (btnRepeat == null) {
        break missingId;
      }

      id = R.id.btnRepeatCopy;
      Button btnRepeatCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnRepeatCopy == null) {
        break missingId;
      }

      id = R.id.btnGenerate;
      Button btnGenerate = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerate == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.etResultText;
      EditText etResultText = ViewBindings.findChildViewById(rootView, id);
      if (etResultText == null) {
        break missingId;
      }

      id = R.id.layoutResult;
      LinearLayout layoutResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutResult == null) {
        break missingId;
      }

      id = R.id.btnClear;
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnShare;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnCopy;
      Button btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btnStyle;
      Button btnStyle = ViewBindings.findChildViewById(rootView, id);
      if (btnStyle == null) {
        break missingId;
      }

      id = R.id.flAdContainer;
      FrameLayout flAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAdContainer == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a different root class throws
      // ClassCastException even when all seventeen children were found.
      return new ActivityRepetTextBinding((LinearLayout) rootView, toolbar, etRepetText, emptyTip, cbBlackSpace, cbLineBreak, countText, btnRepeat, btnRepeatCopy, btnGenerate, btnCancel, etResultText, layoutResult, btnClear, btnShare, btnCopy, btnStyle, flAdContainer);
    }
    // Reached only through a break. Example: if toolbar and etRepetText are found but emptyTip is
    // not, id still holds R.id.emptyTip, and getResourceName turns it into the readable
    // package:type/name form for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
