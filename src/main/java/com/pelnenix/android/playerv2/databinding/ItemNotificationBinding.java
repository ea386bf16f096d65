/*
 * Gives typed access to the views of one item_notification layout: two image views, three text
 * views and two plain views under a ConstraintLayout root. Both inflate overloads create the
 * layout and pass the root to bind, which looks up the seven required children by id in a fixed
 * order. The binding is built only if all seven are found. A missing child ends the lookup at once
 * and throws a NullPointerException carrying that child's resource name, so a layout change that
 * drops or renames an id fails at bind time rather than on first use.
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

public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View circleNotRead;

  @NonNull
  public final AppCompatImageView imgArrowRight;

  @NonNull
  public final AppCompatImageView imgClub;

  @NonNull
  public final MaterialTextView textDescription;

  @NonNull
  public final MaterialTextView textTime;

  @NonNull
  public final MaterialTextView textTitle;

  @NonNull
  public final View unreadBackground;

  private ItemNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull View circleNotRead, @NonNull AppCompatImageView imgArrowRight,
      @NonNull AppCompatImageView imgClub, @NonNull MaterialTextView textDescription,
      @NonNull MaterialTextView textTime, @NonNull MaterialTextView textTitle,
      @NonNull View unreadBackground) {
    this.rootView = rootView;
    this.circleNotRead = circleNotRead;
    this.imgArrowRight = imgArrowRight;
    this.imgClub = imgClub;
    this.textDescription = textDescription;
    this.textTime = textTime;
    this.textTitle = textTitle;
    this.unreadBackground = unreadBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container; use the overload below
    // when the layout's own width and height attributes must be resolved against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate, so inflate returns the root itself. When
    // attachToParent is true, addView attaches the root afterwards, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Because id is set before each lookup, a break leaves it on the first missing view. For
    // example, if circle_not_read and img_arrow_right resolve but img_club does not, the exception
    // names img_club and the later four ids are never searched.
    missingId: {
      id = R.id.circle_not_read;
      View circleNotRead = ViewBindings.findChildViewById(rootView, id);
      if (circleNotRead == null) {
        break missingId;
      }

      id = R.id.img_arrow_right;
      AppCompatImageView imgArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowRight == null) {
        break missingId;
      }

      id = R.id.img_club;
      AppCompatImageView imgClub = ViewBindings.findChildViewById(rootView, id);
      if (imgClub == null) {
        break missingId;
      }

      id = R.id.text_description;
      MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_time;
      MaterialTextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.unread_background;
      View unreadBackground = ViewBindings.findChildViewById(rootView, id);
      if (unreadBackground == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a view of another type throws ClassCastException
      // here even though every child was found.
      return new ItemNotificationBinding((ConstraintLayout) rootView, circleNotRead, imgArrowRight,
          imgClub, textDescription, textTime, textTitle, unreadBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
