/*
 * Binds the rewards layout, a LinearLayout root holding a ViewPager2 and a TabLayout, so callers
 * get both as typed fields. inflate creates the views and hands the root to bind. bind finds the
 * pager first and then the tabs, and returns an instance only when both exist.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.norbebex.Help.R;

public final class ActivityMedicRewardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 pagerRewardsSections;

  @NonNull
  public final TabLayout tabsRewardsSections;

  /**
   * Only bind calls this, with the root already cast to LinearLayout and both children non-null.
   */
  private ActivityMedicRewardsBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 pagerRewardsSections, @NonNull TabLayout tabsRewardsSections) {
    this.rootView = rootView;
    this.pagerRewardsSections = pagerRewardsSections;
    this.tabsRewardsSections = tabsRewardsSections;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the LinearLayout root; attaching to the parent
    // happens separately below, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_medic_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicRewardsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.pager_rewards_sections;
      ViewPager2 pagerRewardsSections = ViewBindings.findChildViewById(rootView, id);
      if (pagerRewardsSections == null) {
        break missingId;
      }

      id = R.id.tabs_rewards_sections;
      TabLayout tabsRewardsSections = ViewBindings.findChildViewById(rootView, id);
      if (tabsRewardsSections == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind receives a root that is not a LinearLayout.
      return new ActivityMedicRewardsBinding((LinearLayout) rootView, pagerRewardsSections,
          tabsRewardsSections);
    }
    // For example, a missing tabs_rewards_sections leaves id on R.id.tabs_rewards_sections, so the
    // message names the tabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
