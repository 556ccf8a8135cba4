/*
 * Converts a stored Patient into a PatientPresentation for display, in one direction only.
 * reverseMap copies each field, makes its own list of pending invoices, builds a lowercase,
 * accent-free search token, turns the phone list into a map keyed by type, and maps each relation.
 * Relations go through the nested PatientRelationMapper, which calls a new PatientMapper on the
 * related patient, so related patients are mapped in full, including their own relations and phone
 * numbers.
 */
package com.norbebex.Help.presentation.mapper;

import com.google.android.gms.common.util.CollectionUtils;
import com.norbebex.Help.data.local.model.Patient;
import com.norbebex.Help.data.local.model.PhoneNumber;
import com.norbebex.Help.data.model.PatientRelation;
import com.norbebex.Help.data.remote.Mapper;
import com.norbebex.Help.presentation.entity.PatientPresentation;
import com.norbebex.Help.presentation.entity.PatientRelationPresentation;
import com.norbebex.Help.presentation.util.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class PatientMapper extends Mapper<PatientPresentation, Patient> {

    @Override
    public Patient map(PatientPresentation value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public PatientPresentation reverseMap(Patient patient) {
        PatientPresentation presentation = new PatientPresentation();
        presentation.setLastF(patient.getLastF());
        presentation.setGenre(patient.getGenre());
        presentation.setMail(patient.getMail());
        presentation.setExpedientKey(patient.getExpedientKey());
        presentation.setName(patient.getName());
        presentation.setLastM(patient.getLastM());
        presentation.setAge(patient.getAge());
        presentation.setOuid(patient.getOuid());
        presentation.setBirthDate(patient.getBirthDate());
        // The text age comes from getFullAge, while setAge above keeps the numeric value.
        presentation.setAgeAsString(patient.getFullAge());
        presentation.setPhoto(patient.getPhoto());
        presentation.setLastConsultation(patient.getLastConsultation());
        
        // The patient's key is exposed as the presentation's pk.
        presentation.setPk(patient.getKey());
        presentation.setWeight(patient.getWeight());
        
        presentation.setPregnant(patient.isPregnant());
        presentation.setPendingPayments(patient.getPendingPayments());
        presentation.setRegisterDate(patient.getRegisterDate());
        presentation.setNextConsultation(patient.getNextConsultation());
        presentation.setNextEvent(patient.getNextEvent());
        // A non-empty list is copied into a new ArrayList; null or empty gives
        // Collections.emptyList, which cannot be modified, so the field is never null afterwards.
        if (!CollectionUtils.isEmpty(patient.getPendingInvoices())) {
            presentation.setPendingInvoices(new ArrayList<>(patient.getPendingInvoices())); //copy
        } else {
            presentation.setPendingInvoices(Collections.emptyList());
        }

        // Reads back from the presentation after all the name setters above have run. Example: a
        // full name of "José Núñez" gives the token "jose nunez".
        presentation.setSearchToken(Utils.removeAccents(presentation.getFullName()).toLowerCase());
        // When relations are null, related is left unset rather than set to an empty list.
        if (patient.getPatientRelations() != null) {
            presentation.setRelated(new ArrayList<PatientRelationPresentation>(patient.getPatientRelations().size()));
            PatientRelationMapper mapper = new PatientRelationMapper();
            for (PatientRelation relation : patient.getPatientRelations()) {
                presentation.getRelated().add(mapper.map(relation));
            }
        }

        // Phone numbers become a type-to-number map; if two entries share a type, the later one in
        // the list overwrites the earlier.
        if (patient.getPhoneNumbers() != null) {
            presentation.setPhoneNumbers(new HashMap<>(patient.getPhoneNumbers().size()));
            for (PhoneNumber pn : patient.getPhoneNumbers()) {
                presentation.getPhoneNumbers().put(pn.getType(), pn.getNumber());
            }
        }

        return presentation;

    }

    /**
     * Maps one relation, keeping its type and mapping the related patient through a fresh
     * PatientMapper.
     */
    private static class PatientRelationMapper extends Mapper<PatientRelation, PatientRelationPresentation> {

        @Override
        public PatientRelationPresentation map(PatientRelation value) {
            return new PatientRelationPresentation(value.getRelationType(), new PatientMapper().reverseMap(value.getRelated()));
        }

        @Override
        public PatientRelation reverseMap(PatientRelationPresentation value) {
            throw new UnsupportedOperationException();

        }
    }

}
