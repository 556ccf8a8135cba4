/*
 * Reads system version data from the Firebase source and turns each emitted SystemVersionsModel
 * into a SystemVersions through the injected mapper, so callers receive the repository's own type.
 */
package com.norbebex.Help.data.repository.systemVersions;

import com.norbebex.Help.data.firebase.systemVersions.FirebaseSystemVersionsRepository;
import com.norbebex.Help.data.firebase.systemVersions.SystemVersionsModel;
import com.norbebex.Help.data.firebase.systemVersions.SystemVersionsModelMapper;
import com.norbebex.Help.data.remote.Mapper;

import io.reactivex.Single;

import javax.inject.Inject;

public class SystemVersionsRepository {

    private final FirebaseSystemVersionsRepository remoteDataSource;
    private final Mapper<SystemVersionsModel, SystemVersions> mapper;

    @Inject
    public SystemVersionsRepository(FirebaseSystemVersionsRepository remoteDataSource,
                                    SystemVersionsModelMapper mapper) {
        this.remoteDataSource = remoteDataSource;
        this.mapper = mapper;
    }

    /**
     * The mapper runs on the single value the remote Single emits; a remote error reaches
     * subscribers unchanged and skips the mapping.
     */
    public Single<SystemVersions> getSystemVersions() {
        return remoteDataSource.getSystemVersions()
                .map(mapper::map);
    }


}
