// Stand-in for com.google.firebase.storage.StorageException: the failure of a storage operation.
package com.google.firebase.storage;

public class StorageException extends Exception {
    StorageException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
