/*
 * Drives the consultation edit screens: it loads an existing consultation or, for a new one, the
 * patient's record, and it serves the search dialogs for medicines, prescriptions and
 * laboratories. It also keeps the consultation's treatment list and attached files, and it saves
 * the consultation and then its files. initialize starts asynchronous loads, and which loads run
 * depends on the extra view interfaces the bound view implements. The subscribers write results
 * back into shared fields: remoteId, remoteKey, tmpMobileId, relatedFiles and the search result
 * lists. Saving posts the consultation first, and only when it comes back are the files posted,
 * under the consultation's remote id or mobile id. A prescription preview needs a remote id, so it
 * saves first when none is known yet.
 */
package com.norbebex.Help.presentation.view.presenter;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;

import com.norbebex.Help.data.model.EleonorFile;
import com.norbebex.Help.data.remote.Mapper;
import com.norbebex.Help.data.repository.systemVersions.SystemVersions;
import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.domain.model.ConsultationConfig;
import com.norbebex.Help.domain.model.Diagnostic;
import com.norbebex.Help.domain.model.Medicine;
import com.norbebex.Help.domain.model.Treatment;
import com.norbebex.Help.domain.model.consultation.Consultation;
import com.norbebex.Help.domain.model.patientExpedient.PatientExpedient;
import com.norbebex.Help.domain.model.prescriptionTemplate.PrescriptionTemplate;
import com.norbebex.Help.domain.patient.model.Patient;
import com.norbebex.Help.domain.patient.model.PatientRelation;
import com.norbebex.Help.domain.usecase.DownloadFile;
import com.norbebex.Help.domain.usecase.GetFilesLocal;
import com.norbebex.Help.domain.usecase.GetFilesRemote;
import com.norbebex.Help.domain.usecase.GetMedicineByName;
import com.norbebex.Help.domain.usecase.GetPatient;
import com.norbebex.Help.domain.usecase.PostFilesLocal;
import com.norbebex.Help.domain.usecase.PostSharingSendMessage;
import com.norbebex.Help.domain.usecase.consultation.GetConsultation;
import com.norbebex.Help.domain.usecase.consultation.PostConsultation;
import com.norbebex.Help.domain.usecase.consultationConfig.GetConsultationConfig;
import com.norbebex.Help.domain.usecase.patientExpedient.GetPatientExpedient;
import com.norbebex.Help.domain.usecase.prescriptionTemplate.GetPrescriptionTemplates;
import com.norbebex.Help.domain.usecase.systemVersions.GetSystemVersions;
import com.norbebex.Help.presentation.adapter.SearchResultAdapter;
import com.norbebex.Help.presentation.adapter.Surgery.Edit.FileAdapterSurgery;
import com.norbebex.Help.presentation.entity.MedicinePresentation;
import com.norbebex.Help.presentation.entity.consultation.ConsultationPresentation;
import com.norbebex.Help.presentation.entity.consultation.TreatmentPresentation;
import com.norbebex.Help.presentation.util.DateScheduleUtils;
import com.norbebex.Help.presentation.util.PreferenceUtils;
import com.norbebex.Help.presentation.util.Utils;

import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.subscribers.DisposableSubscriber;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import org.joda.time.DateTime;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Declared a singleton, so one instance and its fields outlive a single screen. initialize resets
 * the ids, the treatment list, the download record and the file lists before each use, but the
 * search result lists and bound adapters survive until clearResults or unbind.
 */
@Singleton
public class ConsultationEditPresenter extends Presenter<ConsultationEditPresenter.View>
        implements SearchResultAdapter.SearchProvider, FileAdapterSurgery.EleonorFileProvider {


    private static final String TAG = "ConsultationEditPresenter";
    private final AppAnalytics appAnalytics;
    private final GetMedicineByName<MedicinePresentation> getMedicineByName;
    private final PostConsultation postConsultation;
    private final PostFilesLocal postFilesLocal;
    private final GetConsultation getConsultation;
    private final GetFilesLocal getFilesLocal;
    private final GetFilesRemote getFilesRemote;
    private final DownloadFile downloadFile;
    private final PostSharingSendMessage postSharingSendMessage;
    private final GetPatientExpedient getPatientExpedient;
    private final GetPatient getPatient;
    private final GetConsultationConfig getConsultationConfig;
    private final GetPrescriptionTemplates getPrescriptionTemplates;
    private final GetSystemVersions getSystemVersions;
    /**
     * Adapters for the search dialogs, keyed by the hash code of the dialog id string and filled
     * by bindAdapter. filterByQuery and clearResults look adapters up here to notify them after
     * the result lists change.
     */
    private SparseArray<SearchResultAdapter> searchAdapters;
    /**
     * Treatments of the consultation on screen. initialize nulls it and getEventTreatments
     * recreates it lazily, so callers must go through that getter.
     */
    private List<TreatmentPresentation> eventTreatments;
    /**
     * The live list handed to the medicine dialog by getResults. It is cleared and refilled in
     * place, never replaced, so an adapter bound to it sees every search.
     */
    private List<MedicinePresentation> medicinesResults;
    /**
     * Filtered prescription texts. It is set to null by clearResults so the next getResults
     * reseeds it from the view's defaults.
     */
    private List<String> prescriptionsResults;
    /**
     * Filtered laboratory names, with the same null-and-reseed cycle as the prescription list.
     */
    private List<String> laboratoriesResults;
    /**
     * Files attached to the consultation. addRelatedFile appends to it, while GetFilesSubscriber
     * replaces it with a new sorted list after a load.
     */
    private List<EleonorFile> relatedFiles;
    /**
     * Files the user removed. They stay here, still on disk, until saveRelatedFiles posts them as
     * deletions and clears the list.
     */
    private List<EleonorFile> deletedFiles;
    /**
     * Mobile ids of files already handed to the download use case. Each id is downloaded at most
     * once between two calls to initialize.
     */
    private List<String> downloadedFiles;
    /**
     * Room list parsed from preferences. It is null when the stored text is not a valid JSON
     * array.
     */
    private JSONArray roomList;
    /**
     * Server id of the consultation, set when a loaded or saved consultation carries one. When it
     * is non-null, previewPrescription builds the preview straight away instead of saving first.
     */
    private Long remoteId;
    private String remoteKey;
    /**
     * Mobile id of the consultation being edited. It comes from the view for an existing
     * consultation and is generated at the first save of a new one; later saves reuse it, and
     * removeAllRelatedFiles deletes nothing while it is set.
     */
    private String tmpMobileId;

    @Inject
    public ConsultationEditPresenter(
            GetMedicineByName<MedicinePresentation> getMedicineByName,
            PreferenceUtils preferences,
            AppAnalytics appAnalytics,
            PostConsultation postConsultation,
            PostFilesLocal postFilesLocal,
            GetConsultation getConsultation,
            GetFilesLocal getFilesLocal,
            GetFilesRemote getFilesRemote,
            DownloadFile downloadFile,
            PostSharingSendMessage postSharingSendMessage,
            GetPatientExpedient getPatientExpedient,
            GetPatient getPatient,
            GetConsultationConfig getConsultationConfig,
            GetPrescriptionTemplates getPrescriptionTemplates,
            GetSystemVersions getSystemVersions) {

        // The base presenter keeps the preferences, and every method below reads them as
        // mPreferences.
        super(preferences);
        this.appAnalytics = appAnalytics;
        this.getMedicineByName = getMedicineByName;
        this.postConsultation = postConsultation;
        this.postFilesLocal = postFilesLocal;
        this.getConsultation = getConsultation;
        this.getFilesLocal = getFilesLocal;
        this.getFilesRemote = getFilesRemote;
        this.downloadFile = downloadFile;
        this.postSharingSendMessage = postSharingSendMessage;
        this.getPatientExpedient = getPatientExpedient;
        this.getPatient = getPatient;
        this.getConsultationConfig = getConsultationConfig;
        this.getPrescriptionTemplates = getPrescriptionTemplates;
        this.getSystemVersions = getSystemVersions;
    }

    @Override
    protected void initialize() {
        // inicializar la lista de roomlist
        try {
            // Any failure to read or parse the stored rooms leaves roomList null, and that null is
            // still passed to the view at the end of initialize.
            roomList = new JSONArray(mPreferences.getRooms(""));
        } catch (Exception ex) {
            roomList = null;
        }

        // el mobileid se usa como temporal en caso de que sea una consulta nueva
        tmpMobileId = null;

        // asignar los id remotos en null
        remoteKey = null;
        remoteId = null;

        // limpiar la lista de archivos ya descargados
        downloadedFiles = null;

        // limpiar la lista de tratamientos de la consulta actual
        eventTreatments = null;

        // Both values are read once and passed to each use case started below.
        String mk = mPreferences.getMk("");
        String smk = mPreferences.getSmk("");

        View view = getView();

        // A non-null mobile id means an existing consultation. GetConsultationSubscriber then
        // stores its remote id and key and starts loading its files.
        if (view != null && view.getMobileConsultationId() != null) {
            tmpMobileId = view.getMobileConsultationId();
            getConsultation.setMobileId(tmpMobileId);
            getConsultation.execute(new GetConsultationSubscriber(this));
        }

        // The stored medicines version defaults to 0, and DbVersionSubscriber compares it with the
        // server's. For example, stored 1.5 and server 2.0 shows the download dialog for 2.0,
        // while equal versions show nothing.
        if (view instanceof MedicineDownloadView) {
            float currentVer = mPreferences.getMedicinesVersion(0f);
            getSystemVersions.execute(new DbVersionSubscriber((MedicineDownloadView) view, currentVer));
        }

        // Visit, urgency and mobile consultation views take this branch. Surgery and web
        // consultation views do not.
        if (view instanceof TreatmentHolder) {
            // si la consulta es nueva se debe consultar el expediente para recuperar sus datos
            if (tmpMobileId == null) {
                // obtener el expediente
                getPatientExpedient.setPk(view.getPk());
                getPatientExpedient.setMk(mk);
                // The expedient is fetched only while tmpMobileId is still null, that is, for a
                // new consultation. GetExpedientSubscriber uses its treatments and diagnostics to
                // prefill the view.
                getPatientExpedient.execute(new GetExpedientSubscriber(this));
            }

            // obtener el paciente
            getPatient.setPk(view.getPk());
            // The patient is requested with the just-local flag set. GetPatientSubscriber uses the
            // result only to choose a mail address for sharing.
            getPatient.setJustLocal(true);
            getPatient.setMk(mk);
            getPatient.setSmk(smk);
            getPatient.execute(new GetPatientSubscriber(this));
        }

        // si es una consulta customizable
        if (view instanceof CustomizableConsultationView) {
            // Only mobile consultation views implement the customizable interface, so they alone
            // receive the consultation configuration.
            getConsultationConfig
                    .setMk(mk)
                    .setJustLocal(true)
                    .execute(new GetConsultationConfigSubscriber());
        }

        if (view instanceof MobileConsultationView) {
            // The prescription templates reach the view through onPrescriptionTemplatesLoaded, and
            // on failure an empty list is sent instead.
            getPrescriptionTemplates
                    .setMk(mk)
                    .execute(new GetPrescriptionTemplatesSubscriber());
        }

        // Files left from a previous screen are emptied in place. The same list object is kept, so
        // anything that got it from getFiles now sees it empty.
        if (relatedFiles != null) {
            relatedFiles.clear();
        }

        if (deletedFiles != null) {
            deletedFiles.clear();
        }

        view.setRoomList(roomList);
    }

    /**
     * Returns the live list for a dialog, so later changes made by filterByQuery reach the same
     * object. Any other dialog id, or a view without the needed interface, gets a fresh, untracked
     * empty list.
     */
    @Override
    public List<?> getResults(String dialogId) {

        if (getView() != null) {
            switch (dialogId) {
                case TreatmentHolder.ID_DIALOG_MEDICINE:
                    if (medicinesResults == null) {
                        medicinesResults = new ArrayList<>();
                    }
                    return medicinesResults;
                case TreatmentHolder.ID_DIALOG_PRESCRIPTION:
                    if (getView() instanceof MobileConsultationView) {
                        if (prescriptionsResults == null) {
                            // The first request after a reset seeds the list with a copy of all
                            // the view's default prescriptions, so the dialog opens showing every
                            // option.
                            List<String> items = ((MobileConsultationView) getView()).getDefaultPrescriptions();
                            prescriptionsResults = new ArrayList<>(items);
                        }

                        return prescriptionsResults;
                    }
                    break;
                case MobileConsultationView.ID_DIALOG_LABORATORIES:
                    if (getView() instanceof MobileConsultationView) {

                        if (laboratoriesResults == null) {
                            // The laboratory list is seeded from the view's defaults in the same
                            // way as prescriptions.
                            List<String> items = ((MobileConsultationView) getView()).getDefaultLaboratories();
                            laboratoriesResults = new ArrayList<>(items);
                        }

                        return laboratoriesResults;
                    }
                    break;
            }
        }

        return new ArrayList<>();
    }

    @Override
    public void bindAdapter(String dialogId, SearchResultAdapter adapter) {

        if (searchAdapters == null) {
            searchAdapters = new SparseArray<>();
        }
        // append replaces the adapter when the key is already present, so binding a dialog twice
        // keeps only the newest adapter.
        searchAdapters.append(dialogId.hashCode(), adapter);
    }

    @Override
    public void clearResults(String dialogId) {

        try {
            boolean notify = false;

            // The medicine list is emptied in place and its adapter is notified. The prescription
            // and laboratory lists are only dropped to null, with no notification, and getResults
            // reseeds them later.
            switch (dialogId) {
                case TreatmentHolder.ID_DIALOG_MEDICINE:
                    if (medicinesResults != null) {
                        medicinesResults.clear();
                        notify = true;
                    }
                    break;
                case TreatmentHolder.ID_DIALOG_PRESCRIPTION:
                    prescriptionsResults = null;
                    break;
                case MobileConsultationView.ID_DIALOG_LABORATORIES:
                    laboratoriesResults = null;
                    break;
            }

            if (notify) {
                // The adapter is fetched by the same hash-code key that bindAdapter stored it
                // under.
                SearchResultAdapter adapter = searchAdapters.get(dialogId.hashCode());
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        } catch (UnsupportedOperationException ex) {
            Timber.e(ex, "clearResults: ");
        }
    }

    @Override
    public void filterByQuery(String dialogId, String query) {
        // Queries with fewer than three characters after trimming are ignored and the lists stay
        // as they were. For example, " ab " trims to "ab", which is length 2, so nothing happens.
        if (query.trim().length() < 3) {
            return;
        }
        switch (dialogId) {
            case TreatmentHolder.ID_DIALOG_MEDICINE:
                if (medicinesResults == null) {
                    medicinesResults = new ArrayList<>();
                }


                // A new mapper is set on every search. It copies five fields of each found
                // medicine into its presentation form, and reverse mapping is not supported.
                getMedicineByName.setMapper(new Mapper<Medicine, MedicinePresentation>() {

                    @Override
                    public Medicine reverseMap(MedicinePresentation value) {
                        throw new UnsupportedOperationException("method reverseMap not implemented");
                    }

                    @Override
                    public MedicinePresentation map(Medicine value) {
                        MedicinePresentation medicine = new MedicinePresentation();
                        medicine.setFormaFarmaceutica(value.getFormaFarmaceutica());
                        medicine.setLaboratorio(value.getLaboratorio());
                        medicine.setMedicamento(value.getMedicamento());
                        medicine.setPresentacion(value.getPresentacion());
                        medicine.setSustancia(value.getSustancia());
                        return medicine;
                    }
                });

                getMedicineByName.setQuery(query);
                // SearchResultsSubscriber receives the presenter's own list, so it refills
                // medicinesResults in place and notifies the adapter bound to this dialog.
                getMedicineByName.execute(new SearchResultsSubscriber(medicinesResults, searchAdapters.get(dialogId.hashCode())));
                break;
            case TreatmentHolder.ID_DIALOG_PRESCRIPTION:
                if (getView() instanceof MobileConsultationView) {

                    List<String> defaultPrescriptions = ((MobileConsultationView) getView()).getDefaultPrescriptions();
                    if (prescriptionsResults == null) {
                        prescriptionsResults = new ArrayList<>();
                    }
                    // The list is rebuilt from the full defaults on every query with a
                    // case-insensitive substring match. For example, the query "tab" keeps
                    // "Tableta" and drops "Jarabe".
                    prescriptionsResults.clear();

                    for (String prescription : defaultPrescriptions) {
                        if (prescription.toLowerCase().contains(query.toLowerCase())) {
                            prescriptionsResults.add(prescription);
                        }
                    }

                    SearchResultAdapter adapter = searchAdapters.get(dialogId.hashCode());
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
            case MobileConsultationView.ID_DIALOG_LABORATORIES:
                if (getView() instanceof MobileConsultationView) {

                    List<String> defaultLaboratories = ((MobileConsultationView) getView()).getDefaultLaboratories();
                    if (laboratoriesResults == null) {
                        laboratoriesResults = new ArrayList<>();
                    }
                    // Laboratories are filtered the same way as prescriptions.
                    laboratoriesResults.clear();

                    for (String laboratory : defaultLaboratories) {
                        if (laboratory.toLowerCase().contains(query.toLowerCase())) {
                            laboratoriesResults.add(laboratory);
                        }
                    }

                    SearchResultAdapter adapter = searchAdapters.get(dialogId.hashCode());
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
        }
    }

    /**
     * Created lazily and returned as the same object, which addRelatedFile, getSuggestedFileName
     * and the file adapter all share.
     */
    @Override
    public List<EleonorFile> getFiles() {

        if (relatedFiles == null) {
            relatedFiles = new ArrayList<>();
        }
        return relatedFiles;
    }

    @Override
    public String saveFile(Drawable drawable, File fileTarget) {

        // The cast requires a BitmapDrawable, and any other drawable throws ClassCastException
        // here. The bitmap is written as PNG, which is lossless, so the quality value of 90 has no
        // effect on the output.
        BitmapDrawable bimage = (BitmapDrawable) drawable;
        Bitmap bitmap = bimage.getBitmap();
        FileOutputStream fos;

        try {
            fos = new FileOutputStream(fileTarget);
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
            fos.close();
            // The absolute path is returned on success, and null is returned when opening or
            // closing the file fails.
            return fileTarget.getAbsolutePath();
        } catch (IOException ex) {
            Timber.e(ex, "saveFile: ");
        }

        return null;
    }

    @Override
    public void saveEleonorFile(EleonorFile file) {
        if (relatedFiles != null) {
            // The entry is matched by equals and replaced in place. Nothing happens when the list
            // does not exist yet or has no matching entry.
            int index = relatedFiles.indexOf(file);
            if (index >= 0) {
                relatedFiles.set(index, file);
            }
        }
    }

    /**
     * Every call gives the file a new random mobile id. The title is filled only when it is
     * missing or empty, and the action is set to UPLOAD with the current time.
     */
    public void addRelatedFile(EleonorFile file, Patient patientPresentation) {

        file.setMobileId(UUID.randomUUID().toString());

        if (file.getTitle() == null || file.getTitle().isEmpty()) {
            file.setTitle(getSuggestedFileName(patientPresentation));
        }

        file.setAction("UPLOAD");
        file.setDate(DateTime.now().getMillis());
        file.setOuid(patientPresentation.getOuid());
        file.setPk(patientPresentation.getKey());

        // The type follows the view's interface in this order. A web consultation view leaves the
        // type unset.
        if (getView() instanceof MobileConsultationView) {
            file.setType("MOBILE_CONSULTATION");
        } else if (getView() instanceof UrgencyView) {
            file.setType("URGENCY");
        } else if (getView() instanceof VisitView) {
            file.setType("VISIT");
        } else if (getView() instanceof SurgeryView) {
            file.setType("SURGERY");
        }

        getFiles().add(file);

        // The list is kept sorted by title, ignoring case, after each addition.
        Collections.sort(getFiles(), this::sortEleonorFiles);
    }

    public String getSuggestedFileName(Patient patientPresentation) {
        // The number is the file count before the new file is added, plus one. For example, with
        // two files attached the name ends in "-3", after the patient's initials and the date
        // formatted by DateScheduleUtils.
        return patientPresentation.getInitials() + "-" + DateScheduleUtils.getHipheFormattedDate() + "-" + (getFiles().size() + 1);
    }

    public void removeRelatedFile(EleonorFile file) {
        // The file moves to deletedFiles and its disk copy stays until saveRelatedFiles runs.
        relatedFiles.remove(file);

        if (deletedFiles == null) {
            deletedFiles = new ArrayList<>();
        }

        deletedFiles.add(file);
    }

    public void removeAllRelatedFiles() {
        // This runs only while tmpMobileId is null, so it does nothing once the consultation has
        // been loaded or saved once. It also needs relatedFiles to have entries; the removed files
        // are then merged in, and the disk copies of all of them are deleted.
        if (tmpMobileId == null) {
            if (relatedFiles != null && !relatedFiles.isEmpty()) {
                if (deletedFiles != null && !deletedFiles.isEmpty()) {
                    relatedFiles.addAll(deletedFiles);
                }

                Timber.d("removeAllRelatedFiles: eliminando [" + relatedFiles.size() + "] archivos del disco");
                for (EleonorFile file : relatedFiles) {
                    // A path that does not exist or cannot be deleted is skipped without error.
                    File mFile = new File(file.getPath());
                    if (mFile.exists() && mFile.delete()) {
                        Timber.d("removeAllRelatedFiles: archivo [" + file.getMobileId() + "] eliminado");
                    }
                }
            }
        }
    }

    public void saveConsultation(ConsultationPresentation consultationPresentation) {

        // guardar la consulta
        saveConsultationWithCallBack(consultationPresentation, new SaveConsultationSubscriber(this));
    }

    public boolean isErecipeEnabled() {
        // Defaults to false when the preference was never stored.
        return mPreferences.iseRecipeEnabled(false);
    }

    public List<TreatmentPresentation> getEventTreatments() {
        // Lazily recreated after initialize sets it to null.
        if (eventTreatments == null) {
            eventTreatments = new ArrayList<>();
        }
        return eventTreatments;
    }

    public void addTreatment(MedicinePresentation medicine) {

        // When an existing treatment already contains this medicine, that treatment is re-added,
        // which replaces it at its current index. Otherwise a new treatment is built around the
        // medicine.
        for (TreatmentPresentation treatment : getEventTreatments()) {
            if (treatment.contains(medicine)) {
                addTreatment(treatment);
                return;
            }
        }

        TreatmentPresentation treatment = new TreatmentPresentation(medicine);

        addTreatment(treatment);
    }

    public void addTreatment(Treatment treatment) {

        // Views without treatments, namely surgery and web consultation views, are ignored.
        if (!(getView() instanceof TreatmentHolder)) {
            return;
        }

        TreatmentPresentation treatmentP;

        if (treatment instanceof TreatmentPresentation) {
            treatmentP = (TreatmentPresentation) treatment;
        } else {
            // Plain treatments, such as those shown from an expedient, are wrapped so the list
            // holds only presentation objects.
            treatmentP = new TreatmentPresentation(treatment);
        }

        TreatmentHolder view = (TreatmentHolder) getView();

        List<TreatmentPresentation> treatments = getEventTreatments();

        // An equal treatment is replaced in place and keeps its index. A new one is appended. For
        // example, with two treatments in the list a new one gets index 2, and the view is told
        // that index.
        int index = treatments.indexOf(treatmentP);

        if (index >= 0) {
            treatments.set(index, treatmentP);
        } else {
            treatments.add(treatmentP);
            index = treatments.size() - 1;
        }

        view.onTreatmentAdded(index, treatmentP);
    }

    public void removeTreatment(TreatmentPresentation presentation) {

        if (!(getView() instanceof TreatmentHolder)) {
            return;
        }

        TreatmentHolder view = (TreatmentHolder) getView();

        List<TreatmentPresentation> treatments = getEventTreatments();

        int index = treatments.indexOf(presentation);

        // A treatment not in the list gives index -1, and then neither the list nor the view
        // changes.
        if (index >= 0 && index < treatments.size()) {
            treatments.remove(index);
            view.onTreatmentRemoved(index);
        }
    }

    public void removeTreatments() {

        // The loop walks a copy because removeTreatment shrinks the live list. Each entry is at
        // the front when its turn comes, so the view receives onTreatmentRemoved(0) once per
        // treatment.
        for (TreatmentPresentation presentation : new ArrayList<>(getEventTreatments())) {
            removeTreatment(presentation);
        }
    }

    public void previewPrescription(ConsultationPresentation consultationPresentation) {

        View view = getView();

        if (view == null) {
            return;
        }

        // The loading indicator is hidden by buildPrescriptionPreviewUrl on success, or by
        // onSaveConsultationForPreviewFailed on failure.
        view.showLoading();

        if (remoteId == null) {
            // Without a remote id, the consultation is saved first.
            // SaveConsultationForPreviewSubscriber then stores the new ids and builds the URL when
            // the save completes.
            saveConsultationWithCallBack(consultationPresentation, new SaveConsultationForPreviewSubscriber());
        } else {
            buildPrescriptionPreviewUrl(remoteId);
        }
    }

    private void getRelatedFiles(String consultationId) {
        if (getView() != null) {
            // Web consultations load no files.
            if (getView() instanceof WebConsultationView) {
                return;
            }
            getFilesLocal.setRk(consultationId);
            // The local load goes through GetFilesSubscriber, which replaces relatedFiles and
            // tells the view. saveConsultationWithCallBack disposes this use case before posting.
            getFilesLocal.execute(new GetFilesSubscriber(this));

            getFilesRemote.setMk(mPreferences.getMk(""));
            getFilesRemote.setPk(getView().getPk());
            getFilesRemote.setRk(consultationId);
            // The remote request carries the same per-view type that addRelatedFile assigns.
            if (getView() instanceof MobileConsultationView) {
                getFilesRemote.setType("MOBILE_CONSULTATION");
            } else if (getView() instanceof UrgencyView) {
                getFilesRemote.setType("URGENCY");
            } else if (getView() instanceof VisitView) {
                getFilesRemote.setType("VISIT");
            } else if (getView() instanceof SurgeryView) {
                getFilesRemote.setType("SURGERY");
            }

            getFilesRemote.execute(new DisposableSingleObserver<List<EleonorFile>>() {

                @Override
                public void onSuccess(List<EleonorFile> eleonorFiles) {
                    getFilesRemote.dispose();
                }

                @Override
                public void onError(Throwable e) {
                    Timber.e(e, "onError: ");
                }
            });
        }
    }

    /**
     * Deleted files are marked DELETE and flagged as deleted and updated. Their copies on disk are
     * removed, and then they are added to a copy of relatedFiles, so one local post carries both kept
     * and deleted files without them reappearing in relatedFiles.
     */
    private void saveRelatedFiles(String consultationId) {
        // The files are stored under consultationId, which SaveConsultationSubscriber passes as
        // the remote id in text form or, when there is none yet, the mobile id. This matches the
        // key that GetConsultationSubscriber uses to load them back.
        Timber.d("saveRelatedFiles() guardar archivos a la consulta con mobileId = [" + consultationId + "]");

        List<EleonorFile> filesToSave = new ArrayList<>(relatedFiles);

        if (deletedFiles != null && !deletedFiles.isEmpty()) {

            for (EleonorFile file : deletedFiles) {
                file.setAction("DELETE");
                file.setDeleted(true);
                file.setUpdate(true);

                File mFile = new File(file.getPath());
                if (mFile.exists() && mFile.delete()) {
                    Timber.d("saveRelatedFiles: archivo [" + file.getMobileId() + "] eliminado del disco");
                }
            }

            filesToSave.addAll(deletedFiles);
            deletedFiles.clear();
        }

        // Every file, kept or deleted, is bound to this consultation before the post.
        for (EleonorFile file : filesToSave) {
            file.setRk(consultationId);
        }

        Timber.d("saveRelatedFiles: preparandose para guardar [" + filesToSave.size() + "] archivos");

        postFilesLocal.setFiles(filesToSave);
        // SaveFilesSubscriber tells the view whether the whole save succeeded, so the view learns
        // the result only after the files are posted.
        postFilesLocal.execute(new SaveFilesSubscriber(this));
    }

    private void downloadRemoteFile(EleonorFile file) {

        if (getView() == null) {
            return;
        }

        // Files without a serving URL cannot be fetched and are skipped.
        if (file.getServingUrl() == null || file.getServingUrl().isEmpty()) {
            Timber.d("downloadRemoteFile: el archivo [" + file.getMobileId() + "] no tiene una url de descarga");
            return;
        }

        // The view chooses the destination by file format. A null destination skips the download.
        File targetFile = getView().getTempFile(file.getFormat());

        if (targetFile == null) {
            return;
        }

        if (downloadedFiles == null) {
            downloadedFiles = new ArrayList<>(10);
        }

        // The id is recorded right after the request starts, not when it finishes. A failed
        // download is therefore not retried until initialize clears the record.
        if (downloadedFiles.indexOf(file.getMobileId()) == -1) {
            Timber.d("downloadRemoteFile: intentando descargar el archivo [" + file.getMobileId() + "]");
            downloadFile.setFileToDownload(file);
            downloadFile.setFileDestination(targetFile);

            downloadFile.execute(new DownloadSubscriber());
            downloadedFiles.add(file.getMobileId());
        }
    }

    private int sortEleonorFiles(EleonorFile file1, EleonorFile file2) {
        if (file1 != null && file2 != null) {
            // Titles are compared in lower case, so "b.png" sorts before "C.png". A null entry
            // compares equal to anything.
            return file1.getTitle().toLowerCase().compareTo(file2.getTitle().toLowerCase());
        } else {
            return 0;
        }
    }

    private void saveConsultationWithCallBack(ConsultationPresentation consultationPresentation,
                                              DisposableSubscriber<Consultation> subscriber) {
        Timber.d("saveConsultation: preparandose para guardar la consulta");

        // asignar si es null el mobileId
        // esto sucede si la la consulta es nueva
        if (consultationPresentation.getMobileId() == null) {
            // A new consultation gets one random id, kept in tmpMobileId. For example, the first
            // save generates the id and a second save, or a save made for preview, reuses it, so
            // both refer to the same consultation.
            if (tmpMobileId == null) {
                tmpMobileId = UUID.randomUUID().toString();
            }

            Timber.d("saveConsultation: mobileId asignado = [" + tmpMobileId + "]");
            consultationPresentation.setMobileId(tmpMobileId);
        }

        if (consultationPresentation.getMk() == null) {
            consultationPresentation.setMk(mPreferences.getMk(""));
        }

        // Null ids and keys mark a consultation the server has not stored yet. Loads and saves
        // that return ids fill these for later saves.
        consultationPresentation.setId(remoteId);
        consultationPresentation.setKey(remoteKey);

        // cancelar la tarea de obtener los archivos locales
        getFilesLocal.dispose();

        // The use case is configured and started on a new plain thread rather than on the
        // caller's.
        new Thread(() -> {
            // guardar la consulta
            postConsultation.setConsultation(consultationPresentation);
            postConsultation.execute(subscriber);
        }).start();
    }

    private void buildPrescriptionPreviewUrl(Long consultationId) {

        View view = getView();

        if (view == null) {
            return;
        }

        // Only views that can preview prescriptions get a URL. Surgery and web consultation views
        // stop here.
        if (!(view instanceof PrescriptionPreviewer)) {
            return;
        }

        PrescriptionPreviewer previewer = (PrescriptionPreviewer) getView();
        StringBuilder urlBuilder = new StringBuilder("https://erecipe.example/erecipe/pdf?eid=");
        // The query carries the consultation id and "r=false", then a type that depends on the
        // view. For example, id 42 on a mobile consultation view gives
        // "eid=42&r=false&type=MobileConsultation".
        urlBuilder.append(consultationId).append("&r=false");

        // The mobile consultation check comes first. Any other previewer type is logged and no
        // preview is shown.
        if (previewer instanceof MobileConsultationView) {
            urlBuilder.append("&type=MobileConsultation");
        } else if (previewer instanceof VisitView) {
            urlBuilder.append("&type=Visit");
        } else if (previewer instanceof UrgencyView) {
            urlBuilder.append("&type=Urgency");
        } else {
            Timber.w("view of type [%s] not supported", previewer.getClass().getSimpleName());
            return;
        }

        JSONArray medicines = mapTreatmentsToJSONArray(getEventTreatments());

        // The treatments, as a JSON array, and the view's indications text are each Base64-encoded
        // before being appended as parameters t and i.
        urlBuilder.append("&t=")
                .append(Utils.encodeBase64(medicines.toString()))
                .append("&i=")
                .append(Utils.encodeBase64(previewer.getPreviewPrescriptionIndications()));

        view.hideLoading();

        previewer.showPrescriptionPreview(urlBuilder.toString());

        // The analytics event is logged only after the preview has been handed to the view.
        appAnalytics.logEvent("VistaPreviaRecetaElectronica");
    }

    public void shareWithPatient(String mail, String encodedPdf) {
        // este metodo se encarga de enviar un correo con la consulta al paciente
        if (getView() != null) {
            JSONObject object = new JSONObject();
            try {

                Timber.d("shareWithPatient: enviando correo a [" + mail + "]");

                // The message has empty text and number fields, the recipient mail, and the
                // already encoded PDF under "toShare". It is sent with the current preferences
                // value and the view's pk.
                object.put("text", "");
                object.put("number", "");
                object.put("mail", mail);
                object.put("toShare", encodedPdf);

                postSharingSendMessage.setMessage(object.toString());
                postSharingSendMessage.setMk(mPreferences.getMk(""));
                postSharingSendMessage.setPk(getView().getPk());

                postSharingSendMessage.execute(new DisposableSingleObserver<ResponseBody>() {

                    @Override
                    public void onSuccess(ResponseBody value) {
                        postSharingSendMessage.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e, "onError: ");
                    }
                });

            } catch (JSONException ex) {
                // A JSON failure is only logged, and no message is sent.
                Timber.e(ex, "shareWithPatient: ");
            }
        }
    }

    private void onSaveConsultationForPreviewFailed(Throwable throwable) {
        Timber.d(throwable);
        View view = getView();

        if (view == null) {
            return;
        }

        // The loading indicator is hidden for every view type, including views that cannot
        // preview.
        view.hideLoading();

        if (!(view instanceof PrescriptionPreviewer)) {
            return;
        }

        ((PrescriptionPreviewer) getView()).showPrescriptionPreview(null);
    }

    /**
     * Four use cases are disposed here. The search adapters and both file lists are emptied, and
     * the files' disk copies are left in place.
     */
    @Override
    public void unbind() {

        getMedicineByName.dispose();
        getSystemVersions.dispose();
        getFilesLocal.dispose();
        getPatientExpedient.dispose();

        if (searchAdapters != null) {
            searchAdapters.clear();
        }

        if (relatedFiles != null) {
            relatedFiles.clear();
        }

        if (deletedFiles != null) {
            deletedFiles.clear();
        }
    }

    private JSONArray mapTreatmentsToJSONArray(List<TreatmentPresentation> treatments) {

        // Each treatment becomes an object with eight keys. "frecuencia" and "duracion" are always
        // empty strings, and a treatment whose object cannot be built is logged and left out.
        JSONArray medicines = new JSONArray();

        for (TreatmentPresentation medicine : treatments) {
            try {
                MedicinePresentation medicinePresentation = medicine.getMedicine();
                medicines.put(new JSONObject()
                        .put("sustancia", medicinePresentation.getSustancia())
                        .put("nombreComercial", medicinePresentation.getMedicamento())
                        .put("forma", medicinePresentation.getFormaFarmaceutica())
                        .put("administracion", medicinePresentation.getViaAdministracion())
                        .put("frecuencia", "")
                        .put("duracion", "")
                        .put("presentacion", medicinePresentation.getPresentacion())
                        .put("prescripcion", medicine.getPrescription()));
            } catch (JSONException ex) {
                Timber.d(ex);
            }
        }

        return medicines;
    }

    private void onConsultationConfigLoaded(ConsultationConfig consultationConfig) {
        View view = getView();

        // The view may have changed type by the time the configuration arrives. In that case the
        // result is dropped.
        if (!(view instanceof CustomizableConsultationView)) {
            return;
        }

        CustomizableConsultationView cview = (CustomizableConsultationView) view;
        cview.customizeConsultationView(consultationConfig);
    }

    private void onPrescriptionTemplatesLoaded(List<PrescriptionTemplate> templates) {

        View view = getView();

        // Templates are delivered only to mobile consultation views.
        if (!(view instanceof MobileConsultationView)) {
            return;
        }

        MobileConsultationView mview = (MobileConsultationView) view;
        mview.onTemplatesLoaded(templates);
    }

    interface changeConsultation {
        void isChageData(boolean changed);
    }

    private interface CustomizableConsultationView {
        void customizeConsultationView(ConsultationConfig config);
    }

    private interface MedicineDownloadView {
        void showDownloadDialog(float version);
    }

    private interface ShareWithPatientView {
        void setDestinataryMail(String mail);
    }

    /**
     * The dialog ids are the keys used by getResults, filterByQuery and clearResults. Only the
     * medicine and prescription ids have branches there, so the other four get an empty, untracked
     * list.
     */
    private interface TreatmentHolder {

        String ID_DIALOG_MEDICINE = "dialogMedicine";
        String ID_DIALOG_PRESCRIPTION = "dialogPrescription";
        String ID_DIALOG_DOSE = "dialogDose";
        String ID_DIALOG_FARMACEUTIC_FORM = "dialogFarmaceuticForm";
        String ID_DIALOG_ADMINISTRATION_WAY = "dialogAdministrationWay";
        String ID_DIALOG_ACTIVE_INGREDIENT = "dialogActiveIngredient";

        void showTreatments(List<Treatment> treatments);

        void onTreatmentAdded(int index, TreatmentPresentation treatment);

        void onTreatmentRemoved(int index);

        List<String> getDefaultPrescriptions();
    }

    public interface PrescriptionPreviewer {

        void showPrescriptionPreview(String url);

        String getPreviewPrescriptionIndications();
    }

    /**
     * Base contract for every consultation screen. The extra interfaces a view adds decide which
     * loads initialize starts and which results it is sent.
     */
    public interface View extends Presenter.View {

        File getTempFile(final String fileFormat);

        void onConsultationLoaded(Consultation consultation);

        void onConsultationSaved(boolean result);

        void setRoomList(JSONArray roomList);

        String getMobileConsultationId();

        void onRelatedFilesLoaded();

        String getPk();
    }

    /**
     * Adds nothing to View, so surgery screens get no treatments, preview, sharing or medicine
     * version check.
     */
    public interface SurgeryView extends ConsultationEditPresenter.View {
    }

    /**
     * Visit screens support treatments, preview, sharing and the medicines version check, but not
     * customization or the laboratory dialog.
     */
    public interface VisitView
            extends View, TreatmentHolder, PrescriptionPreviewer, ShareWithPatientView, MedicineDownloadView {
    }

    /**
     * The richest view. It alone receives the configuration, the templates, the diagnostics from
     * the expedient and the laboratory dialog.
     */
    public interface MobileConsultationView
            extends
            View,
            TreatmentHolder,
            PrescriptionPreviewer,
            ShareWithPatientView,
            MedicineDownloadView,
            CustomizableConsultationView {
        String ID_DIALOG_LABORATORIES = "dialogLaboratories";

        void showDiagnostics(List<Diagnostic> diagnostics);

        List<String> getDefaultLaboratories();

        void onTemplatesLoaded(List<PrescriptionTemplate> templates);
    }

    /**
     * Urgency screens support the same set of interfaces as visit screens.
     */
    public interface UrgencyView
            extends View, TreatmentHolder, PrescriptionPreviewer, ShareWithPatientView, MedicineDownloadView {
    }

    /**
     * Web consultations skip file loading, and SaveFilesSubscriber sends them no save callback.
     */
    public interface WebConsultationView extends View {
    }

    private static class DbVersionSubscriber extends DisposableSingleObserver<SystemVersions> {

        /**
         * The view is held through a weak reference, so this subscriber does not keep it
         * reachable. A view that has been collected is silently skipped.
         */
        private final WeakReference<MedicineDownloadView> mViewRef;
        private final float currentVer;


        private DbVersionSubscriber(MedicineDownloadView view, float currentVer) {
            this.mViewRef = new WeakReference<>(view);
            this.currentVer = currentVer;
        }

        @Override
        public void onSuccess(SystemVersions systemVersions) {
            if (mViewRef.get() != null) {
                // Only a strictly newer server version prompts a download. Equal versions do
                // nothing.
                if (systemVersions.getMedicinesVersion() > currentVer) {
                    mViewRef.get().showDownloadDialog(systemVersions.getMedicinesVersion());
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e, "onError: ");
        }
    }

    private static class DownloadSubscriber extends DisposableSingleObserver<File> {

        private static final String TAG = "DownloadSubscriber";

        /**
         * The download's result is only logged and nothing is sent to the view.
         */
        @Override
        public void onSuccess(File value) {
            if (value != null && value.exists()) {
                Timber.d("onNext: guardado archivo a la ruta [" + value.getAbsolutePath() + "]");
            }
        }

        @Override
        public void onError(Throwable ex) {
            Timber.e(ex, "onError: no se pudo descargar el archivo");
        }
    }

    private static class GetConsultationSubscriber extends DisposableSubscriber<Consultation> {

        private static final String TAG = "GetConsultationSubscriber";
        private final ConsultationEditPresenter mPresenter;

        private GetConsultationSubscriber(ConsultationEditPresenter mPresenter) {
            this.mPresenter = mPresenter;
        }

        @Override
        public void onNext(Consultation consultation) {
            Timber.d("onNext() called with: consultation = [" + consultation.getMobileId() + "]");

            // The ids are stored before the view is told, so any save started from
            // onConsultationLoaded already carries them.
            if (mPresenter.getView() != null) {
                mPresenter.remoteId = consultation.getId();
                mPresenter.remoteKey = consultation.getKey();
                mPresenter.getView().onConsultationLoaded(consultation);
                // Files are keyed by the remote id in text form when it exists, or by the mobile
                // id otherwise, which is the same rule SaveConsultationSubscriber uses when
                // posting them.
                mPresenter.getRelatedFiles(consultation.getId() != null
                        ? consultation.getId().toString()
                        : consultation.getMobileId());
            }
        }

        @Override
        public void onError(Throwable ex) {
            Timber.e(ex, "onError: ");
            if (mPresenter.getView() != null) {
                mPresenter.getView().showError("Unable to load consultation");
            }
        }

        @Override
        public void onComplete() {
            Timber.d("onComplete() called");
        }
    }

    private static class GetExpedientSubscriber extends DisposableSubscriber<PatientExpedient> {

        ConsultationEditPresenter mPresenter;

        private GetExpedientSubscriber(ConsultationEditPresenter presenter) {
            this.mPresenter = presenter;
        }

        @Override
        public void onNext(PatientExpedient patientExpedient) {
            // The subscriber disposes itself on the first item, so only the first expedient
            // emitted is applied.
            dispose();
            if (patientExpedient != null) {
                View view = mPresenter.getView();
                if (view instanceof TreatmentHolder) {
                    TreatmentHolder holder = (TreatmentHolder) view;
                    // Empty treatment or diagnostic lists leave the view untouched rather than
                    // clearing it.
                    if (!patientExpedient.getTreatments().isEmpty()) {
                        holder.showTreatments(patientExpedient.getTreatments());
                    }
                }

                if (view instanceof MobileConsultationView) {
                    MobileConsultationView mView = (MobileConsultationView) view;

                    if (!patientExpedient.getDiagnostics().isEmpty()) {
                        mView.showDiagnostics(patientExpedient.getDiagnostics());
                    }
                }
            }
        }

        @Override
        public void onError(Throwable ex) {
            Timber.e(ex, "onError: ");
            // Errors are only logged, and the view is not told.
            onComplete();
        }

        @Override
        public void onComplete() {
            Timber.d("onComplete: ");
        }
    }

    private static class GetFilesSubscriber extends DisposableSubscriber<List<EleonorFile>> {

        private static final String TAG = "GetFilesSubscriber";
        private final ConsultationEditPresenter mPresenter;

        private GetFilesSubscriber(ConsultationEditPresenter presenter) {
            this.mPresenter = presenter;
        }

        @Override
        public void onNext(List<EleonorFile> files) {

            // A null or empty result leaves relatedFiles as it was and sends no
            // onRelatedFilesLoaded.
            if (files == null || files.isEmpty()) {
                return;
            }

            List<EleonorFile> eleonorFiles = new ArrayList<>(files.size());

            for (EleonorFile file : files) {
                // Null entries and files flagged as deleted are dropped.
                if (file != null && !file.getDeleted()) {
                    eleonorFiles.add(file);

                    // si la ruta del archivo no tiene fisicamente el archivo pero viene con la url
                    // de servicio informar para descargar el archivo a la dir temp
                    if (!new File(file.getPath()).exists()
                            && file.getServingUrl() != null
                            && !file.getServingUrl().isEmpty()) {
                        // A kept file whose path has no file on disk but which has a serving URL
                        // is downloaded to a temporary file.
                        mPresenter.downloadRemoteFile(file);
                    }
                }
            }

            Collections.sort(eleonorFiles, mPresenter::sortEleonorFiles);

            // The field gets a new list object. Anyone holding the list from an earlier getFiles
            // call keeps the old one.
            mPresenter.relatedFiles = eleonorFiles;

            if (mPresenter.getView() != null) {
                mPresenter.getView().onRelatedFilesLoaded();
            }
        }

        @Override
        public void onError(Throwable ex) {
            Timber.e(ex, "onError: ");
        }

        @Override
        public void onComplete() {
            Timber.d("onComplete() called");
        }
    }

    private static class GetPatientSubscriber extends DisposableSubscriber<Patient> {

        private static final String TAG = "GetPatientSubscriber";
        private final ConsultationEditPresenter mPresenter;

        private GetPatientSubscriber(ConsultationEditPresenter mPresenter) {
            this.mPresenter = mPresenter;
        }

        @Override
        public void onNext(Patient patientPresentation) {

            // onComplete disposes the patient use case, so only this first patient is handled.
            onComplete();

            View view = mPresenter.getView();

            if (view instanceof ShareWithPatientView) {
                ShareWithPatientView shareView = (ShareWithPatientView) view;

                // verificar si el paciente tiene una relacion madre o padre
                // y si el usuario es un pediatra
                if (mPresenter.mPreferences.isPediatrician(false)
                        && patientPresentation.getRelated() != null) {

                    Timber.d("onNext: el paciente tiene relacionados");

                    for (PatientRelation relation : patientPresentation.getPatientRelations()) {
                        if (relation.getRelationType().equals("MOTHER")) {
                            shareView.setDestinataryMail(relation.getRelated().getMail());
                            return;
                        }
                    }

                    Timber.d("onNext: el paciente no tiene una mamá registrada");

                    for (PatientRelation relation : patientPresentation.getPatientRelations()) {
                        if (relation.getRelationType().equals("FATHER")) {
                            shareView.setDestinataryMail(relation.getRelated().getMail());
                            return;
                        }
                    }

                    Timber.d("onNext: el paciente no tiene un papá registrado");

                } else if (patientPresentation.getMail() != null) {
                    shareView.setDestinataryMail(patientPresentation.getMail());
                }
            }
        }

        @Override
        public void onError(Throwable ex) {
            Timber.e(ex, "onError: ");
            onComplete();
        }

        @Override
        public void onComplete() {
            mPresenter.getPatient.dispose();
        }
    }

    /**
     * An inner class, so it calls the presenter's method directly without holding a presenter
     * field.
     */
    private class GetConsultationConfigSubscriber extends DisposableSubscriber<ConsultationConfig> {

        @Override
        public void onNext(final ConsultationConfig consultationConfig) {
            onConsultationConfigLoaded(consultationConfig);
        }

        @Override
        public void onError(final Throwable e) {
            Timber.e(e, "Error al obtener las configuracions de consulta");
        }

        @Override
        public void onComplete() {

        }
    }

    private class GetPrescriptionTemplatesSubscriber extends DisposableSingleObserver<List<PrescriptionTemplate>> {

        @Override
        public void onSuccess(final List<PrescriptionTemplate> value) {
            onPrescriptionTemplatesLoaded(value);
        }

        @Override
        public void onError(final Throwable e) {
            Timber.e(e, "Error al obtener las plantillas de receta");
            // A failure still calls the view, with an empty list.
            onPrescriptionTemplatesLoaded(Collections.emptyList());
        }
    }

    private class SaveConsultationForPreviewSubscriber extends DisposableSubscriber<Consultation> {

        /**
         * These fields shadow the presenter's. They hold the ids from this save and are copied to
         * the presenter only when the save completes.
         */
        private Long remoteId;
        private String remoteKey;

        @Override
        public void onNext(Consultation value) {
            Timber.d("consultation saved with remote id = [%s]", String.valueOf(value.getId()));
            // The mobile id is taken from every emitted consultation. The remote id and key are
            // taken only from an emission that has an id.
            tmpMobileId = value.getMobileId();
            Long consultationId = value.getId();
            if (consultationId != null) {
                remoteId = consultationId;
                remoteKey = value.getKey();
            }
        }

        @Override
        public void onError(Throwable t) {
            onSaveConsultationForPreviewFailed(t);
        }

        @Override
        public void onComplete() {
            // A completed save that never returned a remote id is treated as a failure, and the
            // previewer receives a null URL.
            if (remoteId == null) {
                onError(new IllegalStateException("mobileId not found"));
            } else {

                // The ids are stored before the URL is built, so later previews skip the save.
                ConsultationEditPresenter.this.remoteId = remoteId;
                ConsultationEditPresenter.this.remoteKey = remoteKey;

                Timber.d("full saving done!");
                buildPrescriptionPreviewUrl(remoteId);
            }
        }
    }

    private static class SaveFilesSubscriber extends DisposableSubscriber<List<EleonorFile>> {

        private static final String TAG = "SaveFilesSubscriber";
        private final ConsultationEditPresenter mPresenter;

        private SaveFilesSubscriber(ConsultationEditPresenter presenter) {
            this.mPresenter = presenter;
        }

        @Override
        public void onNext(List<EleonorFile> eleonorFiles) {

            // Each emitted list counts as a successful save. Web consultation views are not told.
            if (mPresenter.getView() != null && !(mPresenter.getView() instanceof WebConsultationView)) {
                mPresenter.getView().onConsultationSaved(true);
            }
        }

        @Override
        public void onError(Throwable ex) {
            Timber.e(ex, "onError: ");

            if (mPresenter.getView() != null) {
                try {
                    // The view's callback may throw UnsupportedOperationException, which is caught
                    // and logged.
                    mPresenter.getView().onConsultationSaved(false);
                } catch (UnsupportedOperationException e) {
                    Timber.e(e, "onError: ");
                }
            }
        }

        @Override
        public void onComplete() {
            Timber.d("onComplete() called");
        }
    }

    private static class SaveConsultationSubscriber extends DisposableSubscriber<Consultation> {

        private final ConsultationEditPresenter mPresenter;

        SaveConsultationSubscriber(ConsultationEditPresenter presenter) {
            this.mPresenter = presenter;
        }

        @Override
        public void onNext(Consultation consultation) {
            // Without a remote id the files go under the mobile id. Otherwise the ids are stored
            // first and the files go under the remote id in text form.
            if (consultation.getId() == null) {
                mPresenter.saveRelatedFiles(consultation.getMobileId());
            } else {
                mPresenter.remoteId = consultation.getId();
                mPresenter.remoteKey = consultation.getKey();
                mPresenter.saveRelatedFiles(consultation.getId().toString());
            }
        }

        @Override
        public void onError(Throwable ex) {
            // A failed host lookup is only logged at debug level, and the view is not sent a
            // failed result. Every other error reports false to the view.
            if (ex instanceof UnknownHostException) {
                Timber.d("onError: " + ex.getMessage());
            } else {
                Timber.e(ex, "onError: ");

                if (mPresenter.getView() != null) {
                    try {
                        mPresenter.getView().onConsultationSaved(false);
                    } catch (UnsupportedOperationException e) {
                        Timber.e(e, "onError: ");
                    }
                }
            }
        }

        @Override
        public void onComplete() {
            Timber.d("onComplete() called");
            // The post use case is disposed once the save stream completes.
            mPresenter.postConsultation.dispose();
        }
    }

    private static class SearchResultsSubscriber extends DisposableSubscriber<List<MedicinePresentation>> {

        private static final String TAG = "SearchResultsSubscriber";
        private List<MedicinePresentation> results;
        private SearchResultAdapter mAdapter;

        private SearchResultsSubscriber(List<MedicinePresentation> results, SearchResultAdapter mAdapter) {
            this.results = results;
            this.mAdapter = mAdapter;
        }

        @Override
        public void onComplete() {

            Timber.d("onComplete: done");
        }

        @Override
        public void onError(Throwable ex) {
            Timber.e(ex, "onError: ");
        }

        @Override
        public void onNext(List<MedicinePresentation> t) {

            // Each emission replaces the previous contents of the presenter's list and skips null
            // entries. A null adapter means no dialog was bound, and then only the list is
            // updated.
            if (results != null) {
                results.clear();

                for (MedicinePresentation result : t) {
                    if (result != null) {
                        results.add(result);
                    }
                }

                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
    }
}
