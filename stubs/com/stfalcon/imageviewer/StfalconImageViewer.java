// Stand-in for com.stfalcon.imageviewer.StfalconImageViewer (stfalcon ImageViewer): a full-screen dialog that
// pages horizontally through the images, each loaded by the given ImageLoader.
package com.stfalcon.imageviewer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.stfalcon.imageviewer.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a full-screen dialog holding a row of screen-wide image views, filled by the loader in
 * list order. Unlike the library, it ignores the animate flag, scrolls freely rather than page by
 * page, and does not zoom or swipe away.
 */
public class StfalconImageViewer<T> {
    private final Dialog dialog;

    private StfalconImageViewer(Builder<T> b) {
        dialog = new Dialog(b.context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        int width = b.context.getResources().getDisplayMetrics().widthPixels;
        LinearLayout pages = new LinearLayout(b.context);
        for (T image : b.images) {
            ImageView view = new ImageView(b.context);
            view.setScaleType(ImageView.ScaleType.FIT_CENTER);
            pages.addView(view, new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
            b.loader.loadImage(view, image);
        }
        HorizontalScrollView scroll = new HorizontalScrollView(b.context);
        scroll.addView(pages);
        dialog.setContentView(scroll);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(b.backgroundColor));
            if (b.hiddenStatusBar) window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            else window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public void show(boolean animate) {
        dialog.show();
    }

    public static class Builder<T> {
        private final Context context;
        private final List<T> images;
        private final ImageLoader<T> loader;
        private int backgroundColor = 0xFF000000;
        private boolean hiddenStatusBar = true;

        public Builder(Context context, List<T> images, ImageLoader<T> imageLoader) {
            this.context = context;
            this.images = new ArrayList<>(images);
            this.loader = imageLoader;
        }

        public Builder<T> withBackgroundColor(int color) {
            backgroundColor = color;
            return this;
        }

        public Builder<T> withHiddenStatusBar(boolean value) {
            hiddenStatusBar = value;
            return this;
        }

        public StfalconImageViewer<T> show(boolean animate) {
            StfalconImageViewer<T> viewer = new StfalconImageViewer<>(this);
            viewer.show(animate);
            return viewer;
        }
    }
}
