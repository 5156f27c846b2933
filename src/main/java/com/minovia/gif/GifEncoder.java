/*
 * Wraps the com.squareup.gifencoder library for Bitmaps: start sets the stream, setDelay and
 * setRepeat set options, each addFrame encodes one frame, and finish ends the file and closes the
 * stream. The library encoder is made on the first frame, so setRepeat must come before that
 * frame, while the delay is read again for every frame.
 */
package com.minovia.gif;

import android.graphics.Bitmap;

import com.squareup.gifencoder.ImageOptions;

import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

/**
 * Hands frames to com.squareup.gifencoder. The screen size is taken from the first frame. With a
 * null stream, addFrame and finish do nothing; a null frame is skipped.
 */
public class GifEncoder {
	private OutputStream out;
	private com.squareup.gifencoder.GifEncoder encoder;
	private int delay;
	private int repeat;

	public void start(OutputStream out) {
		this.out = out;
	}

	public void setDelay(int ms) {
		delay = ms;
	}

	/**
	 * 0 loops forever.
	 */
	public void setRepeat(int repeat) {
		this.repeat = repeat;
	}

	public void addFrame(Bitmap frame) {
		if (out == null || frame == null) {
			return;
		}
		int width = frame.getWidth();
		int height = frame.getHeight();
		int[] pixels = new int[width * height];
		frame.getPixels(pixels, 0, width, 0, 0, width, height);
		try {
			if (encoder == null) {
				// Width, height and repeat are fixed here from the first frame; every later frame
				// goes to this same encoder.
				encoder = new com.squareup.gifencoder.GifEncoder(out, width, height, repeat);
			}
			encoder.addImage(pixels, width,
					new ImageOptions().setDelay(delay, TimeUnit.MILLISECONDS));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void finish() {
		if (out == null) {
			return;
		}
		try {
			// If no frame was added, there is no encoder, and only the stream is closed.
			if (encoder != null) {
				encoder.finishEncoding();
			}
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
