/*
 * Only reverseMap is implemented: it copies message, uk, plan, the pediatric and surgery flags,
 * and key from a RegisterResponse into a new RegisterDomain.
 */
package com.norbebex.Help.data.repository.mapper;

import com.norbebex.Help.data.model.RegisterResponse;
import com.norbebex.Help.data.remote.Mapper;
import com.norbebex.Help.domain.model.RegisterDomain;

public class RegisterToRegisterEntityMaper extends Mapper<RegisterDomain, RegisterResponse> {
    @Override
    public RegisterResponse map(RegisterDomain value) {
        // Conversion from domain to response is not supported, and any call throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public RegisterDomain reverseMap(RegisterResponse value) {
        RegisterDomain registerDomain = new RegisterDomain();
        registerDomain.setMessage(value.getMessage());
        registerDomain.setUk(value.getUk());
        registerDomain.setPlan(value.getPlan());
        // Boolean flags are read through the is-style getters and written to the matching setters.
        registerDomain.setPediatric(value.isPediatric());
        registerDomain.setSurgeryEnabled(value.isSurgeryEnabled());
        registerDomain.setKey(value.getKey());
        return registerDomain;
    }
}
