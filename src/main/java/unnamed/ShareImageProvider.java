package unnamed;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * The app's content provider (ContentUriBuilder's authority, the package name + ".provider") as far
 * as sharing needs it: an insert under <metadata>/share/image stores the "image" bytes the share
 * image creator rendered (JPEG) and answers the new image's URI, which the app the image is sent
 * to opens for reading (the share intent grants it that).
 */
public class ShareImageProvider extends ContentProvider {
    static final String DIRECTORY = "share";
    static final String MIME_TYPE = "image/jpeg";

    @Override
    public boolean onCreate() {
        return true;
    }

    /** The stored image a URI of this provider names; null when the URI names none. */
    File file(Uri uri) {
        List<String> segments = uri.getPathSegments();
        if (segments.size() != 4 || !DIRECTORY.equals(segments.get(1)) || !"image".equals(segments.get(2))
                || !segments.get(3).matches("[0-9]+\\.jpg")) {
            return null;
        }
        return new File(new File(getContext().getCacheDir(), DIRECTORY), segments.get(3));
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        List<String> segments = uri.getPathSegments();
        byte[] image = values == null ? null : values.getAsByteArray("image");
        if (segments.size() != 3 || !DIRECTORY.equals(segments.get(1)) || !"image".equals(segments.get(2))
                || image == null || image.length == 0) {
            return null;
        }
        File directory = new File(getContext().getCacheDir(), DIRECTORY);
        if (!directory.isDirectory() && !directory.mkdirs()) {
            return null;
        }
        String name;
        File file;
        synchronized (this) {
            long id = System.currentTimeMillis();
            while (new File(directory, id + ".jpg").exists()) {
                id++;
            }
            name = id + ".jpg";
            file = new File(directory, name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(image);
            } catch (IOException e) {
                file.delete();
                return null;
            }
        }
        return uri.buildUpon().appendPath(name).build();
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = file(uri);
        if (file == null || !file.isFile()) {
            throw new FileNotFoundException(String.valueOf(uri));
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        return file(uri) != null ? MIME_TYPE : null;
    }

    /** The image's name and size (OpenableColumns), for the app it is sent to. */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file = file(uri);
        if (file == null || !file.isFile()) {
            return null;
        }
        String[] columns = projection != null ? projection
                : new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE};
        Object[] row = new Object[columns.length];
        for (int i = 0; i < columns.length; i++) {
            if (OpenableColumns.DISPLAY_NAME.equals(columns[i])) {
                row[i] = file.getName();
            } else if (OpenableColumns.SIZE.equals(columns[i])) {
                row[i] = file.length();
            }
        }
        MatrixCursor cursor = new MatrixCursor(columns, 1);
        cursor.addRow(row);
        return cursor;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        File file = file(uri);
        return file != null && file.delete() ? 1 : 0;
    }
}
