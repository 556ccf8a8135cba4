// Stand-in for org.xdty.preference.colorpicker.ColorPickerSwatch (xdty ColorPicker preference): the listener
// told which swatch colour was picked.
package org.xdty.preference.colorpicker;

public class ColorPickerSwatch {
    public interface OnColorSelectedListener {
        void onColorSelected(int color);
    }
}
