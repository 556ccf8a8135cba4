/*
 * Presents a DefaultRxErrorHandler to the graph as a plain RxJava Consumer<Throwable>, so
 * injectees depend only on that interface. The handler comes from its provider, and
 * ReportingModule's static method returns the consumer.
 */
package com.norbebex.Help.di.module;

import com.norbebex.Help.domain.analytics.DefaultRxErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class ReportingModule_ProvideRxErrorHandlerFactory implements Factory<Consumer<Throwable>> {
  private final Provider<DefaultRxErrorHandler> handlerProvider;

  public ReportingModule_ProvideRxErrorHandlerFactory(
      Provider<DefaultRxErrorHandler> handlerProvider) {
    this.handlerProvider = handlerProvider;
  }

  @Override
  public Consumer<Throwable> get() {
    // The handler is looked up again on every get(), and nothing is cached in this factory.
    return provideRxErrorHandler(handlerProvider.get());
  }

  public static ReportingModule_ProvideRxErrorHandlerFactory create(
      Provider<DefaultRxErrorHandler> handlerProvider) {
    return new ReportingModule_ProvideRxErrorHandlerFactory(handlerProvider);
  }

  public static Consumer<Throwable> provideRxErrorHandler(DefaultRxErrorHandler handler) {
    // Rejects a null consumer with NullPointerException.
    return Preconditions.checkNotNullFromProvides(ReportingModule.provideRxErrorHandler(handler));
  }
}
