package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.repository.AppRepository;

import io.reactivex.Single;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class PostExpedientPatient extends SingleUseCase<ResponseBody> {

    private AppRepository repository;

    private String mk;
    private String pk;
    private String d;
    private String v;

    @Inject
    public PostExpedientPatient(AppRepository repository) {
        this.repository = repository;
    }

    @Override
    protected Single<ResponseBody> buildObservableUseCase() {
        // The four values reach editExpedientPatient in this order; any setter not called
        // beforehand leaves its argument null.
        return repository.editExpedientPatient(mk, pk, d, v);
    }

    /**
     * These setters return void and cannot be chained.
     */
    public void setMk(String mk){
        this.mk = mk;
    }

    public void setPk(String pk){
        this.pk = pk;
    }

    public void setD(String d){
        this.d = d;
    }

    public void setV(String v) {
        this.v = v;
    }

    public String getMk() { return mk; }

    public String getPk() { return pk; }

    public String getD() { return d; }

    public String getV() { return v; }

}
