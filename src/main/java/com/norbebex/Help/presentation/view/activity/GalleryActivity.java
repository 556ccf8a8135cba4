package com.norbebex.Help.presentation.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norbebex.Help.R;
import com.norbebex.Help.data.model.EleonorFile;
import com.norbebex.Help.databinding.DialogImagePhotoBinding;
import com.norbebex.Help.domain.patient.model.Patient;
import com.norbebex.Help.presentation.BaseActivity;
import com.norbebex.Help.presentation.HomeApplication;
import com.norbebex.Help.presentation.adapter.GalleryAdapter;
import com.norbebex.Help.presentation.util.ImageExKt;
import com.norbebex.Help.presentation.util.PreferenceUtils;
import com.norbebex.Help.presentation.view.presenter.GalleryPresenter;

import java.util.Collections;

import javax.inject.Inject;

/**
 * A patient's files: list, search, upload through UploadFileActivity and delete.
 */
public class GalleryActivity extends BaseActivity implements GalleryPresenter.View {

    private static final int REQUEST_UPLOAD_FILE = 200;

    @Inject
    GalleryPresenter mPresenter;

    RecyclerView filesList;
    ConstraintLayout layoutEmptyView;
    EditText fileSearch;
    FloatingActionButton fabAddFile;

    private Patient patient;
    private GalleryAdapter adapter;
    private Dialog dialogLoading;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gallery;
    }

    @Override
    protected void initDagger() {
        ((HomeApplication) getApplication()).getAppComponent().inject(this);
    }

    @Override
    protected void initView() {
        patient = getIntent().getParcelableExtra(EXTRA_PATIENT);
        if (patient == null) {
            finish();
            return;
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(patient.getFullName());
        }
        dialogLoading = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        dialogLoading.setContentView(R.layout.loading);
        dialogLoading.setCancelable(false);

        adapter = new GalleryAdapter(mPresenter);
        filesList.setLayoutManager(new GridLayoutManager(this, 2));
        filesList.setAdapter(adapter);

        mPresenter.setView(this);
        mPresenter.bind();
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.unbind();
            mPresenter.setView(null);
        }
        hideLoading();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // --- Bound handlers ---

    public void handleSearchTextChanged(Editable text) {
        if (adapter != null) adapter.filterName(text.toString());
    }

    public void handleAddFileClick() {
        DialogImagePhotoBinding binding = DialogImagePhotoBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        binding.btnWatchImage.setOnClickListener(v -> {
            dialog.dismiss();
            startUpload(UploadFileActivity.SOURCE_CAMERA);
        });
        binding.btnGalery.setOnClickListener(v -> {
            dialog.dismiss();
            startUpload(UploadFileActivity.SOURCE_STORAGE);
        });
        dialog.show();
    }

    public void btn_delete_text() {
        fileSearch.setText("");
    }

    private void startUpload(int source) {
        startActivityForResult(new Intent(this, UploadFileActivity.class)
                .putExtra(UploadFileActivity.EXTRA_PATIENT, patient)
                .putExtra(UploadFileActivity.EXTRA_SOURCE, source), REQUEST_UPLOAD_FILE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_UPLOAD_FILE && resultCode == RESULT_OK && data != null) {
            EleonorFile file = data.getParcelableExtra(UploadFileActivity.EXTRA_RESULT_FILE);
            if (file != null) {
                mPresenter.uploadFile(file);
            }
        }
    }

    // --- GalleryPresenter.View ---

    @Override
    public String getPk() {
        return patient.getKey();
    }

    @Override
    public void onFilesLoaded() {
        hideLoading();
        boolean empty = mPresenter.getEleonorFilesCount() == 0;
        layoutEmptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        filesList.setVisibility(empty ? View.GONE : View.VISIBLE);
        fabAddFile.setVisibility(empty ? View.GONE : View.VISIBLE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void openImage(EleonorFile eleonorFile) {
        ImageExKt.showFullImages(this, Collections.singletonList(eleonorFile.getServingUrl()));
    }

    @Override
    public void openFile(EleonorFile eleonorFile) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(eleonorFile.getServingUrl()));
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            Toast.makeText(this, R.string.unable_to_open_document, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void deleteFile(EleonorFile file) {
        new AlertDialog.Builder(this)
                .setMessage(file.getTitle())
                .setPositiveButton(R.string.ok, (dialog, which) -> mPresenter.deleteImage(file,
                        PreferenceManager.getDefaultSharedPreferences(this).getString(PreferenceUtils.KEY_MK, "")))
                .setNegativeButton(R.string.calcel, null)
                .show();
    }

    @Override
    public void showErrorUpload() {
        hideLoading();
        Toast.makeText(this, R.string.upload_failed, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError(String message) {
        hideLoading();
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setConnectionState(boolean connected) {
    }

    @Override
    public void showLoading() {
        if (dialogLoading != null) dialogLoading.show();
    }

    @Override
    public void hideLoading() {
        if (dialogLoading != null && dialogLoading.isShowing()) dialogLoading.dismiss();
    }
}
