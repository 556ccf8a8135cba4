/*
 * Performs login through a remote data source and converts the resulting session model into the
 * domain EleonorSession using the injected mapper.
 */
package com.norbebex.Help.data.repository.session;

import com.norbebex.Help.data.remote.Mapper;
import com.norbebex.Help.data.remote.mapper.SessionModelMapper;
import com.norbebex.Help.data.remote.session.RetrofitSessionRepository;
import com.norbebex.Help.data.remote.session.SessionModel;
import com.norbebex.Help.domain.model.EleonorSession;

import io.reactivex.Single;

import javax.inject.Inject;

public class SessionRepository {
    private final RetrofitSessionRepository remoteDataSource;
    private final Mapper<SessionModel, EleonorSession> modelMapper;

    @Inject
    public SessionRepository(RetrofitSessionRepository repository, SessionModelMapper modelMapper) {
        this.remoteDataSource = repository;
        this.modelMapper = modelMapper;
    }

    public Single<EleonorSession> doLogin(String usermail, String userpassword) {
        // Credentials are passed as given. A failed request reaches subscribers as an error, and
        // the mapper runs only on success.
        return remoteDataSource.doLogin(usermail, userpassword).map(modelMapper::map);
    }
}
