// Stand-in for top.defaults.colorpicker.ColorObserver (ColorPickerView): told of each colour change.
package top.defaults.colorpicker;

public interface ColorObserver {
    void onColor(int color, boolean fromUser, boolean shouldPropagate);
}
