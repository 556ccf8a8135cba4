/*
 * Converts between the Firebase versions model and the repository's SystemVersions by copying the
 * two version numbers field for field, so map and reverseMap undo each other.
 */
package com.norbebex.Help.data.firebase.systemVersions;

import com.norbebex.Help.data.remote.Mapper;
import com.norbebex.Help.data.repository.systemVersions.SystemVersions;

import javax.inject.Inject;

public class SystemVersionsModelMapper extends Mapper<SystemVersionsModel, SystemVersions> {

    @Inject
    public SystemVersionsModelMapper() {
    }

    @Override
    public SystemVersions map(SystemVersionsModel model) {
        // The argument must not be null: the first getter call would throw NullPointerException,
        // and the same holds for reverseMap.
        SystemVersions versions = new SystemVersions();
        versions.setMedicinesVersion(model.getMedicinesVersion());
        versions.setDiagnosticsVersion(model.getDiagnosticsVersion());
        return versions;
    }

    @Override
    public SystemVersionsModel reverseMap(SystemVersions versions) {
        SystemVersionsModel model = new SystemVersionsModel();
        model.setMedicinesVersion(versions.getMedicinesVersion());
        model.setDiagnosticsVersion(versions.getDiagnosticsVersion());
        return model;
    }
}
