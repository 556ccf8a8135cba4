/*
 * Dagger factory for PostPatientPhoto that holds one provider for the URL lookup use case and one
 * for the image upload use case. On each request it combines them into a new PostPatientPhoto.
 */
package com.norbebex.Help.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostPatientPhoto_Factory implements Factory<PostPatientPhoto> {
  private final Provider<GetUrlUpload> getUploadUrlProvider;

  private final Provider<PostUploadImagePatient> uploadPhotoProvider;

  public PostPatientPhoto_Factory(
      Provider<GetUrlUpload> getUploadUrlProvider,
      Provider<PostUploadImagePatient> uploadPhotoProvider) {
    this.getUploadUrlProvider = getUploadUrlProvider;
    this.uploadPhotoProvider = uploadPhotoProvider;
  }

  @Override
  public PostPatientPhoto get() {
    // The providers are asked in constructor-argument order, URL lookup first and upload second,
    // and each get yields a separate PostPatientPhoto.
    return newInstance(getUploadUrlProvider.get(), uploadPhotoProvider.get());
  }

  public static PostPatientPhoto_Factory create(
      Provider<GetUrlUpload> getUploadUrlProvider,
      Provider<PostUploadImagePatient> uploadPhotoProvider) {
    return new PostPatientPhoto_Factory(getUploadUrlProvider, uploadPhotoProvider);
  }

  public static PostPatientPhoto newInstance(GetUrlUpload getUploadUrl,
      PostUploadImagePatient uploadPhoto) {
    return new PostPatientPhoto(getUploadUrl, uploadPhoto);
  }
}
