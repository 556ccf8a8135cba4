// Stand-in for org.xdty.preference.colorpicker.ColorPickerDialog (xdty ColorPicker preference): an
// android.app.DialogFragment with a titled grid of round colour swatches (the selected one ringed); tapping a
// swatch reports its colour and closes the dialog.
package org.xdty.preference.colorpicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.GridLayout;

public class ColorPickerDialog extends DialogFragment {
    public static final int SIZE_LARGE = 1;
    public static final int SIZE_SMALL = 2;
    private static final String KEY_TITLE = "title_id", KEY_COLORS = "colors", KEY_SELECTED = "selected_color",
            KEY_COLUMNS = "columns", KEY_SIZE = "size";
    private ColorPickerSwatch.OnColorSelectedListener listener;

    public static ColorPickerDialog newInstance(int titleResId, int[] colors, int selectedColor, int columns, int size, boolean backwardsOrder) {
        int[] ordered = colors.clone();
        if (backwardsOrder) {
            for (int i = 0; i < ordered.length / 2; i++) {
                int t = ordered[i];
                ordered[i] = ordered[ordered.length - 1 - i];
                ordered[ordered.length - 1 - i] = t;
            }
        }
        ColorPickerDialog dialog = new ColorPickerDialog();
        Bundle args = new Bundle();
        args.putInt(KEY_TITLE, titleResId);
        args.putIntArray(KEY_COLORS, ordered);
        args.putInt(KEY_SELECTED, selectedColor);
        args.putInt(KEY_COLUMNS, columns);
        args.putInt(KEY_SIZE, size);
        dialog.setArguments(args);
        return dialog;
    }

    public void setOnColorSelectedListener(ColorPickerSwatch.OnColorSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        float density = getActivity().getResources().getDisplayMetrics().density;
        int swatch = (int) ((args.getInt(KEY_SIZE) == SIZE_LARGE ? 64 : 48) * density), margin = (int) (4 * density);
        GridLayout grid = new GridLayout(getActivity());
        grid.setColumnCount(args.getInt(KEY_COLUMNS));
        grid.setPadding(margin * 4, margin * 4, margin * 4, margin * 4);
        for (int color : args.getIntArray(KEY_COLORS)) {
            View view = new View(getActivity());
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(color);
            // The selected swatch gets a white ring in this stub; the library marks it with a
            // checkmark instead.
            if (color == args.getInt(KEY_SELECTED)) circle.setStroke((int) (3 * density), Color.WHITE);
            view.setBackground(circle);
            view.setSelected(color == args.getInt(KEY_SELECTED));
            view.setOnClickListener(v -> {
                if (listener != null) listener.onColorSelected(color);
                dismiss();
            });
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
            lp.width = swatch;
            lp.height = swatch;
            lp.setMargins(margin, margin, margin, margin);
            grid.addView(view, lp);
        }
        return new AlertDialog.Builder(getActivity()).setTitle(args.getInt(KEY_TITLE)).setView(grid).create();
    }
}
