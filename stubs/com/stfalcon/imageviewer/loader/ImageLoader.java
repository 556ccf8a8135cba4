// Stand-in for com.stfalcon.imageviewer.loader.ImageLoader (stfalcon ImageViewer): loads one image into a view.
package com.stfalcon.imageviewer.loader;

import android.widget.ImageView;

public interface ImageLoader<T> {
    void loadImage(ImageView imageView, T image);
}
