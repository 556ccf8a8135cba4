/*
 * Streams a file as an OkHttp request body and reports upload progress to a listener as a
 * whole-number percentage. The body declares an image media type and the file's byte size as its
 * length. writeTo copies the file to the sink in 2048-byte chunks and reports progress after each
 * chunk is written.
 */
package com.norbebex.Help.data.remote.uploadfile;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public class ProgressRequestBody extends RequestBody {

    private File mFile;
    private UploadCallbacks mListener;

    private static final int DEFAULT_BUFFER_SIZE = 2048;

    public interface UploadCallbacks {
        void onProgressUpdate(int percentage);
        void onError();
        void onFinish();
    }

    public ProgressRequestBody(final File file,  final UploadCallbacks listener) {
        mFile = file;
        mListener = listener;
    }

    @Override
    public MediaType contentType() {
        // i want to upload only images
        return MediaType.parse("image/*");
    }

    @Override
    public long contentLength() {
        return mFile.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long fileLength = mFile.length();
        byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
        FileInputStream in = new FileInputStream(mFile);
        long uploaded = 0;

        try {
            int read;

            while ((read = in.read(buffer)) != -1) {
                uploaded += read;
                sink.write(buffer, 0, read);
                // Multiplying before dividing keeps integer precision: after 2048 of 10000 bytes
                // this gives 204800 / 10000 = 20. An empty file never enters the loop, so this
                // division is not reached.
                mListener.onProgressUpdate((int) (100 * uploaded / fileLength));
            }
        } finally {
            // The finally block closes the stream even when a write to the sink throws.
            in.close();
        }
    }

}
