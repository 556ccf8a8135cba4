/*
 * Collects stateless static helpers used across screens: snackbar and keyboard shortcuts, styled
 * text spans and drawable tints, date formatting, input checks with precompiled patterns, the
 * non-cancellable loading dialog, file icons and thumbnails, the speciality list and its keys, and
 * base64 and RSA encoding. No method keeps state between calls. The patterns and the speciality
 * list are built once and shared by all callers.
 */
package com.norbebex.Help.presentation.util;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.norbebex.Help.R;

import org.json.JSONArray;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import javax.crypto.Cipher;

/**
 * Static helpers shared by the screens: snackbars, keyboard, spans and tints, dates, validation,
 * the loading dialog and the encodings of the login.
 */
public class Utils {

    private static final Pattern EMAIL_PATTERN =
            Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    /**
     * Checks shape and ranges only: day 01 to 31, month 01 to 12 and a four-digit year, with
     * leading zeros required, so 1/2/2020 fails.
     */
    private static final Pattern DDMMYYYY_PATTERN =
            Pattern.compile("^(0[1-9]|[12][0-9]|3[01])/(0[1-9]|1[0-2])/[0-9]{4}$");

    /**
     * Names shown by the registration spinner; the first entry is the spinner's prompt.
     */
    private static final List<String> SPECIALITIES = Arrays.asList(Constants.titleSpinner,
            "Medicina general", "Pediatría", "Ginecología y obstetricia", "Medicina interna",
            "Medicina familiar", "Cardiología", "Dermatología", "Endocrinología", "Gastroenterología",
            "Neumología", "Neurología", "Oftalmología", "Otorrinolaringología", "Psiquiatría",
            "Traumatología y ortopedia", "Urología", "Cirugía general", "Nutrición", "Odontología", "Otra");

    public static Snackbar makeSnackbar(View view, CharSequence message, int duration) {
        return Snackbar.make(view, message, duration);
    }

    public static Snackbar makeSnackbar(View view, @StringRes int message, int duration) {
        return Snackbar.make(view, message, duration);
    }

    public static boolean emailValidator(String email) {
        // Trims first, so surrounding spaces do not fail an otherwise valid address; null gives
        // false.
        return email != null && EMAIL_PATTERN.matcher(email.trim()).matches();
    }

    /**
     * Ten digits, the length the forms ask for.
     */
    public static boolean isValidPhoneNumber(String phone) {
        // Requires exactly ten digits after trimming; inner spaces, dashes or a + sign make it
        // fail.
        return phone != null && phone.trim().matches("[0-9]{10}");
    }

    /**
     * An empty field shows the "required" error on its layout, as RegisterPatientForm's check does.
     */
    public static boolean isEditTextEmpty(TextInputLayout layout) {
        // Text of only whitespace counts as empty. setErrorEnabled(false) clears both the message
        // and the space reserved for it once the field is filled.
        boolean isEmpty = FormUtil.getTextAsStringSafe(layout).trim().isEmpty();
        if (isEmpty) layout.setError(layout.getContext().getString(R.string.field_neccesary));
        else layout.setErrorEnabled(false);
        return isEmpty;
    }

    public static boolean stringMatchesDDMMYYY(String date) {
        return date != null && DDMMYYYY_PATTERN.matcher(date).matches();
    }

    public static <T> T getValueOrDefault(T value, T defaultValue) {
        return value != null ? value : defaultValue;
    }

    /**
     * "Pérez Núñez" gives "Perez Nunez", for searches that ignore accents.
     */
    public static String removeAccents(String text) {
        if (text == null) return "";
        // NFD splits each accented letter into a base letter plus a combining mark, and \p{M}
        // removes the marks. Null becomes empty text rather than null.
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
    }

    public static String stripHtml(String html) {
        if (html == null) return null;
        // Parses tags and entities and keeps only the visible text, trimmed; null passes through
        // as null.
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString().trim();
    }

    public static SpannableString attributeText(String text, Resources resources, @ColorRes int color,
                                             float relativeSize, int typefaceStyle) {
        SpannableString spannable = new SpannableString(text);
        // Colour, relative size and typeface style each cover the whole text. EXCLUSIVE_EXCLUSIVE
        // keeps text inserted at either edge from taking these styles.
        spannable.setSpan(new ForegroundColorSpan(resources.getColor(color, null)), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new RelativeSizeSpan(relativeSize), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new StyleSpan(typefaceStyle), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    public static SpannableString textColorText(String text, boolean bold) {
        // Null becomes empty text, and the span length comes from the spannable, so null input
        // cannot throw.
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        spannable.setSpan(new StyleSpan(bold ? Typeface.BOLD : Typeface.NORMAL), 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * The day name under the date of the schedule's title, in the app's primary colour.
     */
    public static CharSequence textColorDay(String day, Resources resources) {
        // Relative size 1.0 and NORMAL style leave size and weight unchanged, so only the colour
        // differs from the surrounding text.
        return attributeText(day == null ? "" : day, resources, R.color.colorPrimary, 1.0f, Typeface.NORMAL);
    }

    /**
     * Tints the drawable itself (callers may ignore the result) and returns it.
     */
    public static Drawable tintDrawable(Context context, Drawable drawable, @ColorRes int color) {
        return tintDrawableUsingColorInt(context, drawable, ContextCompat.getColor(context, color));
    }

    public static Drawable tintDrawableUsingColorInt(Context context, Drawable drawable, @ColorInt int color) {
        if (drawable == null) return null;
        // mutate keeps the tint from spreading to other drawables loaded from the same resource,
        // which share one constant state.
        drawable.mutate().setTint(color);
        return drawable;
    }

    public static void hideSoftKeyboard(View view) {
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showSoftKeyboard(View view) {
        if (view == null) return;
        // Focus comes first because showSoftInput acts on the focused view; without it the
        // keyboard may not appear.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * A dialog showing the "loading" layout that the user cannot dismiss.
     */
    public static Dialog getLoadingDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.loading);
        // Callers own the dialog and must dismiss it themselves, or it stays over the screen.
        dialog.setCancelable(false);
        fixKitkatDialogBackground(dialog);
        return dialog;
    }

    /**
     * Gives the dialog's window a transparent background, so only its layout shows.
     */
    public static void fixKitkatDialogBackground(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }

    /**
     * Millis since the epoch as dd/MM/yyyy, with the hour (hh:mm a) when withTime is set.
     */
    public static String longToFormatedDateString(long millis, boolean withTime) {
        // Builds the date text, then appends a space and the hour text only when withTime is set,
        // both taken from the same converted value.
        org.joda.time.LocalDateTime date = DateScheduleUtils.getDateTimeFromMilliseconds(millis);
        String text = DateScheduleUtils.getDateDDMMYYYFormatted(date);
        return withTime ? text + " " + DateScheduleUtils.getHourFormatted(date) : text;
    }

    /**
     * A date held as text in millis; any other text is shown as it is.
     */
    public static String formatDate(String millis) {
        try {
            // Trims before parsing, so " 1700000000000 " is read as millis, while text such as
            // "abc" throws NumberFormatException and is returned unchanged.
            return longToFormatedDateString(Long.parseLong(millis.trim()), false);
        } catch (NumberFormatException e) {
            return millis;
        }
    }

    /**
     * File-name suffix, for example 20240131_154512.
     */
    public static String getTimeStamp() {
        // Locale.US keeps the digits Western whatever the user's locale, and the text sorts in
        // time order. SimpleDateFormat uses the device's default time zone.
        return new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
    }

    public static CharSequence[] getCharSequenceRooms(JSONArray rooms) {
        CharSequence[] result = new CharSequence[rooms.length()];
        for (int i = 0; i < rooms.length(); i++) {
            // Keeps the order and length of the array, turning each element into text, so numbers
            // become their text form.
            result[i] = rooms.optString(i);
        }
        return result;
    }

    public static String mapEventTypeToLabel(Resources resources, String eventType) {
        // Known type keys map to localized labels; any other key is returned as given, so a new
        // type still shows something readable.
        switch (eventType) {
            case "fconsultation":
                return resources.getString(R.string.event_type_fconsultation);
            case "consultation":
                return resources.getString(R.string.event_type_consultation);
            case "surgery":
                return resources.getString(R.string.surgery);
            case "personal":
                return resources.getString(R.string.appointment_personal);
            case "congress":
                return resources.getString(R.string.appointment_congress);
            case "vacation":
                return resources.getString(R.string.appointment_vacations);
            default:
                return eventType;
        }
    }

    /**
     * The icon for a file's format, as the surgery file list shows them.
     */
    public static int getImageFile(String format) {
        // Upper-cases with Locale.US, so "pdf" and "PDF" hit the same case. Null becomes empty
        // text and, like any unlisted format, takes the default icon.
        switch (format == null ? "" : format.toUpperCase(Locale.US)) {
            case "DOC":
            case "DOCX":
            case "WORD":
                return R.mipmap.doc;
            case "PPT":
            case "PPTX":
                return R.mipmap.ppt;
            case "XLS":
            case "XLSX":
            case "CSV":
                return R.mipmap.xsl;
            case "PDF":
                return R.mipmap.pdf;
            case "MP3":
            case "M4A":
            case "AUDIO":
                return R.mipmap.mus;
            case "ZIP":
            case "7Z":
                return R.mipmap.zip;
            case "RAR":
                return R.mipmap.rar;
            case "MP4":
                return R.mipmap.mov;
            default:
                return R.mipmap.not;
        }
    }

    public static List<String> listSpecialities() {
        // Returns a new list each time, so callers can add to it or sort it without touching the
        // shared constant; the prompt stays at index 0.
        return new ArrayList<>(SPECIALITIES);
    }

    /**
     * The key sent for a speciality: its name without accents, in lower case, words joined by "_".
     */
    public static String findKeySpeciality(String specialityName) {
        // "Ginecología y obstetricia" gives "ginecologia_y_obstetricia", and a run of spaces
        // collapses into one underscore. A null name becomes empty text through removeAccents and
        // yields empty text.
        return removeAccents(specialityName).trim().toLowerCase(Locale.US).replaceAll("\\s+", "_");
    }

    public static Bitmap createThumbnail(File file) {
        // Decodes the full image first; when the file is missing or undecodable the decoder gives
        // null, which is returned as is.
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap == null) return null;
        // extractThumbnail scales and center-crops to 256 by 256, so the aspect ratio is kept by
        // cutting off the edges.
        return ThumbnailUtils.extractThumbnail(bitmap, 256, 256);
    }

    public static String encodeBase64(String text) {
        // NO_WRAP leaves out line breaks, so the result stays on one line.
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String decodeBase64(String text) {
        // DEFAULT decoding also accepts input with line breaks; the bytes are read as UTF-8,
        // matching encodeBase64.
        return new String(Base64.decode(text, Base64.DEFAULT), StandardCharsets.UTF_8);
    }

    /**
     * Encrypts with the RSA public key read from the assets properties (X.509, base64) and
     * returns the cipher text in base64.
     */
    public static String rsa(AssetsPropertyReader reader, String plain) {
        try {
            // The key is read and parsed again on every call; a missing property or a malformed
            // key lands in the catch below.
            String key = reader.getProperties(Constants.properties).getProperty(Constants.PUBLIC_KEY);
            PublicKey publicKey = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(key, Base64.DEFAULT)));
            // PKCS#1 v1.5 padding limits one call to the key size in bytes minus 11, for example
            // 245 bytes with a 2048-bit key, so longer text makes doFinal fail.
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            return Base64.encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            // Any failure is rethrown unchecked with its cause, so callers get no fallback value.
            throw new IllegalStateException("Unable to encrypt", e);
        }
    }
}
