/*
 * Fills a VisitFragment with an analytics object, a ConsultationEditPresenter and five
 * StringSearchProvider instances, each taken from a provider passed in at construction.
 * injectMembers reads each provider once per call and hands the value to a matching static setter,
 * so the fragment's fields are written in one fixed sequence. The five search providers share one
 * type and are told apart only by their constructor position and the @Named qualifier on each
 * setter. Swapping two of those arguments would still compile but would connect the wrong provider
 * to a fragment field.
 */
package com.norbebex.Help.presentation.view.fragments;

import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.presentation.BaseFragment_MembersInjector;
import com.norbebex.Help.presentation.view.presenter.ConsultationEditPresenter;
import com.norbebex.Help.presentation.widgets.StringAutocompleteDialog.StringSearchProvider;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class VisitFragment_MembersInjector implements MembersInjector<VisitFragment> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<ConsultationEditPresenter> mPresenterProvider;

  /**
   * This and the next four providers have the same type, so their order in the constructor and in
   * create is the only thing that keeps each one attached to the right fragment field.
   */
  private final Provider<StringSearchProvider> activeIngredientProvider;

  private final Provider<StringSearchProvider> doseProvider;

  private final Provider<StringSearchProvider> farmaceuticFormProvider;

  private final Provider<StringSearchProvider> administrationWayProvider;

  private final Provider<StringSearchProvider> prescriptionProvider;

  public VisitFragment_MembersInjector(Provider<AppAnalytics> analyticsProvider,
      Provider<ConsultationEditPresenter> mPresenterProvider,
      Provider<StringSearchProvider> activeIngredientProvider,
      Provider<StringSearchProvider> doseProvider,
      Provider<StringSearchProvider> farmaceuticFormProvider,
      Provider<StringSearchProvider> administrationWayProvider,
      Provider<StringSearchProvider> prescriptionProvider) {
    this.analyticsProvider = analyticsProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.activeIngredientProvider = activeIngredientProvider;
    this.doseProvider = doseProvider;
    this.farmaceuticFormProvider = farmaceuticFormProvider;
    this.administrationWayProvider = administrationWayProvider;
    this.prescriptionProvider = prescriptionProvider;
  }

  /**
   * Static factory that only forwards to the constructor, keeping the same argument order, so the
   * same care about the five same-typed providers applies here.
   */
  public static MembersInjector<VisitFragment> create(Provider<AppAnalytics> analyticsProvider,
      Provider<ConsultationEditPresenter> mPresenterProvider,
      Provider<StringSearchProvider> activeIngredientProvider,
      Provider<StringSearchProvider> doseProvider,
      Provider<StringSearchProvider> farmaceuticFormProvider,
      Provider<StringSearchProvider> administrationWayProvider,
      Provider<StringSearchProvider> prescriptionProvider) {
    return new VisitFragment_MembersInjector(analyticsProvider, mPresenterProvider, activeIngredientProvider, doseProvider, farmaceuticFormProvider, administrationWayProvider, prescriptionProvider);
  }

  @Override
  public void injectMembers(VisitFragment instance) {
    // Analytics is injected through the base-fragment injector before the fragment's own fields,
    // the same order the vaccine fragment injectors use.
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    // Each search provider is fetched at injection time and stored directly, so a later change in
    // what a provider returns does not reach an already injected fragment.
    injectActiveIngredientProvider(instance, activeIngredientProvider.get());
    injectDoseProvider(instance, doseProvider.get());
    injectFarmaceuticFormProvider(instance, farmaceuticFormProvider.get());
    injectAdministrationWayProvider(instance, administrationWayProvider.get());
    injectPrescriptionProvider(instance, prescriptionProvider.get());
  }

  public static void injectMPresenter(VisitFragment instance, ConsultationEditPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * The qualifier names which binding feeds this setter; the method itself only assigns, with no
   * null check.
   */
  @Named("active_ingredient_provider")
  public static void injectActiveIngredientProvider(VisitFragment instance,
      StringSearchProvider activeIngredientProvider) {
    instance.activeIngredientProvider = activeIngredientProvider;
  }

  @Named("dose_provider")
  public static void injectDoseProvider(VisitFragment instance, StringSearchProvider doseProvider) {
    instance.doseProvider = doseProvider;
  }

  @Named("farmaceutic_form_provider")
  public static void injectFarmaceuticFormProvider(VisitFragment instance,
      StringSearchProvider farmaceuticFormProvider) {
    instance.farmaceuticFormProvider = farmaceuticFormProvider;
  }

  @Named("administration_way_provider")
  public static void injectAdministrationWayProvider(VisitFragment instance,
      StringSearchProvider administrationWayProvider) {
    instance.administrationWayProvider = administrationWayProvider;
  }

  @Named("prescription_provider")
  public static void injectPrescriptionProvider(VisitFragment instance,
      StringSearchProvider prescriptionProvider) {
    instance.prescriptionProvider = prescriptionProvider;
  }
}
