/*
 * Binds the main-screen layout, whose root view is a DrawerLayout holding a NavigationView, a
 * FrameLayout and a Toolbar. Unlike the other children, the drawer layout field is not looked up:
 * it is the root itself, so rootView and mainDrawerLayout always hold the same object. inflate
 * passes the inflated root to bind, which checks the three children and throws, naming the first
 * one missing.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.norbebex.Help.R;

public final class ActivityMainScreenBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Same object as rootView, exposed as a public field, whereas rootView is reached only through
   * getRoot.
   */
  @NonNull
  public final DrawerLayout mainDrawerLayout;

  @NonNull
  public final NavigationView mainDrawerNavigation;

  @NonNull
  public final FrameLayout mainFrameLayout;

  @NonNull
  public final Toolbar mainToolBar;

  private ActivityMainScreenBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout mainDrawerLayout, @NonNull NavigationView mainDrawerNavigation,
      @NonNull FrameLayout mainFrameLayout, @NonNull Toolbar mainToolBar) {
    this.rootView = rootView;
    this.mainDrawerLayout = mainDrawerLayout;
    this.mainDrawerNavigation = mainDrawerNavigation;
    this.mainFrameLayout = mainFrameLayout;
    this.mainToolBar = mainToolBar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the DrawerLayout itself, which bind casts; with true it
    // would return the parent.
    View root = inflater.inflate(R.layout.activity_main_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // The cast below happens before any lookup, so a root of another type fails with
    // ClassCastException and never reaches the missing-ID message.
    missingId: {
      // The root itself is the drawer layout.
      DrawerLayout mainDrawerLayout = (DrawerLayout) rootView;

      // findChildViewById skips the root and searches only its descendants, which is why the
      // drawer layout above is taken by a cast instead of by lookup.
      id = R.id.main_drawer_navigation;
      NavigationView mainDrawerNavigation = ViewBindings.findChildViewById(rootView, id);
      if (mainDrawerNavigation == null) {
        break missingId;
      }

      id = R.id.main_frame_layout;
      FrameLayout mainFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainFrameLayout == null) {
        break missingId;
      }

      id = R.id.main_tool_bar;
      Toolbar mainToolBar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolBar == null) {
        break missingId;
      }

      return new ActivityMainScreenBinding((DrawerLayout) rootView, mainDrawerLayout,
          mainDrawerNavigation, mainFrameLayout, mainToolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
