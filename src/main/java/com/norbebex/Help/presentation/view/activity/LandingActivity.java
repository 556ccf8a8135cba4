package com.norbebex.Help.presentation.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.norbebex.Help.R;
import com.norbebex.Help.presentation.BaseActivity;

/**
 * First start without a session: the user chooses to sign in or to sign up.
 */
public class LandingActivity extends BaseActivity {

    private static final int REQUEST_SIGN_UP = 100;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initDagger() {
    }

    @Override
    protected void initView() {
        if (getSupportActionBar() != null) getSupportActionBar().hide();
    }

    public void signUpEvent(View view) {
        startActivityForResult(new Intent(this, RegistrationActivity.class), REQUEST_SIGN_UP);
    }

    public void signInEvent(View view) {
        startActivity(new Intent(this, SignInActivity.class)
                .putExtra("addAccountToSystem", true));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A finished registration has already opened the main screen.
        if (requestCode == REQUEST_SIGN_UP && resultCode == Activity.RESULT_OK) {
            finish();
        }
    }
}
