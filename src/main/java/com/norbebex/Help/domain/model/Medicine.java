/*
 * Read-only medicine entry with a catalog flag and six descriptive strings.
 */
package com.norbebex.Help.domain.model;

public interface Medicine {

    boolean isFromCatalog();
    String getMedicamento();
    String getFormaFarmaceutica();
    String getViaAdministracion();
    String getPresentacion();
    String getLaboratorio();
    String getSustancia();

}
