package com.evberen.androidsdk.api.util;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/**
 * Utility class to operate local files
 */
public final class FileUtil {
    private FileUtil() {
    }

    /**
     * Helper function to get the MIME type from a file name or path
     *
     * @param fileNameWithExtension file name or path
     */
    public static String getMimeType(String fileNameWithExtension) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(fileNameWithExtension);
        if (TextUtils.isEmpty(extension) && fileNameWithExtension.lastIndexOf(".") != -1) {
            extension = fileNameWithExtension.substring(fileNameWithExtension.lastIndexOf(".") + 1);
        }
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }

    /**
     * Recursively delete the files inside a directory, or delete a single file.
     * Directories themselves are left in place.
     *
     * @param dir target directory
     * @return indicator whether all deletions succeeded
     */
    public static boolean deleteDir(File dir) {
        if (dir == null) {
            return false;
        }

        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            return true;
        } else {
            return dir.delete();
        }
    }

    /**
     * Write response body into local file
     *
     * @param destinationFile destination to write local file
     * @param body the http response body
     * @return return null on failure, returns the file object on success
     */
    public static File writeResponseBodyToFile(File destinationFile, ResponseBody body) {
        try {
            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                byte[] fileReader = new byte[4096];

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(destinationFile);

                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);
                }

                outputStream.flush();

                return destinationFile;
            } catch (IOException e) {
                return null;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            return null;
        }
    }
}
