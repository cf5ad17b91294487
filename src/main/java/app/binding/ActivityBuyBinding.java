/*
 * Binds activity_buy to typed fields for the paywall screen. Here bind hands the root straight to
 * the constructor. The constructor looks up every top-level view through find, which throws
 * NullPointerException with the resource name of the first one missing. The included
 * layout_buy_vip is wrapped in VipLayout, whose two labels are looked up below the included view
 * rather than from the root.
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
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whatsapp.web.whatsweb.clonewa.dualchat.R;

/**
 * The paywall: the VIP bar (back button and VIP tag), the PRO badge and the panel with the product
 * list, the trial price, the buttons and the links.
 */
public final class ActivityBuyBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final VipLayout vipLayout;
  @NonNull public final TextView proBadge;
  @NonNull public final LinearLayout proPanel;
  @NonNull public final TextView normalPanel;
  @NonNull public final LinearLayout trialPanel;
  @NonNull public final TextView trialPriceText;
  @NonNull public final RecyclerView productList;
  @NonNull public final Button continueButton;
  @NonNull public final Button subscribeButton;
  @NonNull public final TextView restoreText;
  @NonNull public final TextView termsText;
  @NonNull public final TextView privacyText;
  @NonNull public final TextView closeButton;

  /** The included layout_buy_vip. */
  public static final class VipLayout {
    @NonNull public final TextView backButton;
    @NonNull public final TextView vipTag;

    /**
     * Searches only below the included view passed in, and takes whatever findChildViewById
     * returns for each label.
     */
    VipLayout(@NonNull View root) {
      backButton = ViewBindings.findChildViewById(root, R.id.backButton);
      vipTag = ViewBindings.findChildViewById(root, R.id.vipTag);
    }
  }

  private ActivityBuyBinding(@NonNull LinearLayout rootView) {
    // rootView must be assigned first, because every find call searches below it.
    this.rootView = rootView;
    // The include is found and checked like any other view and then wrapped, so a missing
    // vipLayout fails here before proBadge is looked up.
    vipLayout = new VipLayout(find(R.id.vipLayout));
    proBadge = find(R.id.proBadge);
    proPanel = find(R.id.proPanel);
    normalPanel = find(R.id.normalPanel);
    trialPanel = find(R.id.trialPanel);
    trialPriceText = find(R.id.trialPriceText);
    productList = find(R.id.productList);
    continueButton = find(R.id.continueButton);
    subscribeButton = find(R.id.subscribeButton);
    restoreText = find(R.id.restoreText);
    termsText = find(R.id.termsText);
    privacyText = find(R.id.privacyText);
    closeButton = find(R.id.closeButton);
  }

  /**
   * T is inferred from the field being assigned, so a view of the wrong class fails with
   * ClassCastException at that assignment in the constructor, not inside find.
   */
  private <T extends View> T find(int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the root is the layout's own LinearLayout. With attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout throws ClassCastException here, before any lookup runs.
    return new ActivityBuyBinding((LinearLayout) rootView);
  }
}
