// Stand-in for com.google.firebase.storage.StorageMetadata: the content type is taken from the object name's
// extension, as the storage service does for uploads without metadata.
package com.google.firebase.storage;

import java.net.URLConnection;

public class StorageMetadata {
    private final StorageReference reference;
    private final long size;

    StorageMetadata(StorageReference reference, long size) {
        this.reference = reference;
        this.size = size;
    }

    public String getContentType() {
        String type = URLConnection.guessContentTypeFromName(reference.getName());
        return type != null ? type : "application/octet-stream";
    }
}
