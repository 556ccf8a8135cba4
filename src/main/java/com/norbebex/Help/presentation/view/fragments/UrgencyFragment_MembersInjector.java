/*
 * Fills the injected fields of an UrgencyFragment: analytics through the BaseFragment injector,
 * the edit presenter, and five autocomplete search providers. The five share one type,
 * StringSearchProvider, so the @Named qualifier on each inject method is what ties a binding to a
 * field. injectMembers takes one value from each provider in a fixed order and writes it straight
 * into the fragment.
 */
package com.norbebex.Help.presentation.view.fragments;

import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.presentation.BaseFragment_MembersInjector;
import com.norbebex.Help.presentation.view.presenter.ConsultationEditPresenter;
import com.norbebex.Help.presentation.widgets.StringAutocompleteDialog;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class UrgencyFragment_MembersInjector implements MembersInjector<UrgencyFragment> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<ConsultationEditPresenter> mPresenterProvider;

  /**
   * Five providers of the same type; nothing but parameter position tells them apart, so create
   * and the constructor must keep the same order.
   */
  private final Provider<StringAutocompleteDialog.StringSearchProvider> activeIngredientProvider;

  private final Provider<StringAutocompleteDialog.StringSearchProvider> doseProvider;

  private final Provider<StringAutocompleteDialog.StringSearchProvider> farmaceuticFormProvider;

  private final Provider<StringAutocompleteDialog.StringSearchProvider> administrationWayProvider;

  private final Provider<StringAutocompleteDialog.StringSearchProvider> prescriptionProvider;

  public UrgencyFragment_MembersInjector(Provider<AppAnalytics> analyticsProvider,
      Provider<ConsultationEditPresenter> mPresenterProvider,
      Provider<StringAutocompleteDialog.StringSearchProvider> activeIngredientProvider,
      Provider<StringAutocompleteDialog.StringSearchProvider> doseProvider,
      Provider<StringAutocompleteDialog.StringSearchProvider> farmaceuticFormProvider,
      Provider<StringAutocompleteDialog.StringSearchProvider> administrationWayProvider,
      Provider<StringAutocompleteDialog.StringSearchProvider> prescriptionProvider) {
    this.analyticsProvider = analyticsProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.activeIngredientProvider = activeIngredientProvider;
    this.doseProvider = doseProvider;
    this.farmaceuticFormProvider = farmaceuticFormProvider;
    this.administrationWayProvider = administrationWayProvider;
    this.prescriptionProvider = prescriptionProvider;
  }

  public static MembersInjector<UrgencyFragment> create(
      Provider<AppAnalytics> analyticsProvider,
      Provider<ConsultationEditPresenter> mPresenterProvider,
      Provider<StringAutocompleteDialog.StringSearchProvider> activeIngredientProvider,
      Provider<StringAutocompleteDialog.StringSearchProvider> doseProvider,
      Provider<StringAutocompleteDialog.StringSearchProvider> farmaceuticFormProvider,
      Provider<StringAutocompleteDialog.StringSearchProvider> administrationWayProvider,
      Provider<StringAutocompleteDialog.StringSearchProvider> prescriptionProvider) {
    return new UrgencyFragment_MembersInjector(analyticsProvider, mPresenterProvider, activeIngredientProvider, doseProvider, farmaceuticFormProvider, administrationWayProvider, prescriptionProvider);
  }

  @Override
  public void injectMembers(UrgencyFragment instance) {
    // Base class field first, then the presenter, then the five search providers; every call asks
    // each provider for a value.
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectActiveIngredientProvider(instance, activeIngredientProvider.get());
    injectDoseProvider(instance, doseProvider.get());
    injectFarmaceuticFormProvider(instance, farmaceuticFormProvider.get());
    injectAdministrationWayProvider(instance, administrationWayProvider.get());
    injectPrescriptionProvider(instance, prescriptionProvider.get());
  }

  /**
   * Direct writes like this need the UrgencyFragment fields to be non-private and in this package.
   */
  public static void injectMPresenter(UrgencyFragment instance,
      ConsultationEditPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  @Named("active_ingredient_provider")
  public static void injectActiveIngredientProvider(UrgencyFragment instance,
      StringAutocompleteDialog.StringSearchProvider activeIngredientProvider) {
    instance.activeIngredientProvider = activeIngredientProvider;
  }

  /**
   * Tied to the binding named dose_provider by the same exact-string match.
   */
  @Named("dose_provider")
  public static void injectDoseProvider(UrgencyFragment instance,
      StringAutocompleteDialog.StringSearchProvider doseProvider) {
    instance.doseProvider = doseProvider;
  }

  /**
   * Tied to the binding named farmaceutic_form_provider; the spelling must match the binding
   * exactly.
   */
  @Named("farmaceutic_form_provider")
  public static void injectFarmaceuticFormProvider(UrgencyFragment instance,
      StringAutocompleteDialog.StringSearchProvider farmaceuticFormProvider) {
    instance.farmaceuticFormProvider = farmaceuticFormProvider;
  }

  /**
   * Tied to the binding named administration_way_provider.
   */
  @Named("administration_way_provider")
  public static void injectAdministrationWayProvider(UrgencyFragment instance,
      StringAutocompleteDialog.StringSearchProvider administrationWayProvider) {
    instance.administrationWayProvider = administrationWayProvider;
  }

  /**
   * Tied to the binding named prescription_provider, the last of the five search providers written
   * by injectMembers.
   */
  @Named("prescription_provider")
  public static void injectPrescriptionProvider(UrgencyFragment instance,
      StringAutocompleteDialog.StringSearchProvider prescriptionProvider) {
    instance.prescriptionProvider = prescriptionProvider;
  }
}
