/*
 * Declares the contract between a consultation host screen (Parent) and the views it holds
 * (Child). Parent gives extra keys and consultation type codes. It also takes calls for loading,
 * messages, attachments, PDFs, speech input, change and save reports, and read-only mode. Child
 * gets its parent through setParent and can be told to save, discard, fill views by id or tag, add
 * or remove files, and suggest a file name.
 */
package com.norbebex.Help.presentation.view.contract;

import com.norbebex.Help.data.model.EleonorFile;

public interface ConsultationContract {

    interface Parent {

        /**
         * Same key string as Child.EXTRA_MOBILE_ID, so either constant reads the same extra.
         */
        String EXTRA_MOBILE_ID = "mobile_id";
        String EXTRA_CONSULTATION_TYPE = "consultation_type";

        /**
         * Short codes for the consultation types, passed under EXTRA_CONSULTATION_TYPE.
         */
        String TYPE_URGENCY = "U";
        String TYPE_HOSPITALARIAN = "H";
        String TYPE_SURGERY = "Cir";
        String TYPE_MOBILE_CONSULTATION = "M";

        void downloadPDF(String file);

        void setLoading(boolean isActive);

        void showMessage(String message);

        void addAttatchment();

        void openEleonorFile(EleonorFile file);

        void setSpeechRecognitionEnabled(boolean enabled);

        void onChangeDataConsultation(boolean isChanged);

        void onSaveFinished(boolean success);

        void setReadOnlyMode(boolean isActive);
    }

    interface Child {

        String EXTRA_MOBILE_ID = "mobile_id";
        String EXTRA_PATIENT = "patient";

        void setParent(Parent parent);

        /**
         * Saves all view's current data.
         */
        void saveChanges();

        void setTextToViewById(int resId, String text);

        void setTextToViewByTag(String tag, String text);

        void addFile(EleonorFile file);

        void removeFile(EleonorFile file);

        String getSuggestedFileName();

        void discardChanges();
    }

}
