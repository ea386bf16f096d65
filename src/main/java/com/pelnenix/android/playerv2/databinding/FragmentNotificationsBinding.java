/*
 * Binds fragment_notifications, a LinearLayout root holding a close button, a FrameLayout and a
 * RecyclerView of notifications. inflate() builds the layout without attaching, adds it to the
 * parent only when asked, and passes the root to bind(). bind() finds the three children by ID, in
 * a fixed order, before building the binding. A missing view ends the search and raises a
 * NullPointerException naming its ID.
 */
package com.pelnenix.android.playerv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pelnenix.android.playerv2.R;

/**
 * Holds the views of fragment_notifications; bind() checks that each of them exists.
 */
public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView recyclerNotifications;

  private FragmentNotificationsBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnClose, @NonNull FrameLayout frameLayout, @NonNull RecyclerView recyclerNotifications) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.frameLayout = frameLayout;
    this.recyclerNotifications = recyclerNotifications;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because inflation never attaches, the root given to bind() is this layout's own view;
    // attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup breaks out of this block; only the ID in id at that moment reaches
    // the error message.
    missingId: {
      id = R.id.btn_close;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // This resource ID is written in camel case, unlike the other IDs, and the field takes the
      // same name unchanged.
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.recycler_notifications;
      // A view of a different type under this ID would throw ClassCastException at this
      // assignment, since the generic lookup casts unchecked.
      RecyclerView recyclerNotifications = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNotifications == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout must use one at its top level.
      return new FragmentNotificationsBinding((LinearLayout) rootView, btnClose, frameLayout, recyclerNotifications);
    }
    // Runs only when a lookup returned null; getResourceName turns the ID into a readable name for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
