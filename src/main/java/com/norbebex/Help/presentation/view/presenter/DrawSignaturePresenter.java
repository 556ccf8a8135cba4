/*
 * Uploads a drawn signature and reports the resulting URL to the view. uploadSignatureBitmap saves
 * the bitmap as a PNG file in internal storage, then runs PostMedicSignature with that file and
 * the stored Mk. MedicSignatureSubscriber receives the uploaded file record, and
 * onSignatureFileUploaded accepts it only when its serving URL parses with both a scheme and a
 * host, then passes the Uri to the view and logs an analytics event. Failures reach the view as
 * one of the two integer codes declared on View.
 */
package com.norbebex.Help.presentation.view.presenter;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.norbebex.Help.data.model.EleonorFile;
import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.domain.usecase.PostMedicSignature;
import com.norbebex.Help.presentation.util.BitmapSaver;
import com.norbebex.Help.presentation.util.PreferenceUtils;

import io.reactivex.observers.DisposableSingleObserver;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

import timber.log.Timber;

public class DrawSignaturePresenter extends Presenter<DrawSignaturePresenter.View> {
  private final PostMedicSignature postMedicSignature;
  private final BitmapSaver mBitmapSaver;

  private final AppAnalytics mAnalytics;

  @Inject
  public DrawSignaturePresenter(PreferenceUtils preferenceUtils,
      PostMedicSignature postMedicSignature,
      BitmapSaver bitmapSaver,
      AppAnalytics analytics) {
    super(preferenceUtils);
    this.postMedicSignature = postMedicSignature;
    mBitmapSaver = bitmapSaver;
    mAnalytics = analytics;
  }

  @Override
  protected void initialize() {
  }

  public void uploadSignatureBitmap(Bitmap signatureBitmap) {
    // The view is read once, so the loading and error calls all go to the same instance.
    View view = getView();

    if (view == null) {
      return;
    }

    view.showLoading();

    try {
      // A failed save throws IOException, which is reported as ERROR_SCREENSHOT_FAIL without any
      // upload.
      File mSignatureFile = mBitmapSaver.savePngToInternalStorage(signatureBitmap);

      postMedicSignature
          .setMk(mPreferences.getMk(""))
          .setSignatureFile(mSignatureFile)
          .execute(new MedicSignatureSubscriber());
    } catch (IOException e) {
      Timber.e(e, "uploadSignatureBitmap: ");
      view.hideLoading();
      view.showError(View.ERROR_SCREENSHOT_FAIL);
    }
  }

  public void onMakeScreenshotFail() {
    View view = getView();
    if (view != null) {
      view.showError(View.ERROR_SCREENSHOT_FAIL);
      view.hideLoading();
    }
  }

  public void onSignatureFileUploaded(EleonorFile signatureFile) {
    View view = getView();
    if (view != null) {
      view.hideLoading();

      Uri signatureUri = Uri.parse(signatureFile.getServingUrl());

      if (TextUtils.isEmpty(signatureUri.getScheme()) || TextUtils.isEmpty(signatureUri.getHost())) {
        view.showError(DrawSignaturePresenter.View.ERROR_UPLOAD_FAILED);
      } else {
        view.onSignatureUploaded(signatureUri);
        mAnalytics.logEvent("CambiarFirma");
      }
    }
  }

  public interface View extends Presenter.View {
    /**
     * Codes passed to showError(int).
     */
    int ERROR_SCREENSHOT_FAIL = 0;
    int ERROR_UPLOAD_FAILED = 1;

    void showError(int code);

    void onSignatureUploaded(Uri signatureUrl);
  }

  private final class MedicSignatureSubscriber
      extends DisposableSingleObserver<EleonorFile> {

    @Override
    public void onSuccess(EleonorFile eleonorFile) {

      // The use case is disposed after each result, so no finished subscription remains before the
      // next upload.
      postMedicSignature.dispose();
      onSignatureFileUploaded(eleonorFile);
    }

    @Override
    public void onError(Throwable e) {
      Timber.e(e, "onError: ");
      postMedicSignature.dispose();

      View view = getView();
      if (view != null) {
        view.hideLoading();
        view.showError(View.ERROR_UPLOAD_FAILED);
      }
    }
  }
}
