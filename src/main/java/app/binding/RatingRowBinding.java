/*
 * Inflates item_rating_row and binds eight children of its LinearLayout root: three image views, a
 * MyRatingBar and four text views. bind resolves them in the same order as the constructor
 * parameters and breaks out at the first absent one, so the thrown message names it. Once built,
 * the binding holds the found views in its fields, so callers reach them without further lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import whatsapp.web.whatsweb.clonewa.dualchat.view.widget.MyRatingBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import whatsapp.web.whatsweb.clonewa.dualchat.R;

public final class RatingRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The field is spelled like its resource id, middleAvator, and the lookup below uses that same
   * id.
   */
  @NonNull
  public final AppCompatImageView middleAvator;

  @NonNull
  public final AppCompatImageView middleMediaActionImage;

  @NonNull
  public final AppCompatImageView middleMediaImage;

  @NonNull
  public final MyRatingBar myRatingBar;

  @NonNull
  public final AppCompatTextView txtAddress;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtDesc;

  @NonNull
  public final AppCompatTextView txtName;

  /**
   * The parameter order matches both the field order and the lookup order, so each view found in
   * bind goes to the field of the same name.
   */
  public RatingRowBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView middleAvator,
      @NonNull AppCompatImageView middleMediaActionImage,
      @NonNull AppCompatImageView middleMediaImage, @NonNull MyRatingBar myRatingBar,
      @NonNull AppCompatTextView txtAddress, @NonNull AppCompatTextView txtDate,
      @NonNull AppCompatTextView txtDesc, @NonNull AppCompatTextView txtName) {
    this.rootView = rootView;
    this.middleAvator = middleAvator;
    this.middleMediaActionImage = middleMediaActionImage;
    this.middleMediaImage = middleMediaImage;
    this.myRatingBar = myRatingBar;
    this.txtAddress = txtAddress;
    this.txtDate = txtDate;
    this.txtDesc = txtDesc;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView separately means a null parent with
    // attachToParent true fails at addView, not during inflation.
    View root = inflater.inflate(R.layout.item_rating_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingRowBinding bind(@NonNull View rootView) {
    int id;
    // On a missing view, leaves the block with that view's id.
    missingId: {
      // First check; if the avatar is missing, none of the other seven lookups run and the message
      // names middleAvator.
      id = R.id.middleAvator;
      AppCompatImageView middleAvator = ViewBindings.findChildViewById(rootView, id);
      if (middleAvator == null) {
        break missingId;
      }

      id = R.id.middleMediaActionImage;
      AppCompatImageView middleMediaActionImage = ViewBindings.findChildViewById(rootView, id);
      if (middleMediaActionImage == null) {
        break missingId;
      }

      id = R.id.middleMediaImage;
      AppCompatImageView middleMediaImage = ViewBindings.findChildViewById(rootView, id);
      if (middleMediaImage == null) {
        break missingId;
      }

      id = R.id.myRatingBar;
      // If a view of another class sits under this id, the typed assignment throws
      // ClassCastException instead of reaching the missing-view path.
      MyRatingBar myRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (myRatingBar == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      AppCompatTextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtDate;
      AppCompatTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      AppCompatTextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      // txtName is looked up under R.id.tv_back, so the name text is whatever view carries that id
      // in item_rating_row.
      id = R.id.tv_back;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast, even after all
      // eight views were found.
      return new RatingRowBinding((LinearLayout) rootView, middleAvator, middleMediaActionImage,
          middleMediaImage, myRatingBar, txtAddress, txtDate, txtDesc, txtName);
    }
    // If item_rating_row has every view but txtDesc, id holds R.id.txtDesc at the break and the
    // message ends with that id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
