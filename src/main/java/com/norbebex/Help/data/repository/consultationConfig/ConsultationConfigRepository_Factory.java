/*
 * Builds ConsultationConfigRepository instances for Dagger from four providers: the local and
 * remote data sources and the local and remote mappers. The instance factory created through
 * create holds the providers and resolves all of them on every get call. The static newInstance
 * skips providers and takes ready objects. Nothing is cached, so each get yields a new repository
 * with whatever instances the providers hand out.
 */
package com.norbebex.Help.data.repository.consultationConfig;

import com.norbebex.Help.data.local.consultationConfig.RoomConsultationConfigRepository;
import com.norbebex.Help.data.local.mapper.ConsultationConfigEntityMapper;
import com.norbebex.Help.data.remote.consultationConfig.RetrofitConsultationConfigRepository;
import com.norbebex.Help.data.remote.consultationConfig.wrapper.ConsultationConfigModelWrapperMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsultationConfigRepository_Factory implements Factory<ConsultationConfigRepository> {
  private final Provider<RoomConsultationConfigRepository> localDataSourceProvider;

  private final Provider<RetrofitConsultationConfigRepository> remoteDataSoruceProvider;

  private final Provider<ConsultationConfigEntityMapper> localMapperProvider;

  private final Provider<ConsultationConfigModelWrapperMapper> remoteMapperProvider;

  public ConsultationConfigRepository_Factory(
      Provider<RoomConsultationConfigRepository> localDataSourceProvider,
      Provider<RetrofitConsultationConfigRepository> remoteDataSoruceProvider,
      Provider<ConsultationConfigEntityMapper> localMapperProvider,
      Provider<ConsultationConfigModelWrapperMapper> remoteMapperProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSoruceProvider = remoteDataSoruceProvider;
    this.localMapperProvider = localMapperProvider;
    this.remoteMapperProvider = remoteMapperProvider;
  }

  @Override
  public ConsultationConfigRepository get() {
    // Each provider is asked once per call, in constructor argument order. Whether that returns
    // shared or fresh dependencies depends on how each provider is scoped.
    return newInstance(localDataSourceProvider.get(), remoteDataSoruceProvider.get(), localMapperProvider.get(), remoteMapperProvider.get());
  }

  public static ConsultationConfigRepository_Factory create(
      Provider<RoomConsultationConfigRepository> localDataSourceProvider,
      Provider<RetrofitConsultationConfigRepository> remoteDataSoruceProvider,
      Provider<ConsultationConfigEntityMapper> localMapperProvider,
      Provider<ConsultationConfigModelWrapperMapper> remoteMapperProvider) {
    // This only wraps the providers and resolves none of them yet, so create is cheap and can run
    // before the dependency graph is complete.
    return new ConsultationConfigRepository_Factory(localDataSourceProvider, remoteDataSoruceProvider, localMapperProvider, remoteMapperProvider);
  }

  public static ConsultationConfigRepository newInstance(
      RoomConsultationConfigRepository localDataSource,
      RetrofitConsultationConfigRepository remoteDataSoruce,
      ConsultationConfigEntityMapper localMapper,
      ConsultationConfigModelWrapperMapper remoteMapper) {
    // This calls the constructor directly and does no null checks, so the repository's @NonNull
    // contract rests on the caller.
    return new ConsultationConfigRepository(localDataSource, remoteDataSoruce, localMapper, remoteMapper);
  }
}
