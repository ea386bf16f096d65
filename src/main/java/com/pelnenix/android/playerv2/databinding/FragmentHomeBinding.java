/*
 * Binds fragment_home, a LinearLayout root holding a FrameLayout top bar, log-out and notification
 * buttons, a SwipeRefreshLayout and a RecyclerView of players. The inflate() overloads build the
 * layout, optionally attach it, and always finish in bind(). bind() resolves each view by ID in a
 * fixed order and returns a binding holding all five, or throws naming the first ID it could not
 * find. Every public field is therefore non-null once a binding exists.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pelnenix.android.playerv2.R;

/**
 * Holds the views of fragment_home; bind() checks that each of them exists.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot(); the binding holds it as the layout's top-level view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnLogout;

  @NonNull
  public final MaterialButton btnNotifications;

  @NonNull
  public final SwipeRefreshLayout playersSwipeRefresh;

  @NonNull
  public final RecyclerView recyclerPlayers;

  @NonNull
  public final FrameLayout topBar;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnLogout, @NonNull MaterialButton btnNotifications, @NonNull SwipeRefreshLayout playersSwipeRefresh, @NonNull RecyclerView recyclerPlayers, @NonNull FrameLayout topBar) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.btnNotifications = btnNotifications;
    this.playersSwipeRefresh = playersSwipeRefresh;
    this.recyclerPlayers = recyclerPlayers;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is not passed to inflate, so the returned root is this layout's LinearLayout
    // even when a parent is given; the parent is added to separately below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // For a layout lacking players_swipe_refresh, the first two lookups succeed, the third breaks
    // out with id set to that ID, and the method throws instead of returning.
    missingId: {
      // The same btn_logout ID is used by the log-out dialog layout; the search is limited to
      // views under rootView, so only this layout's button is found.
      id = R.id.btn_logout;
      MaterialButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_notifications;
      MaterialButton btnNotifications = ViewBindings.findChildViewById(rootView, id);
      if (btnNotifications == null) {
        break missingId;
      }

      id = R.id.players_swipe_refresh;
      // findChildViewById is generic, so a view of another type under this ID would throw
      // ClassCastException at this assignment rather than return null.
      SwipeRefreshLayout playersSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (playersSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.recycler_players;
      RecyclerView recyclerPlayers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPlayers == null) {
        break missingId;
      }

      // top_bar also exists in fragment_verification, and each binding resolves it only within its
      // own root.
      id = R.id.top_bar;
      FrameLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a LinearLayout for the cast
      // to hold.
      return new FragmentHomeBinding((LinearLayout) rootView, btnLogout, btnNotifications, playersSwipeRefresh, recyclerPlayers, topBar);
    }
    // Runs only after a break; id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
