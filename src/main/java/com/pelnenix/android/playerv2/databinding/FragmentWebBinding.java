/*
 * Gives typed access to the views of the fragment_web layout: two buttons, a status bar view, the
 * top bar, the swipe-refresh container and the web view. Both inflate overloads create the layout
 * and hand its root to bind. bind finds each required child by id and builds a binding only when
 * every one is present, and throws otherwise. The root and children are held in final fields, so a
 * caller keeps one instance for the life of the inflated view and reads views from it rather than
 * searching again.
 */
package com.pelnenix.android.playerv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pelnenix.android.playerv2.R;

public final class FragmentWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnHome;

  @NonNull
  public final MaterialButton btnNotifications;

  @NonNull
  public final View statusBar;

  @NonNull
  public final FrameLayout topBar;

  @NonNull
  public final SwipeRefreshLayout webSwipeRefresh;

  @NonNull
  public final WebView webView;

  private FragmentWebBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnHome,
      @NonNull MaterialButton btnNotifications, @NonNull View statusBar,
      @NonNull FrameLayout topBar, @NonNull SwipeRefreshLayout webSwipeRefresh,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.btnNotifications = btnNotifications;
    this.statusBar = statusBar;
    this.topBar = topBar;
    this.webSwipeRefresh = webSwipeRefresh;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container, and the caller must
    // add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout root rather than the parent.
    // Attaching, when asked for, is done by addView next, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order and the first failure breaks out at once. If btn_home is found
    // but btn_notifications is not, the message names btn_notifications and the last four ids are
    // never searched.
    missingId: {
      id = R.id.btn_home;
      MaterialButton btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_notifications;
      MaterialButton btnNotifications = ViewBindings.findChildViewById(rootView, id);
      if (btnNotifications == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.top_bar;
      FrameLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.web_swipe_refresh;
      SwipeRefreshLayout webSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (webSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here, even when every child was found.
      return new FragmentWebBinding((LinearLayout) rootView, btnHome, btnNotifications, statusBar,
          topBar, webSwipeRefresh, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
