/*
 * Converts only from the domain registration result to its presentation form, copying message, uk,
 * plan, pediatric flag, surgery flag and key; the presentation-to-domain direction always throws
 * UnsupportedOperationException.
 */
package com.norbebex.Help.presentation.mapper;

import com.norbebex.Help.data.remote.Mapper;
import com.norbebex.Help.domain.model.RegisterDomain;
import com.norbebex.Help.presentation.entity.RegisterPresentation;

public class RegisterMapper extends Mapper<RegisterPresentation, RegisterDomain> {

    @Override
    public RegisterDomain map(RegisterPresentation value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public RegisterPresentation reverseMap(RegisterDomain value) {
        RegisterPresentation p = new RegisterPresentation();

        // value must be non-null, as nothing guards the first getter.
        p.setMessage(value.getMessage());
        p.setUk(value.getUk());
        p.setPlan(value.getPlan());
        p.setPediatric(value.isPediatric());
        p.setSurgeryEnabled(value.isSurgeryEnabled());
        p.setKey(value.getKey());

        return p;
    }
}
