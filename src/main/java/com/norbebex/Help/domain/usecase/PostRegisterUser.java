/*
 * Registration use case. Eight setters fill string fields, and buildObservableUseCase passes them
 * all to AppRepository.registerUser, whose Single yields a RegisterDomain. Each field keeps its
 * last assigned value, so an instance used for a second registration keeps any field that is not
 * set again.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.repository.AppRepository;
import com.norbebex.Help.domain.model.RegisterDomain;
import io.reactivex.Single;
import javax.inject.Inject;

public class PostRegisterUser extends SingleUseCase<RegisterDomain> {
    private final AppRepository repository;
    private String email;
    private String password;
    private String name;
    private String lastF;
    private String lastM;
    private String specialism_name;
    private String telephone;
    private String code;

    @Inject
    public PostRegisterUser(AppRepository repository) {
        this.repository = repository;
    }

    @Override
    protected Single<RegisterDomain> buildObservableUseCase() {
        // Arguments are positional in this order: email, password, name, lastF, lastM,
        // specialism_name, telephone, code. Because all are String, the compiler cannot catch
        // swapped values, so a change to registerUser's parameter order needs this line changed
        // too.
        return repository.registerUser(email, password, name, lastF, lastM, specialism_name, telephone, code);
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLastF(String lastF) {
        this.lastF = lastF;
    }

    public void setLastM(String lastM) {
        this.lastM = lastM;
    }

    public void setSpecialism_name(String specialism_name) {
        this.specialism_name = specialism_name;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
