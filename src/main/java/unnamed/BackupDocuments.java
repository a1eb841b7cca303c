package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads the backup documents the user picks through the system file picker (the export write is
 * BackgroundTask.java case 5).
 */
public final class BackupDocuments {
    public final Context context;

    public BackupDocuments(Context context) {
        this.context = context;
    }

    /** The document's text, read as UTF-8; a document that gives no stream fails with a message. */
    public String read(String uri) throws IOException {
        InputStream stream = context.getContentResolver().openInputStream(Uri.parse(uri));
        if (stream == null) {
            throw new IllegalStateException("Cannot read the selected file");
        }
        try (InputStream in = stream) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n = in.read(buffer); n >= 0; n = in.read(buffer)) {
                out.write(buffer, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }
}
