/*
 * Models a document or attachment that lives both in the local SQLite "file" table and on the
 * server. Records arrive from the server through the JSONObject constructor, or are made locally
 * from a path and format. They are stored and read back by the StorIO resolvers, which access the
 * package-private fields directly. They travel between Android components as a Parcel and go back
 * to the server as a multipart form from getFormRequestBody. Dates and flags are kept as strings
 * so every column is TEXT, and the getters parse them. Two files count as equal by serving URL, or
 * else by mobileId, which is also the table key.
 */
package com.norbebex.Help.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.norbebex.Help.presentation.util.DateScheduleUtils;
import com.norbebex.Help.presentation.util.GenericFilter;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Column names here must match EleonorFileTable and the resolvers, which read and write these
 * fields directly.
 */
@StorIOSQLiteType(table = "file")
public class EleonorFile implements Parcelable, GenericFilter.GenericFilterable {
    /**
     * Values for type, exchanged with the server as documentType; this class never checks type
     * against them.
     */
    public static final String TYPE_MY_FILES = "MY_FILES";
    public static final String TYPE_CONSULTATION = "CONSULTATION";
    public static final String TYPE_MOBILE_CONSULTATION = "MOBILE_CONSULTATION";
    public static final String TYPE_INTERCONSULTATION = "INTERCONSULTATION";
    public static final String TYPE_PREGNANCY = "PREGNANCY";
    public static final String TYPE_VISIT = "VISIT";
    public static final String TYPE_LABORATORY = "LABORATORY";
    public static final String TYPE_PATIENT_UPLOAD = "PATIENT_UPLOAD";
    public static final String TYPE_PATIENT = "PATIENT";
    public static final String TYPE_CLINIC = "CLINIC";
    public static final String TYPE_SURGERY = "SURGERY";
    public static final String TYPE_URGENCY = "URGENCY";

    /**
     * Values for format, exchanged with the server as fileType; a new object starts as
     * FORMAT_IMAGE.
     */
    public static final String FORMAT_IMAGE = "IMAGE";
    public static final String FORMAT_PNG = "PNG";
    public static final String FORMAT_JPG = "JPG";
    public static final String FORMAT_GIF = "GIF";
    public static final String FORMAT_PDF = "PDF";
    public static final String FORMAT_WORD = "WORD";
    public static final String FORMAT_DOCX = "DOCX";
    public static final String FORMAT_DOC = "DOC";
    public static final String FORMAT_7Z = "7Z";
    public static final String FORMAT_ZIP = "ZIP";
    public static final String FORMAT_RAR = "RAR";
    public static final String FORMAT_AUDIO = "AUDIO";
    public static final String FORMAT_MP4 = "MP4";
    public static final String FORMAT_M4A = "M4A";
    public static final String FORMAT_MP3= "MP3";
    public static final String FORMAT_PPTX = "PPTX";
    public static final String FORMAT_PPT = "PPT";
    public static final String FORMAT_CSV = "CSV";
    public static final String FORMAT_XLSX = "XLSX";
    public static final String FORMAT_XLS = "XLS";
    public static final String FORMAT_OTHER = "OTHER";

    /**
     * Values for action: locally created objects default to ACTION_UPLOAD, while the JSON
     * constructor sets ACTION_NONE.
     */
    public static final String ACTION_NONE = "NONE";
    public static final String ACTION_UPLOAD = "UPLOAD";
    public static final String ACTION_DELETE = "DELETE";
    public static final String DOC_VIEWER_URL = "https://docs.google.com/viewer?embedded=true&url=";

    //mobileId -> local table key
    //id -> server id
    @StorIOSQLiteColumn(name = "id") String id;
    /**
     * Table key: the JSON constructor copies the server id into it, while the path constructor
     * leaves it null until setMobileId is called.
     */
    @StorIOSQLiteColumn(name = "mobile_id", key = true) String mobileId;
    @StorIOSQLiteColumn(name = "ouid") String ouid;
    @StorIOSQLiteColumn(name = "rk") String rk;
    @StorIOSQLiteColumn(name = "pk") String pk;
    @StorIOSQLiteColumn(name = "title") String title;
    @StorIOSQLiteColumn(name = "description") String description;
    @StorIOSQLiteColumn(name = "date") String date;
    @StorIOSQLiteColumn(name = "type") String type;
    @StorIOSQLiteColumn(name = "format") String format = FORMAT_IMAGE;

    @StorIOSQLiteColumn(name = "path") String path;
    @StorIOSQLiteColumn(name = "servig_url") String servingUrl;
    @StorIOSQLiteColumn(name = "action") String action = ACTION_UPLOAD;

    /**
     * Kept as "true"/"false" strings to fit the TEXT columns; getDeleted and getUpdate parse them
     * with Boolean.parseBoolean, which yields false for null or any other text.
     */
    @StorIOSQLiteColumn(name = "deleted") String deleted = String.valueOf(false);
    @StorIOSQLiteColumn(name = "updated") String update = String.valueOf(true);
    /**
     * Held only in memory: it has no column, the resolvers and the parcel skip it, and so it reads
     * as false after a reload or unparcel unless set again.
     */
    String consultationFinished;

    public EleonorFile() {
    }

    /**
     * Builds a file from a server record: id, date, servingUrl and deleted come from the top
     * level, the rest from the nested "data" object, whose absence throws JSONException; an absent
     * key leaves that field at its default.
     */
    public EleonorFile(JSONObject jsonObject) throws JSONException {
        this();
        JSONObject dataObject = jsonObject.getJSONObject("data");
        if (jsonObject.has("id")) {
            this.id = jsonObject.getString("id");
            this.mobileId = id;
        }

        if (dataObject.has("shared")) {
            this.ouid = dataObject.getString("shared");
        }

        if (dataObject.has("rk")) {
            this.rk = dataObject.getString("rk");
        }

        if (dataObject.has("patient")) {
            this.pk = dataObject.getString("patient");
        }

        if (dataObject.has("title")) {
            this.title = dataObject.getString("title");
        }

        if (dataObject.has("description")) {
            this.description = dataObject.getString("description");
        }

        // The date is read as a number and stored as its decimal string; a value that cannot be
        // read as a long throws JSONException.
        if (jsonObject.has("date")) {
            this.date = String.valueOf(jsonObject.getLong("date"));
        }

        if (dataObject.has("documentType")) {
            this.type = dataObject.getString("documentType");
        }

        if (dataObject.has("fileType")) {
            this.format = dataObject.getString("fileType");
        }

        if (jsonObject.has("servingUrl")) {
            this.servingUrl = jsonObject.getString("servingUrl");
        }

        if (jsonObject.has("deleted")) {
            this.deleted = String.valueOf(jsonObject.getBoolean("deleted"));
        }

        // A server record gets an empty path, ACTION_NONE and update false, unlike the
        // ACTION_UPLOAD and true defaults a locally created file keeps.
        this.path = "";
        this.action = ACTION_NONE;
        this.update = String.valueOf(false);
    }

    /**
     * Creates a local file from a path and format; the other fields keep their defaults (action
     * UPLOAD, deleted false, update true), and id and mobileId stay null.
     */
    public EleonorFile(String path, String format) {
        this();
        this.path = path;
        this.format = format;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one order without
     * the other shifts every later value into the wrong field.
     */
    public EleonorFile(Parcel in) {
        id = in.readString();
        mobileId = in.readString();
        ouid = in.readString();
        rk = in.readString();
        pk = in.readString();
        title = in.readString();
        description = in.readString();
        date = in.readString();
        type = in.readString();
        format = in.readString();
        path = in.readString();
        servingUrl = in.readString();
        action = in.readString();
        deleted = in.readString();
        update = in.readString();
    }

    @SuppressWarnings("unused")
    public static final Creator<EleonorFile> CREATOR = new Creator<EleonorFile>() {
        @Override
        public EleonorFile createFromParcel(Parcel in) {
            return new EleonorFile(in);
        }

        @Override
        public EleonorFile[] newArray(int size) {
            return new EleonorFile[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMobileId() {
        return mobileId;
    }

    public void setMobileId(String mobileId) {
        this.mobileId = mobileId;
    }

    public String getOuid() {
        return ouid;
    }

    public void setOuid(String ouid) {
        this.ouid = ouid;
    }

    public String getRk() {
        return rk;
    }

    public void setRk(String rk) {
        this.rk = rk;
    }

    public String getPk() {
        return pk;
    }

    public void setPk(String pk) {
        this.pk = pk;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns the stored string as milliseconds; a null or non-numeric string makes Long.parseLong
     * throw NumberFormatException, and 0 is returned instead.
     */
    public long getDate() {
        try {
            return Long.parseLong(date);
        } catch (NumberFormatException ignored) {
            return 0;
        }

    }

    public void setDate(long date) {
        this.date = String.valueOf(date);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getServingUrl() {
        return servingUrl;
    }

    public void setServingUrl(String servingUrl) {
        this.servingUrl = servingUrl;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public boolean getDeleted() {
        return Boolean.parseBoolean(deleted);
    }

    public void setDeleted(boolean deleted) {
        this.deleted = String.valueOf(deleted);
    }

    public boolean getConsultationFinished() {
        return Boolean.parseBoolean(consultationFinished);
    }

    public void setConsultationFinished(String consultationFinished) {
        this.consultationFinished = consultationFinished;
    }

    public boolean getUpdate() {
        return Boolean.parseBoolean(update);
    }

    public void setUpdate(boolean update) {
        this.update = String.valueOf(update);
    }

    /**
     * Lower-cased title used for filter matching, so "Lab Report" becomes "lab report"; a null or
     * empty title gives "".
     */
    @Override
    public String getSearchToken() {
        return !TextUtils.isEmpty(title) ? title.toLowerCase() : "";
    }

    /**
     * Builds the form-encoded text parts that upload this file's metadata. A null field is sent as
     * an empty string rather than dropped, so every key is present except id when it is null or
     * empty, and date in the overflow case below.
     */
    public Map<String, RequestBody> getFormRequestBody(String medicKey) {
        Map<String, RequestBody> body = new HashMap<>();
        if (id != null && !id.isEmpty()) {
            body.put("id", RequestBody.create(MultipartBody.FORM, id));
        }
        body.put("rk", RequestBody.create(MultipartBody.FORM, rk == null ? "" : rk));
        body.put("shared", RequestBody.create(MultipartBody.FORM, ouid == null ? "" : ouid));
        // The same medicKey is sent under both "medic" and "uk".
        body.put("medic", RequestBody.create(MultipartBody.FORM, medicKey == null ? "" : medicKey));
        body.put("uk", RequestBody.create(MultipartBody.FORM, medicKey == null ? "" : medicKey));
        body.put("patient", RequestBody.create(MultipartBody.FORM, pk == null ? "" : pk));

        //Date is set in dd/MM/yyyy format
        if (!TextUtils.isEmpty(date) && TextUtils.isDigitsOnly(date)) {
            try {
                String formattedDate = DateScheduleUtils.getDateDDMMYYYFormatted(
                        DateScheduleUtils.getDateTimeFromMilliseconds(Long.parseLong(date)));
                body.put("date", RequestBody.create(MultipartBody.FORM, formattedDate));
            } catch (NumberFormatException ignored) {
            }
        } else {
            body.put("date", RequestBody.create(MultipartBody.FORM, date == null ? "" : date));
        }
        body.put("documentType", RequestBody.create(MultipartBody.FORM, type == null ? "" : type));
        body.put("description", RequestBody.create(MultipartBody.FORM, description == null ? "" : description));
        // tags is always sent empty, and file-fileManager below repeats the title.
        body.put("tags", RequestBody.create(MultipartBody.FORM, ""));
        body.put("title", RequestBody.create(MultipartBody.FORM, title == null ? "" : title));
        body.put("file-fileManager", RequestBody.create(MultipartBody.FORM, title == null ? "" : title));
        body.put("fileType", RequestBody.create(MultipartBody.FORM, format == null ? "" : format));
        return body;
    }

    @Override
    public int hashCode() {
        // Files with a serving URL hash by it, others by mobile id, in line with equals.
        if (servingUrl != null) {
            return servingUrl.hashCode();
        } else if (mobileId != null) {
            return mobileId.hashCode();
        } else {
            // With neither key set, falls back to the identity hash, in line with equals returning
            // true only for the same instance.
            return super.hashCode();
        }
    }

    @Override
    public boolean equals(Object obj) {
        //Compared by serving URL first, then by mobile id
        if (this == obj) {
            return true;
        }
        if (obj instanceof EleonorFile) {
            EleonorFile file = (EleonorFile) obj;
            // Only this file's keys choose the comparison: with a serving URL set, any file with
            // the same URL is equal whatever its mobileId.
            if (servingUrl != null) {
                return servingUrl.equals(file.getServingUrl());
            } else if (mobileId != null) {
                return mobileId.equals(file.getMobileId());
            }
        }
        // Reached for non-EleonorFile arguments, and when both servingUrl and mobileId are null;
        // such a file then equals only itself.
        return false;

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fifteen fields in the order the Parcel constructor reads them; consultationFinished
     * is not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(mobileId);
        dest.writeString(ouid);
        dest.writeString(rk);
        dest.writeString(pk);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(date);
        dest.writeString(type);
        dest.writeString(format);
        dest.writeString(path);
        dest.writeString(servingUrl);
        dest.writeString(action);
        dest.writeString(deleted);
        dest.writeString(update);
    }
}
