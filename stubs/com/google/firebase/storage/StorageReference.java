// Stand-in for com.google.firebase.storage.StorageReference: a path of an object kept as a file by the
// FirebaseStorage stand-in; uploads copy the bytes there, the download URL is that file's file:// Uri.
package com.google.firebase.storage;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class StorageReference {
    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        StringBuilder p = new StringBuilder(path);
        for (String s : pathString.split("/")) {
            if (s.isEmpty()) continue;
            if (p.length() > 0) p.append('/');
            p.append(s);
        }
        return new StorageReference(storage, p.toString());
    }

    public String getPath() {
        return "/" + path;
    }

    public String getName() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * Gives the local folder path, where Firebase gives the bucket's name.
     */
    public String getBucket() {
        return storage.root.getPath();
    }

    public FirebaseStorage getStorage() {
        return storage;
    }

    File file() {
        return new File(storage.root, path);
    }

    public UploadTask putFile(Uri uri) {
        Context context = FirebaseApp.getInstance().getApplicationContext();
        return upload(() -> context.getContentResolver().openInputStream(uri));
    }

    public UploadTask putBytes(byte[] bytes) {
        byte[] copy = bytes.clone();
        return upload(() -> new java.io.ByteArrayInputStream(copy));
    }

    private interface Source {
        InputStream open() throws Exception;
    }

    private UploadTask upload(Source source) {
        TaskCompletionSource<UploadTask.TaskSnapshot> result = new TaskCompletionSource<>();
        storage.executor.execute(() -> {
            File target = file();
            try (InputStream in = source.open()) {
                if (in == null) throw new FileNotFoundException("No content");
                File tmp = new File(target.getPath() + ".part");
                target.getParentFile().mkdirs();
                long total = 0;
                try (OutputStream out = new FileOutputStream(tmp)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; total += n) out.write(buffer, 0, n);
                }
                if (!tmp.renameTo(target)) throw new java.io.IOException("Could not store " + target);
                result.setResult(new UploadTask.TaskSnapshot(this, total, new StorageMetadata(this, total)));
            } catch (Exception e) {
                result.setException(new StorageException(e));
            }
        });
        return new UploadTask(result.getTask());
    }

    public Task<Uri> getDownloadUrl() {
        TaskCompletionSource<Uri> result = new TaskCompletionSource<>();
        storage.executor.execute(() -> {
            File f = file();
            if (f.isFile()) result.setResult(Uri.fromFile(f));
            else result.setException(new StorageException(new FileNotFoundException("Object does not exist at location: " + getPath())));
        });
        return result.getTask();
    }

    @Override
    public String toString() {
        return Uri.fromFile(file()).toString();
    }
}
