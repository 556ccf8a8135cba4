/*
 * Edits a patient record through AppRepository.editExpedientPatient and returns the raw response
 * body. mk, pk, a field name and a value are set by four setters before the use case is built, and
 * the getters read them back.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.repository.AppRepository;

import io.reactivex.Single;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class PostExpedientPatient extends SingleUseCase<ResponseBody> {

    private AppRepository repository;

    private String mk;
    private String pk;
    private String field;
    private String value;

    @Inject
    public PostExpedientPatient(AppRepository repository) {
        this.repository = repository;
    }

    @Override
    protected Single<ResponseBody> buildObservableUseCase() {
        return repository.editExpedientPatient(mk, pk, field, value);
    }

    public void setMk(String mk){
        this.mk = mk;
    }

    public void setPk(String pk){
        this.pk = pk;
    }

    /**
     * setD and getD hold the field name; setV and getV hold its value.
     */
    public void setD(String field){
        this.field = field;
    }

    public void setV(String value) {
        this.value = value;
    }

    public String getMk() { return mk; }

    public String getPk() { return pk; }

    public String getD() { return field; }

    public String getV() { return value; }

}
