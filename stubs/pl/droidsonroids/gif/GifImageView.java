package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for android-gif-drawable's view, whose native decoder cannot load on the JVM: a plain
 * ImageView.
 */
public class GifImageView extends ImageView {
	/**
	 * Unlike the library's view, it animates nothing.
	 */
	public GifImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
