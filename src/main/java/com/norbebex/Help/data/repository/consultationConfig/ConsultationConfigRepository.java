/*
 * Reads a consultation configuration for a given mk from a local store, or from the local store
 * and a remote service together. Local entities and remote wrappers are converted to the domain
 * ConsultationConfig by two mappers. Saving only writes to the local store. Each remote result is
 * also written back locally in the background. The returned stream therefore gives the local value
 * first when it is present, and then the remote one.
 */
package com.norbebex.Help.data.repository.consultationConfig;

import androidx.annotation.NonNull;

import com.norbebex.Help.data.local.consultationConfig.RoomConsultationConfigRepository;
import com.norbebex.Help.data.local.mapper.ConsultationConfigEntityMapper;
import com.norbebex.Help.data.model.ConsultationConfigEntity;
import com.norbebex.Help.data.remote.Mapper;
import com.norbebex.Help.data.remote.consultationConfig.RetrofitConsultationConfigRepository;
import com.norbebex.Help.data.remote.consultationConfig.wrapper.ConsultationConfigModelWrapperMapper;
import com.norbebex.Help.domain.model.ConsultationConfig;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class ConsultationConfigRepository {

    @NonNull
    private final RoomConsultationConfigRepository localDataSource;

    @NonNull
    private final RetrofitConsultationConfigRepository remoteDataSoruce;

    @NonNull
    private final Mapper<ConsultationConfigEntity, ConsultationConfig> localMapper;

    @NonNull
    private final ConsultationConfigModelWrapperMapper remoteMapper;

    @Inject
    public ConsultationConfigRepository(
            @NonNull RoomConsultationConfigRepository localDataSource,
            @NonNull RetrofitConsultationConfigRepository remoteDataSoruce,
            @NonNull ConsultationConfigEntityMapper localMapper,
            @NonNull ConsultationConfigModelWrapperMapper remoteMapper
    ) {
        this.localDataSource = localDataSource;
        this.remoteDataSoruce = remoteDataSoruce;
        this.localMapper = localMapper;
        this.remoteMapper = remoteMapper;
    }

    @NonNull
    public Completable saveConsultationConfig(
            @NonNull ConsultationConfig consultationConfig
    ) {
        // The domain object is turned back into a local entity with reverseMap before it is
        // stored.
        return localDataSource.saveConsultationConfig(localMapper.reverseMap(consultationConfig));
    }

    @NonNull
    public Flowable<ConsultationConfig> getConsultationConfig(
            @NonNull String mk,
            boolean justLocal
    ) {
        // With justLocal set, an error from the local read reaches the subscriber as it is, and
        // there is no remote call.
        if (justLocal)
            return localDataSource.getConsultationConfig(mk).map(localMapper::map).toFlowable();
        else
            return localDataSource.getConsultationConfig(mk)
                    .map(localMapper::map)
                    .onErrorReturn(throwable -> ConsultationConfig.NO_CONSULTATION_CONFIG)
                    .mergeWith(remoteDataSoruce.getConsultationConfig(mk)
                            .map(consultationConfigModelWrapper -> {
                                // The mapper keeps mk as its own state and reads it during map, so
                                // mk is set right before each conversion.
                                remoteMapper.setMk(mk);
                                return remoteMapper.map(consultationConfigModelWrapper);
                            })
                            .doOnSuccess(consultationConfig -> localDataSource.saveConsultationConfig(localMapper.reverseMap(consultationConfig))
                                    .observeOn(Schedulers.io())
                                    .subscribeOn(Schedulers.io())
                                    .subscribe(
                                            () -> {
                                            },
                                            Timber::e)))

                    .filter(consultationConfig -> consultationConfig != ConsultationConfig.NO_CONSULTATION_CONFIG);
    }
}
