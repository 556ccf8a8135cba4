/*
 * Tells Dagger which concrete search provider to inject wherever an autocomplete dialog asks for a
 * search provider interface. Six bindings map different implementations onto the same
 * StringAutocompleteDialog.StringSearchProvider type, so each carries a @Named qualifier that the
 * injection site must repeat exactly. The one TreatmentSearchProvider binding needs no qualifier.
 * Each concrete provider class must itself be obtainable from the graph for its binding to
 * resolve.
 */
package com.norbebex.Help.di.module;

import com.norbebex.Help.presentation.adapter.autocompleters.ActiveIngredientSearchProvider;
import com.norbebex.Help.presentation.adapter.autocompleters.AdministrationWaySearchProvider;
import com.norbebex.Help.presentation.adapter.autocompleters.DiagnosticSearchProvider;
import com.norbebex.Help.presentation.adapter.autocompleters.DoseSearchProvider;
import com.norbebex.Help.presentation.adapter.autocompleters.FarmaceuticFormSearchProvider;
import com.norbebex.Help.presentation.adapter.autocompleters.PrescriptionSearchProvider;
import com.norbebex.Help.presentation.adapter.autocompleters.TreatmentSearchProvider;
import com.norbebex.Help.presentation.widgets.StringAutocompleteDialog;
import com.norbebex.Help.presentation.widgets.TreatmentAutocompleteDialog;

import dagger.Binds;

import javax.inject.Named;

@dagger.Module
public abstract class AutoCompleteModule {

  /**
   * Reusing a name string already taken by another StringSearchProvider binding is a duplicate
   * binding error, while a misspelt name at an injection site leaves that request unbound.
   */
  @Binds @Named("prescription_provider") abstract StringAutocompleteDialog.StringSearchProvider prescriptionProvider(
      PrescriptionSearchProvider prescriptionSearchProvider);

  @Binds @Named("active_ingredient_provider") abstract StringAutocompleteDialog.StringSearchProvider activeIngredientProvider(
      ActiveIngredientSearchProvider activeIngredientSearchProvider);

  @Binds @Named("farmaceutic_form_provider") abstract StringAutocompleteDialog.StringSearchProvider farmaceuticFormProvider(
      FarmaceuticFormSearchProvider farmaceuticFormSearchProvider);

  @Binds @Named("administration_way_provider") abstract StringAutocompleteDialog.StringSearchProvider administrationWayProvider(
      AdministrationWaySearchProvider administrationWaySearchProvider);

  @Binds @Named("dose_provider") abstract StringAutocompleteDialog.StringSearchProvider doseProvider(
      DoseSearchProvider doseSearchProvider);

  /**
   * Left unqualified because it is the only binding of
   * TreatmentAutocompleteDialog.TreatmentSearchProvider here; adding a second one would need
   * qualifiers on both.
   */
  @Binds abstract TreatmentAutocompleteDialog.TreatmentSearchProvider provideTreatmentSearchProvider(
      TreatmentSearchProvider treatmentSearchProvider);

  @Binds @Named("diagnostics_provider") abstract StringAutocompleteDialog.StringSearchProvider provideDiagnosticsProvider(
      DiagnosticSearchProvider diagnosticSearchProvider);
}
