/*
 * Resolves a folder named "XiaoJiDong" at the external storage root, creating it on first use, and
 * saves bitmaps there as JPEGs named by the current time. copyFile streams one file into another
 * and is also used for saving GIFs elsewhere.
 */
package com.minovia.share;

import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtil {
    private static final File externalStorageDir = Environment.getExternalStorageDirectory();
    /**
     * The empty string marks the path as not yet resolved, and getAppDirPath fills it in once.
     */
    private static String appDirectoryPath = "";
    public static final String appDirectory = externalStorageDir + "/XiaoJiDong";


    public static String getAppDirPath() {
        // Only the first call builds the path and makes the folder; later calls return the cached
        // string without checking whether the folder still exists.
        if (appDirectoryPath.equals("")) {
            appDirectoryPath = externalStorageDir.getAbsolutePath() + "/" + "XiaoJiDong";
            File file = new File(appDirectoryPath);
            if (!file.exists()){
                // mkdir creates only the last path segment, and its result is not checked.
                file.mkdir();
            }

        }
        return appDirectoryPath;
    }


    /**
     * 保存图片
     * @return 返回图片保存的路径
     */
    public static String saveBitmap(final Bitmap bitmap) {
        String jpegName = createImagePath();
        Log.i("FileUtil", "saveBitmap:jpegName = " + jpegName);
        // FileOutputStream creates the file or truncates an existing one, so a second save in the
        // same millisecond replaces the first.
        try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(jpegName))) {
            // Quality 30 on the 0 to 100 scale trades image detail for a small file.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 30, bos);
            bos.flush();
            Log.i("FileUtil", "saveBitmap成功");

        } catch (IOException e) {
            Log.i("FileUtil", "saveBitmap:失败");
            e.printStackTrace();
            // Callers get null when the file can't be opened or written.
            return null;
        }
        return jpegName;
    }


    public static void copyFile(File sourceFile, File targetFile) throws IOException {

        try (InputStream inBuff = new FileInputStream(sourceFile);
             OutputStream outBuff = new FileOutputStream(targetFile)) {
            // Copies in 1024-byte chunks until read reports the end of the stream; the target is
            // created or truncated first.
            byte[] b = new byte[1024];
            int len;
            while ((len = inBuff.read(b)) > 0) {
                outBuff.write(b, 0, len);
            }
        }

    }

    /**
     * 创建保存图片的路径
     */
    public static String  createImagePath() {
        String appDirPath = getAppDirPath();
        long currentTimeMillis = System.currentTimeMillis();
        // For example, a clock value of 123456 gives "<app dir>/123456.jpg".
        return appDirPath + "/" + currentTimeMillis + ".jpg";
    }

}
