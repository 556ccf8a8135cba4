/*
 * Keeps the app's local copy of patient data on the device, split across two stores: StorIO SQLite
 * for expedients, diagnostics, treatments, files, medicines and medics, and a Room database
 * reached through DAOs for consultations and chat contacts. Most reads return reactive streams;
 * StorIO ones re-emit when their table changes. Writes run blocking on the calling thread. Files
 * and consultations are keyed by a mobileId made on the device. When a saved consultation has an
 * id, its files are moved from the mobileId rk to that id. Session credentials are read from a
 * separate content provider and copied into preferences.
 */
package com.norbebex.Help.data.local;

import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.norbebex.Help.data.local.consultation.ConsultationEntity;
import com.norbebex.Help.data.local.model.ResponseExpedientLocal;
import com.norbebex.Help.data.model.ChatContactEntity;
import com.norbebex.Help.data.model.DiagnosticEntity;
import com.norbebex.Help.data.model.EleonorFile;
import com.norbebex.Help.data.model.MedicEntity;
import com.norbebex.Help.data.model.MedicineEntity;
import com.norbebex.Help.data.model.TreatmentEntity;
import com.norbebex.Help.data.model.fixed.AdministrationWay;
import com.norbebex.Help.data.model.fixed.Dose;
import com.norbebex.Help.data.model.fixed.FarmaceuticForm;
import com.norbebex.Help.data.model.fixed.Prescription;
import com.norbebex.Help.data.persistence.EleonorDatabase;
import com.norbebex.Help.domain.model.Medic;
import com.norbebex.Help.domain.model.Medicine;
import com.norbebex.Help.domain.model.consultation.Consultation;
import com.norbebex.Help.presentation.util.AccountUtils;
import com.norbebex.Help.presentation.util.PreferenceUtils;
import com.norbebex.eleonorDataProvider.CredentialsProviderContract;
import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.put.PreparedPutCollectionOfObjects;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;
import com.pushtorefresh.storio3.sqlite.queries.Query;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Built by the injector with the three stores below. It holds no other state, so every method
 * reads and writes the databases or preferences directly.
 */
public class AppLocalDataStore {

    private static final String TAG = "AppLocalDataStore";
    private final StorIOSQLite mStorIO;
    private final PreferenceUtils mPreferences;
    private final EleonorDatabase mRoomDB;

    @Inject
    public AppLocalDataStore(PreferenceUtils preferenceUtils,
                             StorIOSQLite storIOSQLite,
                             EleonorDatabase eleonorDatabase) {
        mStorIO = storIOSQLite;
        mRoomDB = eleonorDatabase;
        mPreferences = preferenceUtils;
    }

    /**
     * Combines three live queries keyed by the same ek: the expedient row, its diagnostics and its
     * treatments. combineLatest waits until each source has emitted once, then rebuilds the result
     * whenever any of them changes, so editing one diagnostic re-emits the whole expedient. When
     * no expedient row exists, an empty ResponseExpedientLocal is emitted instead of an error, so
     * subscribers must check for that case.
     */
    public Flowable<ResponseExpedientLocal> getExpedientPatient(String ek){
        Timber.d("getExpedientPatient: buscando expediente con ek = [" + ek + "]");
        // LATEST keeps only the newest emission when the subscriber falls behind, so intermediate
        // table states can be skipped.
        Flowable<com.pushtorefresh.storio3.Optional<ResponseExpedientLocal>> localExpedientSource = mStorIO.get()
                .object(ResponseExpedientLocal.class)
                .withQuery(Query.builder().table("Expedient")
                        .where("expedient_key = ?")
                        .whereArgs(ek)
                        .build())
                .prepare()
                .asRxFlowable(BackpressureStrategy.LATEST);

        Flowable<List<DiagnosticEntity>> diagnosticsSource = mStorIO.get()
                .listOfObjects(DiagnosticEntity.class)
                .withQuery(Query.builder().table("Diagnostic")
                        .where("ek_diagnostic" +"= ?")
                        .whereArgs(ek)
                        .build())
                .prepare()
                .asRxFlowable(BackpressureStrategy.LATEST);

        Flowable<List<TreatmentEntity>> treatmentsourse = mStorIO.get()
                .listOfObjects(TreatmentEntity.class)
                .withQuery(Query.builder().table("treatment")
                        .where("treatment_ek"+"= ?")
                        .whereArgs(ek)
                        .build())
                .prepare()
                .asRxFlowable(BackpressureStrategy.LATEST);

        // The stored expedient object is mutated and returned on each emission; the child lists
        // from the latest query results replace whatever lists it held.
        return Flowable.combineLatest(localExpedientSource, diagnosticsSource,treatmentsourse ,(responseExpedientLocalOptional, diagnostics, treatments) -> {
            if (responseExpedientLocalOptional.isPresent()) {
                ResponseExpedientLocal expedient = responseExpedientLocalOptional.get();
                if (diagnostics != null) {
                    expedient.setDiagnostics(diagnostics);
                }

                if (treatments != null) {
                    expedient.setTreatments(treatments);
                }
                return expedient;
            }

            return new ResponseExpedientLocal();
        });
    }

    /**
     * Blocking read of the same row getExpedientPatient watches, but without diagnostics or
     * treatments attached; StorIO yields null when no row matches.
     */
    public ResponseExpedientLocal getExpedienSync(String ek) {
        return mStorIO.get()
                .object(ResponseExpedientLocal.class)
                .withQuery(Query.builder().table("Expedient")
                        .where("expedient_key = ?")
                        .whereArgs(ek)
                        .build())
                .prepare()
                .executeAsBlocking();
    }

    /**
     * Stores a downloaded expedient under pk, the key getExpedientPatient reads the expedient, its
     * diagnostics and its treatments by. Diagnostics and treatments of an earlier download of the
     * same patient are replaced.
     */
    public void savePatiendExpedient(String pk, ResponseExpedientLocal expediente) {
        // Both keys take pk so that a later read by the same value finds this row and its
        // children.
        expediente.setPatient_key(pk);
        expediente.setExpedientKey(pk);
        // The old children are deleted before the new ones are inserted, so a download with fewer
        // rows leaves none behind. These deletes also run when the new lists are null, which
        // leaves the patient with no children at all.
        mStorIO.delete()
                .byQuery(DeleteQuery.builder().table("Diagnostic").where("ek_diagnostic = ?").whereArgs(pk).build())
                .prepare()
                .executeAsBlocking();
        mStorIO.delete()
                .byQuery(DeleteQuery.builder().table("treatment").where("treatment_ek = ?").whereArgs(pk).build())
                .prepare()
                .executeAsBlocking();
        // Each child is stamped with pk so it matches the ek_diagnostic and treatment_ek filters
        // used on read.
        if (expediente.getDiagnostics() != null) {
            for (DiagnosticEntity diagnostic : expediente.getDiagnostics()) {
                diagnostic.setEk(pk);
            }
            mStorIO.put().objects(expediente.getDiagnostics()).prepare().executeAsBlocking();
        }
        if (expediente.getTreatments() != null) {
            for (TreatmentEntity treatment : expediente.getTreatments()) {
                treatment.setEk(pk);
            }
            mStorIO.put().objects(expediente.getTreatments()).prepare().executeAsBlocking();
        }
        // The expedient row is written last. The steps are separate blocking calls, so an
        // exception in an earlier put leaves the old children deleted and this row unwritten.
        mStorIO.put().object(expediente).prepare().executeAsBlocking();
    }

    /**
     * Chooses one of four WHERE clauses depending on which filters are non-empty, and every clause
     * is limited to rk = consultationId. Example: a fileType of "image" with a null format takes
     * the second branch, rk = ? AND type = ?, with two arguments.
     */
    public Flowable<List<EleonorFile>> getFiles(String consultationId, String pk, String fileType, String format){
        Query finalQuery;

        if(format != null && !format.isEmpty() && fileType != null && !fileType.isEmpty()){
            finalQuery = Query.builder().table("file")
                    .where("rk = ? AND format = ? AND type = ?")
                    .whereArgs(consultationId, format, fileType)
                    .build();
        }else if(fileType != null && !fileType.isEmpty()){
            finalQuery = Query.builder().table("file")
                    .where("rk = ? AND type = ?")
                    .whereArgs(consultationId, fileType)
                    .build();
        }else if(format != null && !format.isEmpty()){
            finalQuery = Query.builder().table("file")
                    .where("rk = ? AND format = ?")
                    .whereArgs(consultationId, format)
                    .build();
        }else{
            finalQuery = Query.builder().table("file")
                    .where("rk = ?")
                    .whereArgs(consultationId)
                    .build();
        }

        return mStorIO.get()
                .listOfObjects(EleonorFile.class)
                .withQuery(finalQuery)
                .prepare()
                .asRxFlowable(BackpressureStrategy.LATEST);
    }

    /**
     * Streams every file row whose updated column equals the text String.valueOf(true) gives, and
     * re-emits as the file table changes.
     */
    public Flowable<List<EleonorFile>> getFilesForUpload(){
        Timber.d("getFilesForUpload() called");
        return mStorIO.get()
                .listOfObjects(EleonorFile.class)
                .withQuery(Query.builder().table("file")
                        .where("updated = ?")
                        .whereArgs(String.valueOf(true))
                        .build())
                .prepare()
                .asRxFlowable(BackpressureStrategy.LATEST);
    }

    /**
     * Runs when subscribed. For each file it fills consultationFinished from the Room DAO by the
     * file's rk, blocking once per file. A lookup that throws, such as one for a consultation that
     * isn't stored, sets that file to "false" and the loop goes on, so one missing consultation
     * does not fail the list. The input list is returned, mutated in place.
     */
    public Single<List<EleonorFile>> getDeleteStatusForConsultation(List<EleonorFile> files){
        return Single.fromCallable(() -> {
            for (EleonorFile file : files) {
                try {
                    Single<String> status = mRoomDB.consultationEntityDao().getConsultationFinishedById(file.getRk());
                    file.setConsultationFinished(status.blockingGet());
                } catch (Exception e) {
                    file.setConsultationFinished("false");
                    Timber.e(e, "Consultation not found: ");
                }
            }
            return files;

        });
    }

    /**
     * Gives the file a random UUID mobileId when it has none, then persists it through
     * putEleonorFile, which may merge it with an existing row. The work happens at call time, not
     * on subscription. Any exception, including putEleonorFile's argument check, is returned as a
     * Flowable error instead of being thrown.
     */
    public Flowable<EleonorFile> postFile(EleonorFile file){

        try {
            // me aseguro que el archivo tenga un mobileId
            if (file.getMobileId() == null || file.getMobileId().isEmpty()) {
                file.setMobileId(UUID.randomUUID().toString());
            }

            putEleonorFile(file);
            return Flowable.just(file);

        } catch (Exception e) {
            Timber.e(e, "postFile: ");
            return Flowable.error(e);
        }
    }

    /**
     * Applies the same steps as postFile to each file, but a failure is only logged and the
     * remaining files are still saved. The returned Flowable emits the whole input list either
     * way. A null list yields an empty Flowable that completes without emitting.
     */
    public Flowable<List<EleonorFile>> postFiles(List<EleonorFile> filesToSave){
        if(filesToSave != null){

            for (EleonorFile file : filesToSave) {
                try{

                    // me aseguro que el archivo tenga un mobileId
                    if (file.getMobileId() == null || file.getMobileId().isEmpty()) {
                        file.setMobileId(UUID.randomUUID().toString());
                    }

                    putEleonorFile(file);

                }catch (Exception e) {
                    Timber.e(e, "postFiles: ");
                }
            }
            return Flowable.just(filesToSave);
        }else{
            return Flowable.empty();
        }
    }

    /**
     * When the file has an id, looks up a stored row with that id and copies its mobileId onto the
     * file. This lets the mobile_id lookup in putEleonorFile find the row already stored for a
     * file received again. Exceptions are logged, and the file is returned as it was.
     */
    private EleonorFile searchByEleonorId(EleonorFile file){
        try {
            if (file != null && file.getId() != null && !file.getId().isEmpty()) {
                EleonorFile dbFile = mStorIO.get()
                        .object(EleonorFile.class)
                        .withQuery(Query.builder()
                                .table("file")
                                .where("id = ?")
                                .whereArgs(file.getId())
                                .build())
                        .prepare()
                        .executeAsBlocking();

                if (dbFile != null && !dbFile.getMobileId().isEmpty()) {
                    file.setMobileId(dbFile.getMobileId());
                }
            }
        } catch (Exception e) {
            Timber.e(e, "searchByEleonorId: ");
        }

        return file;
    }

    /**
     * Converts each domain medicine to an entity and drops the ones whose medicineId is null, then
     * writes the rest in one batch. The log and the conversion run at call time, so a null list
     * throws at once. Only the write waits for a subscription to the Completable.
     */
    public Completable saveMedicines(List<Medicine> medicines) {
        Timber.d("saveMedicines() called with: medicines.size = [" + medicines.size() + "]");

        List<MedicineEntity> medsToSave = new ArrayList<>();
        for (Medicine med : medicines) {
            MedicineEntity medicine = new MedicineEntity(med);
            if (medicine.getMedicineId() != null) {
                medsToSave.add(medicine);
            }
        }
        return mStorIO.put()
                .objects(medsToSave)
                .prepare()
                .asRxCompletable();
    }

    /**
     * Wraps name in % on both sides for a substring LIKE on either column; "para" becomes %para%
     * for both arguments. SQLite's LIKE ignores case for ASCII letters.
     */
    public Flowable<List<MedicineEntity>> findMedicinesByName(String name) {
        return mStorIO.get()
                .listOfObjects(MedicineEntity.class)
                .withQuery(Query.builder().table("medicinesTable")
                        .where("medicamento like ? OR sustancia"+" like ?") // coincide con cualquier parte del nombre o la sustancia
                        .whereArgs("%" + name + "%",  "%" + name + "%")
                        .build())
                .prepare()
                .asRxFlowable(BackpressureStrategy.LATEST);
    }

    /**
     * Uses the entity as given or wraps a domain consultation. It then takes the mobileId of any
     * row already stored under the same key and decides whether to write. With overwrite it always
     * writes. Otherwise it refuses only when the row stored under that mobileId has pending
     * changes and an action other than "N"; it returns an error so unsent local edits are not
     * replaced. Any exception, including putConsultation's mobileId check, becomes a Flowable
     * error.
     */
    public Flowable<Consultation> saveConsultation(Consultation consultation, boolean overwrite){
        Timber.d("saveConsultation: procesando consulta con mobileId = ["+consultation.getMobileId()+"]");
        ConsultationEntity consultationToSave;
        if (consultation instanceof ConsultationEntity) {
            consultationToSave = (ConsultationEntity) consultation;
        } else {
            consultationToSave = new ConsultationEntity(consultation);
        }

        try {

            /*
            * si la consulta tiene Id se busca la consulta ya guardada con ese Id
            * para reutilizar su mobileId y no guardarla duplicada
            * */
            if(consultationToSave.getKey() != null && !consultationToSave.getKey().isEmpty()){
                ConsultationEntity alreadyPersistedConsultation;

                Timber.d("saveConsultation: buscando consulta con ID de Eleonor = ["+consultationToSave.getKey()+"]");
                alreadyPersistedConsultation = mRoomDB.consultationEntityDao().getConsultationByKeySync(consultationToSave.getKey());

                // Taking the stored mobileId makes the mobileId lookup and the insert below refer
                // to the row already matched by key.
                if(alreadyPersistedConsultation != null && !alreadyPersistedConsultation.getKey().isEmpty()) {
                    consultationToSave.setMobileId(alreadyPersistedConsultation.getMobileId());
                    Timber.d("saveConsultation: se encontró una consulta con ese ID de Eleonor, mobileId = ["+consultationToSave.getMobileId()+"]");
                }else{
                    Timber.d("saveConsultation: no se encontró una consulta con ese ID");
                }
            }

            if (overwrite){
                Timber.d("saveConsultation: sobreescribiendo consulta...");
                putConsultation(consultationToSave);
            }else{
                // This lookup uses the mobileId, which may have just been replaced above.
                ConsultationEntity persistedTaskEntity =
                        mRoomDB.consultationEntityDao().getConsultationByMobileIdSync(consultationToSave.getMobileId());

                if (persistedTaskEntity != null && persistedTaskEntity.isUpdated()) {
                    // A row with pending changes needs a non-null action here; otherwise equals
                    // throws, and the catch turns that into an error.
                    if(persistedTaskEntity.getAction().equals("N")) {
                        Timber.d("saveConsultation: actualizando consulta");
                        putConsultation(consultationToSave);
                    }else {
                      Timber.d("saveConsultation: omitiendo la consulta con mobileId = ["+consultationToSave.getMobileId()+"]");
                      return Flowable.error(new Exception("Consultation could not be saved"));
                    }

                } else {
                    Timber.d("saveConsultation: insertando / actualizando consulta...");
                    putConsultation(consultationToSave);
                }
            }

            return Flowable.just(consultationToSave);

        } catch (Exception e) {
            Timber.e(e, "saveConsultation: ");
            return Flowable.error(e);
        }
    }

    /**
     * Flattens each list the DAO's observable query emits into single consultations. Subscribers
     * therefore receive every matching row again on each change, with no marker between batches.
     * The identity map only widens the type from ConsultationEntity to Consultation.
     */
    public Flowable<Consultation> listenToConsultations(String mk, String pk){
        return mRoomDB.consultationEntityDao()
                .listenConsultationsForPatient(mk, pk)
                .flatMap(Flowable::fromIterable)
                .map(consultationEntity -> consultationEntity);
    }

    /**
     * One-shot form of listenToConsultations: the Single's list is emitted item by item, then the
     * stream completes.
     */
    public Flowable<Consultation> getConsultations(String mk, String pk){
        return mRoomDB
                .consultationEntityDao()
                .getConsultationsForPatient(mk, pk)
                .toFlowable()
                .flatMap(Flowable::fromIterable)
                .map(consultationEntity -> consultationEntity);
    }

    /**
     * The argument is matched as a mobileId. The Single becomes a one-item Flowable, or an error
     * when the DAO's Single fails.
     */
    public Flowable<Consultation> getConsultation(String consultationId){
        return mRoomDB
                .consultationEntityDao()
                .getConsultationByMobileId(consultationId)
                .toFlowable()
                .map(consultation -> consultation);
    }

    /**
     * Selects rows for mk whose update flag is stored as the text "true", the same text convention
     * used for files.
     */
    public Single<List<ConsultationEntity>> getPendingUploads(String mk){
        return mRoomDB
                .consultationEntityDao()
                .getConsultationsByUpdate(mk, String.valueOf(true));
    }

    /**
     * Merges the remote file list for one consultation with the local rows that have the same rk
     * and are not deleted, then writes the result. Local files missing from the remote list are
     * kept when they have a pending update or an UPLOAD action. Otherwise they are marked deleted
     * with action NONE, as removed elsewhere. The remoteFiles list passed in is extended in place.
     */
    public void mergeAndSaveFiles(String consultationMobileId, List<EleonorFile> remoteFiles){
        Timber.d("mergeAndSaveFiles: procesando archivos con rk = ["+consultationMobileId+"]");
        Timber.d("mergeAndSaveFiles: archivos nuevos = ["+remoteFiles.size()+"]");

        /*
         * se leen los archivos locales no eliminados de la consulta para no sobrescribirlos,
         * sólo se añaden a la lista de archivos nuevos
         */
        List<EleonorFile> localFiles = mStorIO.get()
                .listOfObjects(EleonorFile.class)
                .withQuery(Query.builder().table("file")
                        .where("rk = ? and deleted = ?")
                        .whereArgs(consultationMobileId, String.valueOf(false))
                        .build())
                .prepare().executeAsBlocking();

        if(localFiles!=null && !localFiles.isEmpty()){
            /* los archivos locales que no vienen en la lista nueva se añaden; si no tienen
            * cambios pendientes ni acción de subida se marcan como eliminados
            * */
            for (EleonorFile localFile : localFiles) {
                // indexOf relies on EleonorFile.equals to decide which files are the same.
                // Example: remote [A, B] and local [A, C], where C has no update and an action
                // other than UPLOAD, result in A, B and a deleted C all being put.
                if( remoteFiles.indexOf(localFile) == -1){
                    if(localFile.getUpdate() || localFile.getAction().equals("UPLOAD")){
                        remoteFiles.add(localFile);
                    }else{
                        Timber.d("mergeAndSaveFiles: el archivo ["+localFile.getMobileId()+"] probablemente fue eliminado");
                        localFile.setAction("NONE");
                        localFile.setDeleted(true);
                        remoteFiles.add(localFile);
                    }
                }
            }
        }

        Timber.d("mergeAndSaveFiles: total de archivos que se van a guardar = ["+remoteFiles.size()+"]");
        // There is no catch here, so a remote file without a mobileId fails putEleonorFile's check
        // and stops the writes that follow.
        for(EleonorFile file : remoteFiles){
            putEleonorFile(file);
        }
    }

    /**
     * Tags each non-null medic with sk and writes them all in one blocking batch. Null entries are
     * skipped, so the logged count can be lower than medics.size(). Rows already stored for sk are
     * not removed first.
     */
    @Deprecated
    public void saveMedicList(final String sk, final List<Medic> medics){
        List<MedicEntity> medicEntities = new ArrayList<>(medics.size());
        for (int i = 0; i < medics.size(); i++) {
            Medic medic = medics.get(i);
            if (medic != null)
                medicEntities.add(new MedicEntity(sk, medic));
        }
        PreparedPutCollectionOfObjects preparedPut;

        preparedPut = mStorIO.put()
                .objects(medicEntities)
                .prepare();
        preparedPut.executeAsBlocking();

        Timber.d("saveMedicList: guardados ["+medicEntities.size()+"] médicos con el sk ["+sk+"]");
    }

    /**
     * limit(1) takes the first query result and then completes, so unlike the other StorIO readers
     * this one stops watching the table. The entities are copied into a new List<Medic>.
     */
    public Flowable<List<Medic>> getMedicListBySk(final String sk){

        Timber.d("getMedicListBySk() called with: sk = [" + sk + "]");

        return mStorIO.get()
                .listOfObjects(MedicEntity.class)
                .withQuery(Query.builder()
                        .table("medics")
                        .where("sk = ?")
                        .whereArgs(sk)
                        .build())
                .prepare()
                .asRxFlowable(BackpressureStrategy.LATEST)
                .limit(1)
                .map(medicEntities -> {
                    if(medicEntities!=null) {
                        Timber.d("getMedicListBySk: medicos encontrados ["+medicEntities.size()+"]");
                        return new ArrayList<Medic>(medicEntities);
                    }else{
                        Timber.d("getMedicListBySk: no se encontraron médicos");
                        return Collections.<Medic>emptyList();
                    }
                });
    }

    /**
     * For each key, reads the medic by mk, sets its active flag from the map and writes it back,
     * with one blocking read and one write per entry. Keys without a stored medic are logged and
     * skipped; nothing is inserted.
     */
    public void updateMedicsMembership(Map<String, Boolean> memberships) {
        Timber.d("updateMedicsMembership() called with: memberships = [" + memberships + "]");



        for (String medicMk : memberships.keySet()) {

            MedicEntity medic = (MedicEntity) mStorIO.get()
                    .object(MedicEntity.class)
                    .withQuery(Query.builder()
                            .table("medics")
                            .where("mk = ?")
                            .whereArgs(medicMk)
                            .build())
                    .prepare()
                    .executeAsBlocking();

            if (medic != null) {
                medic.setActive(memberships.get(medicMk));
                mStorIO.put()
                        .object(medic)
                        .prepare()
                        .executeAsBlocking();
            } else {
                Timber.d("updateMedicsMembership: no se encontró un médico con mk = [" + medicMk + "]");
            }

        }
    }

    /**
     * Reads the first row of the credentials content provider and copies each non-empty column it
     * recognises into preferences; other columns are ignored. A value for mk also sets the active
     * profile to MEDIC and marks permissions as asked. The work runs at call time. The returned
     * Flowable only completes on success or carries the caught error.
     */
    public Flowable getMedicCredentials(Context context) {

        String email = null;
        String mk = null;

        ContentProviderClient client = null;
        Cursor cursor = null;

        try {
            client = context
                    .getContentResolver()
                    .acquireContentProviderClient(CredentialsProviderContract.CONTENT_URI);

            if (client != null) {

                cursor = client.query(CredentialsProviderContract.CONTENT_URI,
                        null,
                        null,
                        null,
                        null);

                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        String[] cols = cursor.getColumnNames();
                        for (String col : cols) {
                            try {
                                // Each column is read and applied inside its own try, so a column
                                // that fails is logged and the others still apply.
                                String value = cursor.getString(cursor.getColumnIndex(col));
                                Timber.d("getMedicCredentials: [" + col + "] == [" + value + "]");

                                if (TextUtils.isEmpty(value)) {
                                    continue;
                                }

                                switch (col) {
                                    case "mk":
                                        mPreferences.setMk(value);
                                        mPreferences.setActiveProfile("MEDIC");
                                        mPreferences.setPermissionsAsked(true);
                                        mk = value;
                                        break;
                                    case "name":
                                        mPreferences.setUserName(value);
                                        break;
                                    case "email":
                                        mPreferences.setEmail(value);
                                        email = value;
                                        break;
                                    case "plan":
                                        mPreferences.setPlan(value);
                                        break;
                                    case "pediatric":
                                        mPreferences.setPediatrician(Boolean.parseBoolean(value));
                                        break;
                                    case "active":
                                        mPreferences.setMembershipActive(Boolean.parseBoolean(value));
                                        break;
                                }

                            } catch (Exception e) {
                                Timber.e(e, "getMedicCredentials: ");
                            }
                        }
                    }
                }
            }

            // An account is added only when both values were found. Example: a row with mk and
            // name but an empty email updates preferences but adds no account.
            if (!TextUtils.isEmpty(email) && !TextUtils.isEmpty(mk)) {
                AccountUtils.addAccount(context, email, mk);
            }

            return Flowable.empty();

        } catch (Exception e) {
            Timber.e(e, "getMedicCredentials: ");
            return Flowable.error(e);
        } finally {
            // The finally block releases the client and closes the cursor on both the success and
            // error paths.
            if (client != null)
                client.release();
            if (cursor != null)
                cursor.close();
        }
    }

    /**
     * Preference data is cleared first, so it is gone even when no provider is found or the delete
     * throws. A delete with a null selection asks the provider to remove all of its rows.
     */
    public void clearSessionData(Context context) {

        mPreferences.clearMedicData();

        ContentProviderClient client = null;

        try {
            client = context
                    .getContentResolver()
                    .acquireContentProviderClient(CredentialsProviderContract.CONTENT_URI);

            if (client != null) {
                int affectedRows = client.delete(CredentialsProviderContract.CONTENT_URI, null, null);
                Timber.d("clearSessionData: affectedRows = [" + affectedRows + "]");
            } else {
                Timber.d("clearSessionData: no se encontró un content provide");
            }
        } catch (Exception e) {
            Timber.e(e, "clearSessionData: ");
        } finally {
            if (client != null)
                client.release();
        }
    }

    /* MÉTODOS PRIVADOS */
    private void deletePatientPregnancies(String pk) {
        mStorIO.delete()
                .byQuery(DeleteQuery.builder()
                        .table("pregnancies")
                        .where("pk = ?")
                        .whereArgs(pk)
                        .build())
                .prepare()
                .executeAsBlocking();
    }

    /**
     * Moves every file row from oldRk to newRk in one batch put; when nothing matches it only
     * logs. Errors are logged and swallowed, so putConsultation does not fail when this step does.
     */
    private void updateFilesRK(String oldRk, String newRk){

        Timber.d("updateFilesRK() called with: oldRk = ["+oldRk+"], newRk = ["+newRk+"]");

        try {
            List<EleonorFile> files = mStorIO.get()
                    .listOfObjects(EleonorFile.class)
                    .withQuery(Query.builder().table("file")
                            .where("rk = ?")
                            .whereArgs(oldRk)
                            .build())
                    .prepare()
                    .executeAsBlocking();

            if (files != null && !files.isEmpty()) {
                Timber.d("updateFilesRK: actualizando [" + files.size() + "] archivos");
                for (EleonorFile localFile : files) {
                    localFile.setRk(newRk);
                }
                mStorIO.put()
                        .objects(files)
                        .prepare()
                        .executeAsBlocking();
            }else{
                Timber.d("updateFilesRK: no hay archivos con rk = ["+oldRk+"]");
            }

        } catch (Exception e) {
            Timber.e(e, "updateFilesRK: ");
        }
    }

    /**
     * Rejects a null, empty or literal "empty" mobileId before any write. The insert runs on the
     * caller's thread. If Room throws IllegalStateException, as it does for database access on the
     * main thread, the same insert is retried on a new thread without waiting for it. The file
     * update below can therefore run before that insert finishes.
     */
    private void putConsultation(ConsultationEntity consultation){
        Timber.d("putConsultation: guardando consulta con mobileID = ["+consultation.getMobileId()+"]");
        if(consultation.getMobileId() == null || consultation.getMobileId().isEmpty() || "empty".equals(consultation.getMobileId())){
            throw new IllegalArgumentException("Consultation.mobileId must not be null or empty");
        }
        try{
            mRoomDB.consultationEntityDao().insertConsultation(consultation);
        }catch (IllegalStateException e){
            Timber.w(e);

            new Thread(()-> mRoomDB.consultationEntityDao().insertConsultation(consultation)).start();
        }

        // Once the consultation has an id, its files stored under the mobileId are re-keyed to
        // id.toString() so they stay attached to it.
        if(consultation.getId() != null){
            updateFilesRK(consultation.getMobileId(), consultation.getId().toString());
        }
    }

    /**
     * Requires a mobileId. It first takes the mobileId of any stored row with the same id, then
     * compares the file with the row stored under that mobileId. When it updates, it keeps the
     * stored path if the incoming path is empty. A new mobileId is written as an insert.
     */
    private void putEleonorFile(EleonorFile file) {

        Timber.d("putEleonorFile: guardando archivo con mobileId = [" + file.getMobileId() + "]");

        if(file.getMobileId() == null || file.getMobileId().isEmpty()){
            throw new IllegalArgumentException("EleonorFile.mobileId must not be null or empty");
        }

        file = searchByEleonorId(file);

        EleonorFile dbFile = mStorIO.get()
                .object(EleonorFile.class)
                .withQuery(Query.builder().table("file")
                        .where("mobile_id = ?")
                        .whereArgs(file.getMobileId())
                        .build())
                .prepare()
                .executeAsBlocking();

        if (dbFile != null) {
            Timber.d("putEleonorFile: actualizando propiedades del archivo [" + file.getMobileId() + "]");
            if (file.getPath() == null || file.getPath().isEmpty()) {
                file.setPath(dbFile.getPath());
            }

            // Example: if the stored row is deleted, an incoming file with deleted=false is
            // skipped without notice, and one with deleted=true and update=false is written.
            if (dbFile.getDeleted() && (!file.getDeleted() || file.getUpdate())) {
                /*
                * un archivo ya eliminado en la base sólo se sobrescribe si el nuevo
                * también viene eliminado y sin cambios pendientes
                * */
                return;
            }
            mStorIO.put()
                    .object(file)
                    .prepare()
                    .executeAsBlocking();
        } else {
            mStorIO.put()
                    .object(file)
                    .prepare()
                    .executeAsBlocking();
        }
    }
    /**
     * Writes through the Room DAO and records the current time as the last contacts update only
     * after a non-empty insert. A null or empty list leaves that timestamp unchanged.
     */
    public void insertOrUpdateContacts(List<ChatContactEntity> contacts) {
        if (contacts != null && !contacts.isEmpty()) {
            mRoomDB.chatContactEntityDao().insertContacts(contacts);
            mPreferences.setLastContactsUpdate(new Date().getTime());
        } else {
            Timber.e("insertOrUpdateContacts: [chatContacts] is empty");
        }
    }
    /**
     * Returns the DAO's stream of contacts for uk unchanged.
     */
    public Flowable<List<ChatContactEntity>> getChatConctactList(String uk) {
        return mRoomDB.chatContactEntityDao().getUserContacts(uk);
    }

     /**
      * Passes the DAO's Single for the contact with this key through unchanged.
      */
     public Single<ChatContactEntity> getChatContact(String key) {
        return mRoomDB.chatContactEntityDao().getChatContact(key);
     }


    /**
     * Keeps entries of the fixed list whose lowercased text contains filter; an empty filter keeps
     * them all. The filter is compared exactly as passed, so it must be lowercase to match: an
     * entry "Abc" matches "bc" but not "Bc". A null filter throws once the Single is subscribed.
     */
    public Single<List<String>> getAdministrationWaysByName(String filter) {
        return Flowable.just(AdministrationWay.getList())
                .flatMap(Flowable::fromIterable)
                .filter(value -> (filter.length() == 0 || value.toLowerCase().contains(filter)))
                .toList();
    }

    /**
     * Applies the same lowercase substring filter as getAdministrationWaysByName to the
     * FarmaceuticForm list.
     */
    public Single<List<String>> getFarmaceuticFormByName(String filter) {
        return Flowable.just(FarmaceuticForm.getList())
                .flatMap(Flowable::fromIterable)
                .filter(value -> (filter.length() == 0 || value.toLowerCase().contains(filter)))
                .toList();
    }

    /**
     * Applies the same lowercase substring filter as getAdministrationWaysByName to the Dose list.
     */
    public Single<List<String>> getDoseByName(String filter) {
        return Flowable.just(Dose.getList())
                .flatMap(Flowable::fromIterable)
                .filter(value -> (filter.length() == 0 || value.toLowerCase().contains(filter)))
                .toList();
    }

    /**
     * Applies the same lowercase substring filter as getAdministrationWaysByName to the
     * Prescription list.
     */
    public Single<List<String>> getPrescriptionByName(String filter) {
        return Flowable.just(Prescription.getList())
                .flatMap(Flowable::fromIterable)
                .filter(value -> (filter.length() == 0 || value.toLowerCase().contains(filter)))
                .toList();
    }


}
