package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.model.ResponseShareApp;
import com.norbebex.Help.data.remote.AppRemoteData;

import io.reactivex.Single;

import javax.inject.Inject;

public class PostInviteDoctor extends SingleUseCase<ResponseShareApp> {

    private String mk;
    private String email;
    private String phone;
    private String name;

    private AppRemoteData remoteData;

    @Inject
    public PostInviteDoctor(AppRemoteData remoteData) {
        this.remoteData = remoteData;
    }

    @Override
    protected Single<ResponseShareApp> buildObservableUseCase() {

        // The arguments go in the order mk, name, email, phone. This differs from the field and
        // setter order, so keep it when editing.
        return remoteData.inviteDoctor(mk, name, email, phone);


    }



    public String getMk() {
        return mk;
    }

    public void setMk(String mk) {
        this.mk = mk;
    }

    public void setM(String email) {
        this.email = email;
    }

    public void setN(String name) {
        this.name = name;
    }

    public void setT(String phone) {
        this.phone = phone;
    }
}
