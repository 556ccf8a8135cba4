/*
 * Turns a remote SessionModel into a domain session chosen by the profile string: "MEDIC" gives a
 * session with one medic plus its consultation configuration, "SECRETARY" gives a secretary with a
 * list of medics, and any other value, null included, gives the shared invalid-session constant.
 * The medic path repeats the configuration rules of ConsultationConfigModelWrapperMapper, passing
 * the medic's uk to ConsultationConfigModelMapper as mk. Only the forward direction works;
 * reverseMap always throws.
 */
package com.norbebex.Help.data.remote.mapper;

import com.google.android.gms.common.util.CollectionUtils;
import com.norbebex.Help.data.remote.Mapper;
import com.norbebex.Help.data.remote.consultationConfig.ConsultationConfigModelMapper;
import com.norbebex.Help.data.remote.session.SessionModel;
import com.norbebex.Help.domain.model.ConsultationConfig;
import com.norbebex.Help.domain.model.EleonorSession;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class SessionModelMapper extends Mapper<SessionModel, EleonorSession> {

    /**
     * Holds an mk value set through setMk, so mapMedic sets it right before each map call.
     */
    private final ConsultationConfigModelMapper configModelMapper;

    @Inject
    public SessionModelMapper(ConsultationConfigModelMapper configModelMapper) {
        this.configModelMapper = configModelMapper;
    }

    @Override
    public EleonorSession map(SessionModel model) {

        // Comparing against the literals first means a null profile doesn't throw; it falls
        // through to the invalid session.
        final String profile = model.getProfile();

        if ("MEDIC".equals(profile)) {
            return mapMedic(model);
        } else if ("SECRETARY".equals(profile)) {
            return mapSecretary(model);
        }

        return EleonorSession.INVALID_SESSION;
    }

    @Override
    public SessionModel reverseMap(EleonorSession session) {
        // Every call fails with UnsupportedOperationException; no session is converted back to its
        // model.
        throw new UnsupportedOperationException();
    }

    private EleonorSession mapMedic(SessionModel model) {

        // The constructor takes nine booleans and then seven further values by position, so
        // argument order must match MedicImpl exactly; a missing patient list config counts as
        // next-consultation-date off rather than failing.
        final EleonorSession.MedicImpl medic = new EleonorSession.MedicImpl(
                model.isActive(),
                model.isERecipeMobileEnabled(),
                model.isUseGraphZ(),
                model.isInvoiceEnabled(),
                model.isPediatric(),
                model.isPregnantMonitor(),
                model.isSharedShedule(),
                model.isSurgeryEnabled(),
                model.getPatientListConfig() != null && model.getPatientListConfig().isNextConsultationDate(),
                model.getUk(),
                model.getInitPage(),
                model.getName(),
                model.getPlan(),
                model.getShareableUrl(),
                model.getTitle(),
                model.getTz()
        );

        final ConsultationConfig config;

        if (model.getConsultationConfig() != null) {
            // The medic's uk becomes the config's mk, both for a server config and for the default
            // one built below.
            configModelMapper.setMk(medic.getUk());

            config = configModelMapper.map(model.getConsultationConfig());
        } else {
            config = new ConsultationConfig(medic.getUk());
        }

        // Same rule as the wrapper mapper: null or empty measures become an immutable empty list,
        // otherwise a copied list.
        config.setEnabledMeasurements(!CollectionUtils.isEmpty(model.getMedicMeasures()) ?
                new ArrayList<>(model.getMedicMeasures()) : Collections.<String>emptyList());

        // TODO Map graphs?
        config.setEnabledGraphs(Collections.<String>emptyList());

        return new EleonorSession(medic, config);
    }

    /**
     * Builds a secretary session from sk, name and the medic list; this path attaches no
     * consultation configuration.
     */
    private EleonorSession mapSecretary(SessionModel model) {
        final List<EleonorSession.MedicImpl> medics;

        if (model.getMedics() == null) {
            // A null medic list becomes an immutable empty list, so callers never get null but
            // cannot add to it.
            medics = Collections.emptyList();
        } else {
            // Sized to the source list; medics keep the server's order.
            medics = new ArrayList<>(model.getMedics().size());

            for (SessionModel.MedicModel medicModel : model.getMedics()) {
                // Per-medic models carry no eRecipe, graph or next-consultation-date flags, so
                // those three are fixed to false, and the medic's mk takes the slot that uk fills
                // in mapMedic.
                final EleonorSession.MedicImpl medic = new EleonorSession.MedicImpl(
                        medicModel.isActive(),
                        false,
                        false,
                        medicModel.isInvoiceEnabled(),
                        medicModel.isPediatric(),
                        medicModel.isPregnantMonitor(),
                        medicModel.isSharedShedule(),
                        medicModel.isSurgeryEnabled(),
                        false,
                        medicModel.getMk(),
                        medicModel.getInitPage(),
                        medicModel.getName(),
                        medicModel.getPlan(),
                        medicModel.getShareableUrl(),
                        medicModel.getTitle(),
                        medicModel.getTz()
                );

                medics.add(medic);
            }
        }

        final EleonorSession.SecretaryImpl secretary = new EleonorSession.SecretaryImpl(
                model.getSk(),
                model.getName(),
                medics
        );

        return new EleonorSession(secretary);
    }
}
