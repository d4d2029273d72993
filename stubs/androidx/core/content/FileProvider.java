// Stand-in for androidx.core.content.FileProvider (androidx.core, not served for the JVM): gives a
// file under the app's files, cache or external-files folder a content:// uri,
// content://<authority>/<root>/<path in that folder>. d is getUriForFile under its obfuscated name,
// with the file before the authority. Only the uri is made: no provider serves it back, so the
// manifest needs no entry for it.
package androidx.core.content;

import android.content.Context;
import android.net.Uri;
import java.io.File;
import java.io.IOException;

public class FileProvider {
    public static Uri getUriForFile(Context context, String authority, File file) {
        String path;
        try {
            path = file.getCanonicalPath();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }
        File[] roots = {context.getFilesDir(), context.getCacheDir(), context.getExternalFilesDir(null)};
        String[] names = {"files", "cache", "external_files"};
        for (int i = 0; i < roots.length; i++) {
            if (roots[i] == null) {
                continue;
            }
            String root;
            try {
                root = roots[i].getCanonicalPath();
            } catch (IOException e) {
                continue;
            }
            if (path.startsWith(root + File.separator)) {
                return new Uri.Builder().scheme("content").authority(authority)
                        .appendPath(names[i]).appendEncodedPath(Uri.encode(path.substring(root.length() + 1), "/"))
                        .build();
            }
        }
        throw new IllegalArgumentException("Failed to find configured root that contains " + path);
    }

    public static Uri d(Context context, File file, String authority) {
        return getUriForFile(context, authority, file);
    }
}
