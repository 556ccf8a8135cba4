/*
 * Builds intents that hand data to other apps: a PDF through the app's file provider, a dialer
 * number, a mail address, shared text, a clipboard entry, a web link and a chat message. The
 * methods are independent and use the caller's context. Those returning a boolean catch any
 * exception from the start, while the void ones let such an exception reach the caller.
 */
package com.norbebex.Help.presentation.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.norbebex.Help.R;

import java.io.File;

/**
 * Intents that hand a text, a number, an address or a file to other apps. The boolean methods
 * answer false when no app could take the intent.
 */
public class IntentSharingUtil {

    public static boolean openPdfFile(Context context, File file) {
        try {
            // A content URI from the file provider, rather than a file path, is what the viewer
            // receives, and the read-grant flag below gives it access to that URI.
            Uri uri = EleonorFileProvider.getUriForFile(context, context.getString(R.string.fileprovider_authority), file);
            Intent intent = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(uri, "application/pdf")
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static void dialPhoneNumber(Context context, String phoneNumber) {
        // ACTION_DIAL only fills in the dialer and does not place the call, so no call permission
        // is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        context.startActivity(intent);
    }

    public static void composeEmail(Context context, String email) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
        context.startActivity(intent);
    }

    public static void shareText(Context context, String chooserTitle, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, chooserTitle));
    }

    public static void copyTextToClipboard(Context context, String text, String label) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
    }

    public static boolean shareUrl(Context context, String url) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Opens a WhatsApp chat with the number and the message typed in.
     */
    public static boolean shareOnWhatsapp(Context context, String phoneNumber, String message) {
        try {
            // The message is URL-encoded so that spaces and ampersands cannot break the query; the
            // number is appended as given.
            Uri uri = Uri.parse("https://api.whatsapp.com/send?phone=" + phoneNumber + "&text=" + Uri.encode(message));
            // Restricting the intent to one package makes the start throw, and so return false,
            // when that app is missing, instead of opening a browser.
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri).setPackage("com.whatsapp"));
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
