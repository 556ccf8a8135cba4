/*
 * Fetches prescription templates as an RxJava Single, using a key named mk that is set on the
 * instance beforehand. The order is setMk first, then building the Single. buildObservableUseCase
 * checks the key and otherwise delegates to PrescriptionTemplateRepository.
 */
package com.norbebex.Help.domain.usecase.prescriptionTemplate;

import android.text.TextUtils;

import com.norbebex.Help.data.repository.prescriptionTemplate.PrescriptionTemplateRepository;
import com.norbebex.Help.domain.model.prescriptionTemplate.PrescriptionTemplate;
import com.norbebex.Help.domain.usecase.SingleUseCase;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

/**
 * Obtiene las recetas predefinidas del médico
 */
public class GetPrescriptionTemplates extends SingleUseCase<List<PrescriptionTemplate>> {
    private final PrescriptionTemplateRepository repository;
    /**
     * This field is mutable and null until setMk runs. It keeps its last value, so later builds
     * reuse it unless it is set again.
     */
    private String mk;

    @Inject
    public GetPrescriptionTemplates(PrescriptionTemplateRepository repository) {
        this.repository = repository;
    }

    @Override
    protected Single<List<PrescriptionTemplate>> buildObservableUseCase() {
        // TextUtils.isEmpty is true for null and for a zero-length string. A missing key therefore
        // reaches subscribers as an error signal rather than as a thrown exception.
        if (TextUtils.isEmpty(mk))
            return Single.error(new IllegalArgumentException("mk may not be null or empty"));
        return repository.getPrescriptionTemplates(mk);
    }

    /**
     * This setter returns this, so the key can be set inline in the same expression that runs the
     * use case.
     */
    public GetPrescriptionTemplates setMk(String mk) {
        this.mk = mk;
        return this;
    }
}
