// Stand-in for pl.droidsonroids.gif.GifImageView (android-gif-drawable, whose real artifact needs native
// libraries): an ImageView showing its drawable (a GIF's first frame, as Android decodes it).
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class GifImageView extends AppCompatImageView {
    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
