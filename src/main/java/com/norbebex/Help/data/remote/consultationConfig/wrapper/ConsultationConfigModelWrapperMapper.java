/*
 * Converts the wrapper into a domain ConsultationConfig and back, handing the nested configuration
 * to ConsultationConfigModelMapper. The mk set on this mapper is passed to that delegate before
 * each nested map, or to the ConsultationConfig constructor when the wrapper has no nested config,
 * so setMk should be called before map.
 */
package com.norbebex.Help.data.remote.consultationConfig.wrapper;

import com.google.android.gms.common.util.CollectionUtils;
import com.norbebex.Help.data.remote.Mapper;
import com.norbebex.Help.data.remote.consultationConfig.ConsultationConfigModelMapper;
import com.norbebex.Help.domain.model.ConsultationConfig;

import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

public class ConsultationConfigModelWrapperMapper extends Mapper<ConsultationConfigModelWrapper, ConsultationConfig> {

    private final ConsultationConfigModelMapper configModelMapper;

    // TODO Will this field be always set in the future?
    private String mk;

    @Inject
    public ConsultationConfigModelWrapperMapper(ConsultationConfigModelMapper configModelMapper) {
        this.configModelMapper = configModelMapper;
    }

    public void setMk(String mk) {
        this.mk = mk;
    }

    @Override
    public ConsultationConfig map(ConsultationConfigModelWrapper model) {
        final ConsultationConfig config;

        if (model.getConsultationConfig() != null) {
            // The delegate keeps mk as its own state, so it is set right before map for the result
            // to carry this mapper's mk.
            configModelMapper.setMk(mk);
            config = configModelMapper.map(model.getConsultationConfig());
        } else {
            config = new ConsultationConfig(mk);
        }

        // A null or empty measures list becomes an immutable empty list; otherwise a copy is
        // stored, so later changes to the wrapper's list don't reach the config.
        config.setEnabledMeasurements(!CollectionUtils.isEmpty(model.getMedicMeasures()) ?
                new ArrayList<>(model.getMedicMeasures()) : Collections.<String>emptyList());

        // TODO Map graphs?
        config.setEnabledGraphs(Collections.<String>emptyList());
        return config;
    }

    @Override
    public ConsultationConfigModelWrapper reverseMap(ConsultationConfig consultationConfig) {
        final ConsultationConfigModelWrapper model = new ConsultationConfigModelWrapper();

        // A null config gives a wrapper with both fields null instead of an exception, and
        // measures also stay null when the config has none.
        if (consultationConfig != null) {
            model.setConsultationConfig(configModelMapper.reverseMap(consultationConfig));

            if (consultationConfig.getEnabledMeasurements() != null) {
                model.setMedicMeasures(new ArrayList<>(consultationConfig.getEnabledMeasurements()));
            }
        }

        return model;
    }

}
