/*
 * Gives typed access to the item_player layout's avatar image view and its two text views, held
 * beside the ConstraintLayout root. inflate builds the view, and bind resolves the three children
 * by id in order. A binding exists only when all three are present; the first one missing raises a
 * NullPointerException naming its resource.
 */
package com.pelnenix.android.playerv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pelnenix.android.playerv2.R;

public final class ItemPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgAvatar;

  @NonNull
  public final MaterialTextView textClub;

  @NonNull
  public final MaterialTextView textName;

  private ItemPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgAvatar, @NonNull MaterialTextView textClub,
      @NonNull MaterialTextView textName) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.textClub = textClub;
    this.textName = textName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned View is its own root. It is added to
    // parent only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // The search stops at the first missing view. With img_avatar present and text_club absent,
    // text_name is not looked up and text_club is the id reported.
    missingId: {
      id = R.id.img_avatar;
      AppCompatImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.text_club;
      MaterialTextView textClub = ViewBindings.findChildViewById(rootView, id);
      if (textClub == null) {
        break missingId;
      }

      id = R.id.text_name;
      MaterialTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; binding a view of another type throws
      // ClassCastException.
      return new ItemPlayerBinding((ConstraintLayout) rootView, imgAvatar, textClub, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
