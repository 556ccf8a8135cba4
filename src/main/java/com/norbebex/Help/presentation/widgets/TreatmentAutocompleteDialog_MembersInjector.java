/*
 * Writes the dialog's package-private searchProvider field. injectMembers takes a value from the
 * Provider on each call, and the static injectSearchProvider assigns a value it is given directly.
 */
package com.norbebex.Help.presentation.widgets;

import com.norbebex.Help.presentation.widgets.TreatmentAutocompleteDialog;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class TreatmentAutocompleteDialog_MembersInjector implements MembersInjector<TreatmentAutocompleteDialog> {
  private final Provider<TreatmentAutocompleteDialog.TreatmentSearchProvider> searchProviderProvider;

  public TreatmentAutocompleteDialog_MembersInjector(Provider<TreatmentAutocompleteDialog.TreatmentSearchProvider> searchProviderProvider) {
    this.searchProviderProvider = searchProviderProvider;
  }

  public static MembersInjector<TreatmentAutocompleteDialog> create(Provider<TreatmentAutocompleteDialog.TreatmentSearchProvider> searchProviderProvider) {
    return new TreatmentAutocompleteDialog_MembersInjector(searchProviderProvider);
  }

  @Override
  public void injectMembers(TreatmentAutocompleteDialog instance) {
    // Calls get() for every instance injected, so whether dialogs share one provider depends on
    // how the Provider is bound.
    injectSearchProvider(instance, searchProviderProvider.get());
  }

  public static void injectSearchProvider(TreatmentAutocompleteDialog instance, TreatmentAutocompleteDialog.TreatmentSearchProvider searchProvider) {
    instance.searchProvider = searchProvider;
  }
}
