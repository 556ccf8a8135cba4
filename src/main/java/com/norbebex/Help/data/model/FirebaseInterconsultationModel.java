/*
 * A mutable bean for one interconsultation record: a patient name, a last-update stamp, a map of
 * Long values under the read key, a list of nested Medic contact records and a pk string. It holds
 * no logic. Each getter returns the stored reference itself, so a caller that changes the returned
 * map or list changes this object too. Every field stays null until its setter is called. The
 * nested Medic type works the same way for a single contact's string fields.
 */
package com.norbebex.Help.data.model;

import java.util.List;
import java.util.Map;

public class FirebaseInterconsultationModel {

    /**
     * Starts and ends with a slash, so a key appended directly forms a nested path, for example
     * "/interconsultation/meta/" + "abc" gives "/interconsultation/meta/abc".
     */
    public static final String META_PATH = "/interconsultation/meta/";

    /**
     * Same text as the name of the read field below.
     */
    public static final String KEY_READ = "read";

    private String patientName;

    /**
     * A boxed Long, so an absent value stays null instead of becoming 0.
     */
    private Long lastUpdate;

    /**
     * Keys are strings and values are Long stamps; null until setRead is called, so callers must
     * check before iterating.
     */
    private Map<String,Long> read;

    /**
     * Null until setMedics is called; the same list instance is shared with whoever set or read
     * it.
     */
    private List<Medic> medics;

    private String pk;


    public Long getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(Long lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public List<Medic> getMedics() {
        return medics;
    }

    public void setMedics(List<Medic> medics) {
        this.medics = medics;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getPk() {
        return pk;
    }

    public void setPk(String pk) {
        this.pk = pk;
    }

    public Map<String, Long> getRead() {
        return read;
    }

    public void setRead(Map<String, Long> read) {
        this.read = read;
    }

    /**
     * Static, so Medic objects can be created without an enclosing interconsultation instance. All
     * eleven fields are plain strings that stay null until set.
     */
    public static final class Medic {

        private String cid;

        private String ciudad1;

        private String consultorio;

        private String direccion1;

        private String especialidad;

        private String hospital1;

        private String mail;

        private String mk;

        private String nombreCompleto;

        private String telefonoMovil;

        private String telefonoOficina;

        public String getCid() {
            return cid;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public String getCiudad1() {
            return ciudad1;
        }

        public void setCiudad1(String ciudad1) {
            this.ciudad1 = ciudad1;
        }

        public String getConsultorio() {
            return consultorio;
        }

        public void setConsultorio(String consultorio) {
            this.consultorio = consultorio;
        }

        public String getDireccion1() {
            return direccion1;
        }

        public void setDireccion1(String direccion1) {
            this.direccion1 = direccion1;
        }

        public String getEspecialidad() {
            return especialidad;
        }

        public void setEspecialidad(String especialidad) {
            this.especialidad = especialidad;
        }

        public String getHospital1() {
            return hospital1;
        }

        public void setHospital1(String hospital1) {
            this.hospital1 = hospital1;
        }

        public String getMk() {
            return mk;
        }

        public void setMk(String mk) {
            this.mk = mk;
        }

        public String getNombreCompleto() {
            return nombreCompleto;
        }

        public void setNombreCompleto(String nombreCompleto) {
            this.nombreCompleto = nombreCompleto;
        }

        public String getTelefonoOficina() {
            return telefonoOficina;
        }

        public void setTelefonoOficina(String telefonoOficina) {
            this.telefonoOficina = telefonoOficina;
        }

        public String getTelefonoMovil() {
            return telefonoMovil;
        }

        public void setTelefonoMovil(String telefonoMovil) {
            this.telefonoMovil = telefonoMovil;
        }

        public String getMail() {
            return mail;
        }

        public void setMail(String mail) {
            this.mail = mail;
        }
    }
}
