package pl.droidsonroids.gif;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;

/**
 * Stand-in for android-gif-drawable, whose native decoder cannot load on the JVM: it shows the
 * GIF's first frame, decoded by BitmapFactory.
 */
public class GifDrawable extends BitmapDrawable {
	/**
	 * Shows the first frame still, where the library animates every frame.
	 */
	public GifDrawable(String filePath) throws IOException {
		super(decodeFirstFrame(filePath));
	}

	private static Bitmap decodeFirstFrame(String filePath) throws IOException {
		Bitmap bitmap = BitmapFactory.decodeFile(filePath);
		if (bitmap == null) {
			throw new IOException("cannot decode " + filePath);
		}
		return bitmap;
	}
}
