/*
 * String getter and setter pairs for a file message's download, image, file and thumbnail URLs and
 * its file type.
 */
package com.norbebex.Help.data.model;

public interface FileMessage {

    String getDownloadUrl();

    void setDownloadUrl(String url);

    String getImageUrl();

    void setImageUrl(String imageUrl);

    String getFileType();

    void setFileType(String fileType);

    String getFileUrl();

    void setFileUrl(String fileUrl);

    String getThumbnail();

    void setThumbnail(String thumbnail);
}
