/*
 * Loads configuration as a JSONObject from AppRepository.getConfig(mk, smk). Both keys must be set
 * through the void setters before buildObservableUseCase runs, because the fields are read only
 * then; any key left unset goes through as null.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.repository.AppRepository;

import io.reactivex.Single;

import javax.inject.Inject;

import org.json.JSONObject;

public class GetConfig extends SingleUseCase<JSONObject> {


    private String mk;
    private String smk;
    private AppRepository repository;

    @Inject
    public GetConfig(AppRepository repository){
        this.repository = repository;
    }

    @Override
    protected Single<JSONObject> buildObservableUseCase() {
        return repository.getConfig(mk, smk);
    }

    public void setMk(String mk){
        this.mk = mk;
    }

    public void setSmk(String smk){
        this.smk = smk;
    }
}
