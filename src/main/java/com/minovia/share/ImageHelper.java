/*
 * Loads and reshapes images. It picks the most recently taken gallery image from MediaStore,
 * decodes image files at reduced sizes, rotates bitmaps, and copies a GIF into the public DCIM
 * folder with a toast that reports the result. Both decoders read only the image bounds first,
 * then decode again with an inSampleSize worked out from those bounds, so large images are loaded
 * at a reduced size.
 */
package com.minovia.share;

import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import com.minovia.activities.MApplication;

import java.io.File;
import java.io.IOException;

public class ImageHelper {

    /**
     * Takes the larger of the width and height ratios and maps it in bands: below 3 it is
     * truncated (1 or 2), from 3 up to 6.5 it gives 4, from 6.5 up to 8 it gives 8, and from 8
     * upward it is truncated again. It returns 1 when the image already fits. For example,
     * 4000x3000 into 1000x1000 gives ratios 4 and 3, so the larger is 4 and the sample size is 4.
     */
    private static int computeSampleSize(int width, int height,
                                         int reqWidth, int reqHeight) {
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            final float widthRatio = (float) width / (float) reqWidth;
            final float heightRatio = (float) height / (float) reqHeight;
            final float ratio = widthRatio > heightRatio ? widthRatio : heightRatio;

            if (ratio < 3) {
                inSampleSize = (int) ratio;
            }else if (ratio < 6.5) {
                inSampleSize = 4;
            }else if (ratio < 8) {
                inSampleSize = 8;
            }else {
                inSampleSize = (int) ratio;
            }
        }

        return inSampleSize;
    }


    public static Bitmap getLatestGalleryImage(final int squareLength) {
        Bitmap bitmap = null;
        final String[] columns = new String[] {
                MediaStore.Images.ImageColumns._ID,
                MediaStore.Images.ImageColumns.DATA,
                MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
                MediaStore.Images.ImageColumns.DATE_TAKEN,
                MediaStore.Images.ImageColumns.MIME_TYPE
        };
        final ContentResolver resolver = MApplication.getAppContext().getContentResolver();
        final Uri imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // Sorting newest first makes moveToFirst land on the latest photo.
        final String orderBy = MediaStore.Images.ImageColumns.DATE_TAKEN + " DESC";
        final Cursor cursor = resolver.query(imageUri, columns, null, null, orderBy);
        // A null or empty cursor leaves the result null.
        if (cursor != null && cursor.moveToFirst()) {
            // Index 1 is the DATA column, the file path; the other columns are queried but not
            // read.
            final String pathToImage = cursor.getString(1);
            // The MediaStore row can outlive its file, so the path is checked before decoding.
            if (new File(pathToImage).exists()) {
                bitmap = decodeSampled(pathToImage, squareLength);
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return bitmap;
    }


    public static Bitmap rotateBitmap(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // With the matrix, createBitmap sizes the result to the rotated bounds, so a 90-degree
        // turn swaps width and height; filter false means no smoothing.
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                matrix, false);
    }

    /**
     * squareLength must be positive, because it divides the longest side.
     */
    private static Bitmap decodeSampled(final String path,
            final int squareLength) {

        Bitmap bitmap = null;

        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);

        final int height = options.outHeight;
        final int width = options.outWidth;

        // An outWidth or outHeight of -1 means the bounds decode could not read the file.
        if (height != -1 && width != -1) {
            final int size = height > width ? height : width;
            // The longest side is integer-divided by squareLength. For example, 3000x2000 with 500
            // gives 6, which the decoder rounds down to the power of two 4, so the result is
            // 750x500. An image smaller than squareLength gives 0, which the decoder treats as 1.
            options.inSampleSize = size / squareLength;
            options.inJustDecodeBounds = false;
            bitmap = BitmapFactory.decodeFile(path, options);
        }

        return bitmap;
    }

    /**
     * Reads the bounds first, then decodes subsampled, then stretches to exactly width x height
     * without keeping the aspect ratio. Returns null when the file can't be decoded.
     */
    public static Bitmap decodeScaled(String path, int width, int height) {
        // Get the dimensions of the bitmap
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path.trim(), options);

        int photoWidth = options.outWidth;
        int photoHeight = options.outHeight;

        // Determine how much to scale down the image
        int sampleSize = computeSampleSize(photoWidth, photoHeight, width, height);

        // Decode the image file into a Bitmap sized to fill the view
        options.inJustDecodeBounds = false;
        // outWidth and outHeight are output fields that the decoder overwrites; the exact final
        // size comes from createScaledBitmap.
        options.outWidth = width;
        options.outHeight = height;
        // RGB_565 stores two bytes per pixel and no alpha.
        options.inPreferredConfig = Bitmap.Config.RGB_565;

        options.inPurgeable = true;
        options.inInputShareable = true;
        options.inSampleSize = sampleSize;
        Bitmap output = BitmapFactory.decodeFile(path.trim(), options);
        return output == null ? null : Bitmap.createScaledBitmap(output, width, height, false);
    }

    public static void saveGifToGallery(String path) {
        File dcimFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File fromFile = new File(path);

        // The copy goes into the public DCIM folder, named by the current time in milliseconds.
        File output = new File(dcimFolder + "/"+System.currentTimeMillis() + ".gif");
        try {
            FileUtil.copyFile(fromFile, output);
        } catch (IOException e) {
            e.printStackTrace();
            // Toast.makeText needs a thread with a Looper, so this method is meant to run on the
            // main thread.
            Toast.makeText(MApplication.getAppContext(), "图片保存失败:(", Toast.LENGTH_SHORT).show();
            return;
        }

        Toast.makeText(MApplication.getAppContext(), "图片已经被保存到：" + output.getAbsolutePath(), Toast.LENGTH_SHORT).show();
    }
}
