/*
 * Wraps a local store of default diagnostics and exposes them as plain strings. Reads pass a
 * search query to the store, and writes convert strings back to entities through the same mapper.
 */
package com.norbebex.Help.data.repository.defaultDiagnostic;

import androidx.annotation.NonNull;

import com.norbebex.Help.data.local.defaultDiagnostic.DefaultDiagnosticEntity;
import com.norbebex.Help.data.local.defaultDiagnostic.DefaultDiagnosticEntityMapper;
import com.norbebex.Help.data.local.defaultDiagnostic.RoomDefaultDiagnosticRepository;
import com.norbebex.Help.data.remote.Mapper;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class DefaultDiagnosticRepository {

    @NonNull
    private final RoomDefaultDiagnosticRepository localDataSource;

    @NonNull
    private final Mapper<DefaultDiagnosticEntity,String> localMapper;

    @Inject
    public DefaultDiagnosticRepository(@NonNull RoomDefaultDiagnosticRepository localDataSource,
                                   @NonNull DefaultDiagnosticEntityMapper localMapper) {
        this.localDataSource = localDataSource;
        this.localMapper = localMapper;
    }

    @NonNull
    public Single<List<String>> getDefaultDiagnostics(@NonNull String query) {
        // The query goes to the local source unchanged, and the entity results are converted to
        // strings in the Single's map step. An error from the store reaches the subscriber.
        return localDataSource.getDefaultDiagnostics(query).map(localMapper::map);
    }

    @NonNull
    public Completable saveDefatulDiagnostics(@NonNull List<String> defaultDiagnostics) {
        // The strings are converted to entities before the call, so a mapping failure throws here
        // and is not reported through the Completable.
        return localDataSource.saveDefaultDiagnostics(localMapper.reverseMap(defaultDiagnostics));
    }
}
