package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.model.ResponseShareApp;
import com.norbebex.Help.data.remote.AppRemoteData;

import io.reactivex.Single;

import javax.inject.Inject;

public class PostInviteDoctor extends SingleUseCase<ResponseShareApp> {

    private String mk;
    private String m;
    private String t;
    private String n;

    private AppRemoteData remoteData;

    @Inject
    public PostInviteDoctor(AppRemoteData remoteData) {
        this.remoteData = remoteData;
    }

    @Override
    protected Single<ResponseShareApp> buildObservableUseCase() {

        // The arguments go in the order mk, n, m, t. This differs from the field and setter order,
        // so keep it when editing.
        return remoteData.inviteDoctor(mk, n, m, t);


    }



    public String getMk() {
        return mk;
    }

    public void setMk(String mk) {
        this.mk = mk;
    }

    public void setM(String m) {
        this.m = m;
    }

    public void setN(String n) {
        this.n = n;
    }

    public void setT(String t) {
        this.t = t;
    }
}
