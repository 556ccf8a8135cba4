/*
 * Wires a MobileConsultationFragment with nine dependencies: analytics, the consultation edit
 * presenter, six StringSearchProvider instances and a measure value mapper. The constructor and
 * create store one Provider per dependency. injectMembers later calls get on each Provider in
 * declaration order and hands the value to a matching public static setter; the analytics setter
 * lives in the base-fragment injector. The six same-typed search providers are told apart only by
 * parameter position and by the @Named qualifiers on their setters.
 */
package com.norbebex.Help.presentation.view.fragments;

import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.presentation.BaseFragment_MembersInjector;
import com.norbebex.Help.presentation.util.consultation.ConsultationMeasureValueMapper;
import com.norbebex.Help.presentation.view.presenter.ConsultationEditPresenter;
import com.norbebex.Help.presentation.widgets.StringAutocompleteDialog.StringSearchProvider;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class MobileConsultationFragment_MembersInjector implements MembersInjector<MobileConsultationFragment> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<ConsultationEditPresenter> mPresenterProvider;

  /**
   * The six StringSearchProvider fields all share one type, so swapping two constructor arguments
   * still compiles yet fills the wrong search lists; the argument order must match the parameter
   * list.
   */
  private final Provider<StringSearchProvider> activeIngredientProvider;

  private final Provider<StringSearchProvider> doseProvider;

  private final Provider<StringSearchProvider> farmaceuticFormProvider;

  private final Provider<StringSearchProvider> administrationWayProvider;

  private final Provider<StringSearchProvider> prescriptionProvider;

  private final Provider<StringSearchProvider> diagnosticsProvider;

  private final Provider<ConsultationMeasureValueMapper> measureValueMapperProvider;

  /**
   * Parameters are stored without checks, so a null Provider only fails later, with a
   * NullPointerException inside injectMembers.
   */
  public MobileConsultationFragment_MembersInjector(Provider<AppAnalytics> analyticsProvider,
      Provider<ConsultationEditPresenter> mPresenterProvider,
      Provider<StringSearchProvider> activeIngredientProvider,
      Provider<StringSearchProvider> doseProvider,
      Provider<StringSearchProvider> farmaceuticFormProvider,
      Provider<StringSearchProvider> administrationWayProvider,
      Provider<StringSearchProvider> prescriptionProvider,
      Provider<StringSearchProvider> diagnosticsProvider,
      Provider<ConsultationMeasureValueMapper> measureValueMapperProvider) {
    this.analyticsProvider = analyticsProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.activeIngredientProvider = activeIngredientProvider;
    this.doseProvider = doseProvider;
    this.farmaceuticFormProvider = farmaceuticFormProvider;
    this.administrationWayProvider = administrationWayProvider;
    this.prescriptionProvider = prescriptionProvider;
    this.diagnosticsProvider = diagnosticsProvider;
    this.measureValueMapperProvider = measureValueMapperProvider;
  }

  public static MembersInjector<MobileConsultationFragment> create(
      Provider<AppAnalytics> analyticsProvider,
      Provider<ConsultationEditPresenter> mPresenterProvider,
      Provider<StringSearchProvider> activeIngredientProvider,
      Provider<StringSearchProvider> doseProvider,
      Provider<StringSearchProvider> farmaceuticFormProvider,
      Provider<StringSearchProvider> administrationWayProvider,
      Provider<StringSearchProvider> prescriptionProvider,
      Provider<StringSearchProvider> diagnosticsProvider,
      Provider<ConsultationMeasureValueMapper> measureValueMapperProvider) {
    // The argument order mirrors the constructor exactly, and that order alone keeps the six
    // same-typed search providers in their slots.
    return new MobileConsultationFragment_MembersInjector(analyticsProvider, mPresenterProvider, activeIngredientProvider, doseProvider, farmaceuticFormProvider, administrationWayProvider, prescriptionProvider, diagnosticsProvider, measureValueMapperProvider);
  }

  @Override
  public void injectMembers(MobileConsultationFragment instance) {
    // Analytics is set first through the base-fragment injector, then the eight subclass fields
    // follow in field declaration order; if any get throws, the fields after it stay unset.
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    // Each of the six search-provider lines reads its own Provider field, so several fields hold
    // one shared object only if their Providers return that same object.
    injectActiveIngredientProvider(instance, activeIngredientProvider.get());
    injectDoseProvider(instance, doseProvider.get());
    injectFarmaceuticFormProvider(instance, farmaceuticFormProvider.get());
    injectAdministrationWayProvider(instance, administrationWayProvider.get());
    injectPrescriptionProvider(instance, prescriptionProvider.get());
    injectDiagnosticsProvider(instance, diagnosticsProvider.get());
    injectMeasureValueMapper(instance, measureValueMapperProvider.get());
  }

  public static void injectMPresenter(MobileConsultationFragment instance,
      ConsultationEditPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  @Named("active_ingredient_provider")
  public static void injectActiveIngredientProvider(MobileConsultationFragment instance,
      StringSearchProvider activeIngredientProvider) {
    instance.activeIngredientProvider = activeIngredientProvider;
  }

  @Named("dose_provider")
  public static void injectDoseProvider(MobileConsultationFragment instance,
      StringSearchProvider doseProvider) {
    instance.doseProvider = doseProvider;
  }

  @Named("farmaceutic_form_provider")
  public static void injectFarmaceuticFormProvider(MobileConsultationFragment instance,
      StringSearchProvider farmaceuticFormProvider) {
    instance.farmaceuticFormProvider = farmaceuticFormProvider;
  }

  @Named("administration_way_provider")
  public static void injectAdministrationWayProvider(MobileConsultationFragment instance,
      StringSearchProvider administrationWayProvider) {
    instance.administrationWayProvider = administrationWayProvider;
  }

  /**
   * The prescription_provider qualifier marks this setter; the value goes to
   * instance.prescriptionProvider unchanged, with no null check.
   */
  @Named("prescription_provider")
  public static void injectPrescriptionProvider(MobileConsultationFragment instance,
      StringSearchProvider prescriptionProvider) {
    instance.prescriptionProvider = prescriptionProvider;
  }

  @Named("diagnostics_provider")
  public static void injectDiagnosticsProvider(MobileConsultationFragment instance,
      StringSearchProvider diagnosticsProvider) {
    instance.diagnosticsProvider = diagnosticsProvider;
  }

  /**
   * This setter has no qualifier, like the presenter setter, because the fragment has only one
   * injected field of type ConsultationMeasureValueMapper.
   */
  public static void injectMeasureValueMapper(MobileConsultationFragment instance,
      ConsultationMeasureValueMapper measureValueMapper) {
    instance.measureValueMapper = measureValueMapper;
  }
}
