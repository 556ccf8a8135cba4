/*
 * Fetches prescription templates for a key from the remote data source and turns them into domain
 * objects with the injected mapper. Errors from the source reach subscribers unchanged.
 */
package com.norbebex.Help.data.repository.prescriptionTemplate;

import com.norbebex.Help.data.firebase.prescriptionTemplate.FirebasePrescriptionTemplateRepository;
import com.norbebex.Help.data.firebase.prescriptionTemplate.PrescriptionTemplateModel;
import com.norbebex.Help.data.remote.Mapper;
import com.norbebex.Help.data.repository.mapper.PrescriptionTemplateModelMapper;
import com.norbebex.Help.domain.model.prescriptionTemplate.PrescriptionTemplate;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class PrescriptionTemplateRepository {
    private final FirebasePrescriptionTemplateRepository remoteDataSource;
    /**
     * Stored as the generic Mapper interface, although the constructor requires the concrete
     * PrescriptionTemplateModelMapper.
     */
    private final Mapper<PrescriptionTemplateModel, PrescriptionTemplate> mapper;

    @Inject
    public PrescriptionTemplateRepository(FirebasePrescriptionTemplateRepository remoteDataSource, PrescriptionTemplateModelMapper mapper) {
        this.remoteDataSource = remoteDataSource;
        this.mapper = mapper;
    }

    public Single<List<PrescriptionTemplate>> getPrescriptionTemplates(String mk) {
        // Nothing runs until the returned Single is subscribed. The mapping step runs only on a
        // successful emission.
        return remoteDataSource.getPrescriptionTemplates(mk)
                .map(mapper::map);
    }
}
