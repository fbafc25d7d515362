package files.content.provider;

import androidx.core.content.FileProvider;

/** The app's file provider (missing), through which a document is shared: androidx's FileProvider. */
public class ShareFileProvider extends FileProvider {
}
