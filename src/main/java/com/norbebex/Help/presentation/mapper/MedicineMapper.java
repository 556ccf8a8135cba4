/*
 * Turns a domain Medicine into a MedicinePresentation by copying its pharmaceutical form,
 * laboratory, name, presentation and substance; the opposite direction is not supported.
 */
package com.norbebex.Help.presentation.mapper;

import com.norbebex.Help.data.remote.Mapper;
import com.norbebex.Help.domain.model.Medicine;
import com.norbebex.Help.presentation.entity.MedicinePresentation;

import javax.inject.Inject;

public class MedicineMapper extends Mapper<Medicine, MedicinePresentation> {

    @Inject
    public MedicineMapper() {
    }

    @Override
    public MedicinePresentation map(Medicine value) {
        MedicinePresentation m = new MedicinePresentation();

        // There is no null check, so value must be non-null or this first getter throws
        // NullPointerException.
        m.setFormaFarmaceutica(value.getFormaFarmaceutica());
        m.setLaboratorio(value.getLaboratorio());
        m.setMedicamento(value.getMedicamento());
        m.setPresentacion(value.getPresentacion());
        m.setSustancia(value.getSustancia());

        return m;
    }

    @Override
    public Medicine reverseMap(MedicinePresentation value) {
        // Callers may only use map, since this always throws.
        throw new UnsupportedOperationException("method reverseMap not implemented");
    }
}
