package share.provider.uri;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * The app's file provider (manifest): hands out content URIs of the app's files to the apps that open
 * them (app.common.util2.FileUriUtils).
 */
public class SharedFileProvider extends FileProvider {

    public static Uri getUriForFile(Context context, String authority, File file) {
        return FileProvider.getUriForFile(context, authority, file);
    }
}
