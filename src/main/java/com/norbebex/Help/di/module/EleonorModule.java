/*
 * Provides app-wide singletons for preferences, remote data access, mappers, asset reading,
 * accounts and network observation. SharedPreferences is built once from the Application and then
 * wrapped by PreferenceUtils, which is in turn one of AppRemoteData's inputs, so all three work on
 * the same preference store. Retrofit, AppLocalDataStore, AppAnalytics, FirebaseMessaging and
 * GetConnectivity arrive as parameters and must be available elsewhere in the component's graph.
 */
package com.norbebex.Help.di.module;

import android.accounts.AccountManager;
import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.firebase.messaging.FirebaseMessaging;
import com.norbebex.Help.data.local.AppLocalDataStore;
import com.norbebex.Help.data.remote.AppRemoteData;
import com.norbebex.Help.data.remote.network.NetworkError;
import com.norbebex.Help.data.remote.network.NetworkObserver;
import com.norbebex.Help.data.repository.mapper.RegisterToRegisterEntityMaper;
import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.domain.usecase.GetConnectivity;
import com.norbebex.Help.presentation.mapper.ExpedientMapper;
import com.norbebex.Help.presentation.mapper.PatientMapper;
import com.norbebex.Help.presentation.mapper.RegisterMapper;
import com.norbebex.Help.presentation.util.AssetsPropertyReader;
import com.norbebex.Help.presentation.util.PreferenceUtils;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@dagger.Module public class EleonorModule {


  /**
   * Returns the Application's default preference file, so anything written through it is what
   * other code reading the default preferences sees.
   */
  @Provides @Singleton SharedPreferences provideSharedPreferences(Application application) {
    return PreferenceManager.getDefaultSharedPreferences(application);
  }

  /**
   * Arguments go to AppRemoteData's constructor in this exact order; each collaborator is resolved
   * by Dagger, so this method builds none of them itself.
   */
  @Provides @Singleton AppRemoteData provideAppRemoteData(Retrofit retrofit,
      AppLocalDataStore appLocalDataStore, AppAnalytics appAnalytics, PreferenceUtils preferenceUtils, FirebaseMessaging firebaseMessaging ) {
    return new AppRemoteData(retrofit, appLocalDataStore, appAnalytics, preferenceUtils, firebaseMessaging);
  }

  /**
   * These mapper singletons take no inputs, so one shared instance serves every injection site in
   * the component.
   */
  @Provides @Singleton
  RegisterToRegisterEntityMaper provideRegisterToRegisterEntityMaper() {
    return new RegisterToRegisterEntityMaper();
  }

  @Provides @Singleton RegisterMapper provideRegisterMapper() {
    return new RegisterMapper();
  }

  @Provides @Singleton NetworkError provideNetworkError() {
    return new NetworkError();
  }

  @Provides @Singleton ExpedientMapper provideExpedientMapper() {
    return new ExpedientMapper();
  }

  @Provides @Singleton PatientMapper providePatientMapper() {
    return new PatientMapper();
  }

  @Provides @Singleton
  AssetsPropertyReader providesAssetsPropertyReader(Application application) {
    return new AssetsPropertyReader(application);
  }

  /**
   * getSystemService returns Object, so the result is cast to the manager the platform registers
   * under ACCOUNT_SERVICE; the lookup goes through the application context rather than an
   * Activity.
   */
  @Provides @Singleton
  AccountManager providesAccountManager(Application application) {
    return (AccountManager) application.getApplicationContext()
                                       .getSystemService(Application.ACCOUNT_SERVICE);
  }

  @Provides @Singleton
  NetworkObserver providesNetworkObserver(GetConnectivity getConnectivity) {
    return new NetworkObserver(getConnectivity);
  }

  /**
   * Wraps the singleton SharedPreferences above, so it reads and writes the same default store
   * that AppRemoteData receives through it.
   */
  @Provides @Singleton PreferenceUtils providesPreferenceUtils(SharedPreferences sharedPreferences) {
    return new PreferenceUtils(sharedPreferences);
  }
}
