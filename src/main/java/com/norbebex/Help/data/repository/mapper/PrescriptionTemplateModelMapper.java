/*
 * Converts prescription templates between the stored PrescriptionTemplateModel form and the domain
 * PrescriptionTemplate. Id, indications and name are copied straight across in both directions.
 * Each treatment is rebuilt one by one. In the domain direction each entry becomes a
 * TreatmentEntity. In the stored direction only the medicine's getMedicamento value and the
 * prescription are kept.
 */
package com.norbebex.Help.data.repository.mapper;

import com.google.android.gms.common.util.CollectionUtils;
import com.norbebex.Help.data.firebase.prescriptionTemplate.PrescriptionTemplateModel;
import com.norbebex.Help.data.model.TreatmentEntity;
import com.norbebex.Help.data.remote.Mapper;
import com.norbebex.Help.domain.model.Treatment;
import com.norbebex.Help.domain.model.prescriptionTemplate.PrescriptionTemplate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class PrescriptionTemplateModelMapper extends Mapper<PrescriptionTemplateModel, PrescriptionTemplate> {

    @Inject
    public PrescriptionTemplateModelMapper() {

    }

    @Override
    public PrescriptionTemplate map(PrescriptionTemplateModel value) {
        PrescriptionTemplate prescriptionTemplate = new PrescriptionTemplate();
        prescriptionTemplate.setId(value.getId());
        prescriptionTemplate.setIndications(value.getIndications());
        prescriptionTemplate.setName(value.getName());

        List<PrescriptionTemplateModel.TreatmentTemplate> values = value.getTreatments();

        // CollectionUtils.isEmpty treats null as empty, so a template with no treatments list gets
        // an empty list rather than null. That list is Collections.emptyList, which is immutable,
        // so callers that add to it get UnsupportedOperationException.
        if (CollectionUtils.isEmpty(values)) {
            prescriptionTemplate.setTreatments(Collections.emptyList());
        } else {
            // The list is presized to the source count, so two template entries give a two-element
            // list in the same order.
            List<Treatment> treatments = new ArrayList<>(values.size());

            for (PrescriptionTemplateModel.TreatmentTemplate treatmentModel: values) {
                // TreatmentEntity is stored in a List<Treatment>, so every domain treatment
                // produced here is that concrete type.
                TreatmentEntity treatment = new TreatmentEntity();

                treatment.setMedicine(treatmentModel.getMedicine());
                treatment.setPrescription(treatmentModel.getPrescription());

                treatments.add(treatment);
            }

            prescriptionTemplate.setTreatments(treatments);
        }

        return prescriptionTemplate;
    }

    @Override
    public PrescriptionTemplateModel reverseMap(PrescriptionTemplate value) {
        PrescriptionTemplateModel prescriptionTemplateModel = new PrescriptionTemplateModel();
        prescriptionTemplateModel.setId(value.getId());
        prescriptionTemplateModel.setIndications(value.getIndications());
        prescriptionTemplateModel.setName(value.getName());

        List<Treatment> treatments = value.getTreatments();

        // This has the same null-or-empty rule as map: an empty domain list gives an immutable
        // empty model list.
        if (CollectionUtils.isEmpty(treatments)) {
            prescriptionTemplateModel.setTreatments(Collections.emptyList());
        } else {
            List<PrescriptionTemplateModel.TreatmentTemplate> treatmentModels = new ArrayList<>(treatments.size());

            for (Treatment treatment: treatments) {
                PrescriptionTemplateModel.TreatmentTemplate treatmentModel = new PrescriptionTemplateModel.TreatmentTemplate();
                // Only getMedicamento of the medicine is stored, so other medicine fields do not
                // survive a round trip. A treatment whose getMedicine returns null throws
                // NullPointerException here.
                treatmentModel.setMedicine(treatment.getMedicine().getMedicamento());
                treatmentModel.setPrescription(treatment.getPrescription());

                treatmentModels.add(treatmentModel);
            }

            prescriptionTemplateModel.setTreatments(treatmentModels);
        }

        return prescriptionTemplateModel;
    }
}
