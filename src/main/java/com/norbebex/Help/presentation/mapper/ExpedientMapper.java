/*
 * Converts a locally stored expedient record to and from its presentation form. Comments,
 * background, allergies, recipe indications and weight are copied field by field, and diagnostics
 * and treatments go to the two nested mappers. Both directions build a new target object first, so
 * a null source yields an empty target rather than null. A null diagnostics or treatments value
 * leaves that field unset on the result. The nested mappers follow the same build-then-copy
 * pattern for single items.
 */
package com.norbebex.Help.presentation.mapper;

import com.norbebex.Help.data.local.model.ResponseExpedientLocal;
import com.norbebex.Help.data.model.DiagnosticEntity;
import com.norbebex.Help.data.model.TreatmentEntity;
import com.norbebex.Help.data.remote.Mapper;
import com.norbebex.Help.presentation.entity.ExpedientPresentation;

public class ExpedientMapper extends Mapper<ResponseExpedientLocal, ExpedientPresentation> {

    /**
     * Built directly rather than injected, so each ExpedientMapper carries its own pair of nested
     * mappers, shared by map and reverseMap.
     */
    private final DiagnosticMapper dMapper = new DiagnosticMapper();
    private final TreatmentMapper tMapper = new TreatmentMapper();

    @Override
    public ExpedientPresentation map(ResponseExpedientLocal value) {
        ExpedientPresentation entity = new ExpedientPresentation();

        if(value!=null){
            entity.setComments(value.getComments());
            entity.setBackground(value.getBackground());
            entity.setAllergies(value.getAllergies());
            entity.setRecipeIndications(value.getRecipeIndications());
            entity.setWeight(value.getWeight());

            // Diagnostics are handed as a whole to the nested mapper only when present; a null
            // here leaves the presentation's diagnostics unset rather than empty.
            if(value.getDiagnostics()!=null)
                entity.setDiagnostics(dMapper.map(value.getDiagnostics()));
            if(value.getTreatments()!=null)
                entity.setTreatments(tMapper.map(value.getTreatments()));

        }

        return entity;
    }

    /**
     * Mirror of map: the same five scalar fields go back unchanged, and the nested mappers'
     * reverseMap rebuilds diagnostics and treatments under the same null checks.
     */
    @Override
    public ResponseExpedientLocal reverseMap(ExpedientPresentation value) {
        ResponseExpedientLocal entity = new ResponseExpedientLocal();

        if(value!=null){
            entity.setComments(value.getComments());
            entity.setBackground(value.getBackground());
            entity.setAllergies(value.getAllergies());
            entity.setRecipeIndications(value.getRecipeIndications());
            entity.setWeight(value.getWeight());

            if(value.getDiagnostics()!=null)
                entity.setDiagnostics(dMapper.reverseMap(value.getDiagnostics()));
            if(value.getTreatments()!=null)
                entity.setTreatments(tMapper.reverseMap(value.getTreatments()));

        }

        return entity;
    }


    /**
     * Copies the five diagnostic fields one for one in each direction; a null input gives a blank
     * Diagnostic or DiagnosticEntity instead of null.
     */
    public static class DiagnosticMapper extends Mapper<DiagnosticEntity, ExpedientPresentation.Diagnostic> {

        @Override
        public ExpedientPresentation.Diagnostic map(DiagnosticEntity input) {
            ExpedientPresentation.Diagnostic d = new ExpedientPresentation.Diagnostic();

            if(input!=null){
                d.setDk(input.getDk());
                d.setId_diagnostic(input.getId_diagnostic());
                d.setInitiation(input.getInitiation());
                d.setName(input.getName());
                d.setPatient_key_diagnostic(input.getPatient_key_diagnostic());
            }

            return d;
        }

        @Override
        public DiagnosticEntity reverseMap(ExpedientPresentation.Diagnostic input) {
            DiagnosticEntity d = new DiagnosticEntity();

            if(input!=null){
                d.setDk(input.getDk());
                d.setId_diagnostic(input.getId_diagnostic());
                d.setInitiation(input.getInitiation());
                d.setName(input.getName());
                d.setPatient_key_diagnostic(input.getPatient_key_diagnostic());
            }

            return d;
        }
    }

    /**
     * Unlike the diagnostic mapper, only the medicine's getMedicamento() value is carried across,
     * in both directions, rather than the whole medicine object.
     */
    public static class TreatmentMapper extends Mapper<TreatmentEntity, ExpedientPresentation.Treatment>{

        @Override
        public ExpedientPresentation.Treatment map(TreatmentEntity input) {
            ExpedientPresentation.Treatment t = new ExpedientPresentation.Treatment();

            if(input!=null){
                t.setTk(input.getTk());
                // For a non-null input, getMedicine() must not be null, since getMedicamento() is
                // read from it with no check.
                t.setMedicine(input.getMedicine().getMedicamento());
                t.setPatient_key(input.getPatient_key());
                t.setPrescription(input.getPrescription());
                t.setTreatment_id(input.getTreatment_id());
            }

            return t;
        }

        @Override
        public TreatmentEntity reverseMap(ExpedientPresentation.Treatment input) {
            TreatmentEntity t = new TreatmentEntity();

            if(input!=null){
                t.setTk(input.getTk());
                t.setMedicine(input.getMedicine().getMedicamento());
                t.setPatient_key(input.getPatient_key());
                t.setPrescription(input.getPrescription());
                t.setTreatment_id(input.getTreatment_id());
            }

            return t;
        }
    }

}
