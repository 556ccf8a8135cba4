/*
 * Converts a DefaultDiagnosticModel to its name string and back.
 */
package com.norbebex.Help.data.firebase.defaultDiagnostic;

import com.norbebex.Help.data.remote.Mapper;

import javax.inject.Inject;

public class DefaultDiagnosticModelMapper extends Mapper<DefaultDiagnosticModel, String> {

    @Inject
    public DefaultDiagnosticModelMapper(){

    }

    @Override
    public String map(DefaultDiagnosticModel entity) {
        return entity.getName();
    }

    @Override
    public DefaultDiagnosticModel reverseMap(String entity) {
        // Each call builds a new model with only its name set; other fields keep whatever the
        // no-argument constructor gives them.
        DefaultDiagnosticModel model = new DefaultDiagnosticModel();
        model.setName(entity);
        return model;
    }
}
