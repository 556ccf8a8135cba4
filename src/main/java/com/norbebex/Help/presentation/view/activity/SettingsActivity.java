/*
 * Hosts SettingsFragment in the activity's content area, with an up button that acts like back.
 */
package com.norbebex.Help.presentation.view.activity;

import android.view.MenuItem;

import com.norbebex.Help.presentation.BaseActivity;
import com.norbebex.Help.presentation.HomeApplication;
import com.norbebex.Help.presentation.view.fragments.SettingsFragment;

/**
 * Hosts the settings screen.
 */
public class SettingsActivity extends BaseActivity {

    @Override
    protected void initDagger() {
        ((HomeApplication) getApplication()).getAppComponent().inject(this);
    }

    @Override
    protected void initView() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // After recreation, the fragment manager restores the earlier fragment into this
        // container, so a new one is added only when none is there. Without the check, each
        // recreation would replace the restored fragment with a fresh one.
        if (getSupportFragmentManager().findFragmentById(android.R.id.content) == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new SettingsFragment())
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The home button runs the same path as back.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
