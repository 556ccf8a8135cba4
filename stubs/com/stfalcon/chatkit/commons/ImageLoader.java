// Stand-in for com.stfalcon.chatkit.commons.ImageLoader (stfalcon ChatKit): loads a picture URL into a view.
package com.stfalcon.chatkit.commons;

import android.widget.ImageView;

public interface ImageLoader {
    void loadImage(ImageView imageView, String url, Object payload);
}
