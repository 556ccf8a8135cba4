package com.norbebex.Help.presentation.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.norbebex.Help.R;
import com.norbebex.Help.databinding.ActivityDrawSignatureBinding;
import com.norbebex.Help.presentation.BaseActivity;
import com.norbebex.Help.presentation.HomeApplication;
import com.norbebex.Help.presentation.view.presenter.DrawSignaturePresenter;

import javax.inject.Inject;

/**
 * The medic draws the signature printed on prescriptions; saving uploads it and returns its Uri.
 */
public class DrawSignatureActivity extends BaseActivity<ActivityDrawSignatureBinding>
        implements DrawSignaturePresenter.View {

    private static final int ACTION_SAVE = 1;

    @Inject
    DrawSignaturePresenter mPresenter;

    @Override
    protected ActivityDrawSignatureBinding bindView(LayoutInflater inflater) {
        return ActivityDrawSignatureBinding.inflate(inflater);
    }

    @Override
    protected void initDagger() {
        ((HomeApplication) getApplication()).getAppComponent().inject(this);
    }

    @Override
    protected void initView() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.change_signature);
        }
        viewBinding.fabClearDraw.setOnClickListener(v -> viewBinding.drawSignature.clearCanvas());
        mPresenter.setView(this);
    }

    @Override
    protected void onDestroy() {
        mPresenter.setView(null);
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, ACTION_SAVE, 0, R.string.save)
                .setIcon(R.drawable.ico_save_white_24)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == ACTION_SAVE) {
            saveSignature();
            return true;
        } else if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void saveSignature() {
        Bitmap signature = null;
        try {
            signature = viewBinding.drawSignature.getBitmap();
        } catch (Exception e) {
            mPresenter.onMakeScreenshotFail();
        }
        if (signature != null) {
            mPresenter.uploadSignatureBitmap(signature);
        }
    }

    @Override
    public void showError(int code) {
        hideLoading();
        showError(getString(code == ERROR_UPLOAD_FAILED ? R.string.upload_failed : R.string.unknown_error));
    }

    @Override
    public void onSignatureUploaded(Uri signatureUrl) {
        setResult(RESULT_OK, new Intent().setData(signatureUrl));
        finish();
    }

    @Override
    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setConnectionState(boolean connected) {
    }

    @Override
    public void showLoading() {
        viewBinding.drawSignature.setEnabled(false);
    }

    @Override
    public void hideLoading() {
        viewBinding.drawSignature.setEnabled(true);
    }
}
