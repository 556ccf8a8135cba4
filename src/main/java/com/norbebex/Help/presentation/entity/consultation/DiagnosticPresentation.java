/*
 * Mutable Diagnostic holder: the empty constructor leaves dk, name and initiation null until their
 * setters fill them, and the getters return whatever was last set.
 */
package com.norbebex.Help.presentation.entity.consultation;

import com.norbebex.Help.domain.model.Diagnostic;

public class DiagnosticPresentation implements Diagnostic {

    private String dk;
    private String name;
    private Long initiation;

    public DiagnosticPresentation() {

    }

    @Override
    public String getDk() {
        return dk;
    }

    public void setDk(String dk) {
        this.dk = dk;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public Long getInitiation() {
        return initiation;
    }

    public void setInitiation(Long initiation) {
        this.initiation = initiation;
    }
}
