// Stand-in for top.defaults.colorpicker.ColorPickerView (ColorPickerView): a hue strip over a brightness strip;
// touching them picks a colour, which is shown below them and sent to the subscribed observers.
package top.defaults.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ColorPickerView extends View {
    private static final int[] HUES = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<ColorObserver> observers = new ArrayList<>();
    private final float[] hsv = {0f, 1f, 1f};
    private int color = Color.RED;

    public ColorPickerView(Context context) {
        super(context);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInitialColor(int color) {
        Color.colorToHSV(color, hsv);
        update(color, false);
    }

    public int getColor() {
        return color;
    }

    public void subscribe(ColorObserver observer) {
        observers.add(observer);
        observer.onColor(color, false, true);
    }

    public void unsubscribe(ColorObserver observer) {
        observers.remove(observer);
    }

    private void update(int newColor, boolean fromUser) {
        color = newColor;
        for (ColorObserver o : new ArrayList<>(observers)) o.onColor(color, fromUser, true);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), third = getHeight() / 3f;
        paint.setShader(new LinearGradient(0, 0, w, 0, HUES, null, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, w, third, paint);
        int pure = Color.HSVToColor(new float[]{hsv[0], hsv[1], 1f});
        paint.setShader(new LinearGradient(0, 0, w, 0, Color.BLACK, pure, Shader.TileMode.CLAMP));
        canvas.drawRect(0, third, w, 2 * third, paint);
        paint.setShader(null);
        paint.setColor(color);
        canvas.drawRect(0, 2 * third, w, 3 * third, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getWidth() == 0 || event.getY() > getHeight() * 2 / 3f) return false;
        float f = Math.max(0f, Math.min(1f, event.getX() / getWidth()));
        if (event.getY() < getHeight() / 3f) {
            hsv[0] = f * 360f % 360f;
            hsv[1] = 1f;
        } else {
            hsv[2] = f;
        }
        // The picked colour is always opaque here, whereas the library can offer an alpha slider.
        update(Color.HSVToColor(hsv), true);
        return true;
    }
}
