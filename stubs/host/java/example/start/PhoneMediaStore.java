// The phone's media store (host part): Robolectric's FakeMediaProvider, except that an update with no
// values changes nothing, as on a phone, whose media provider stamps its own columns on every update
// (Robolectric's sends it to SQLite, which rejects it).
package example.start;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.fakes.FakeMediaProvider;

import java.io.FileNotFoundException;

public class PhoneMediaStore extends ContentProvider {
    private FakeMediaProvider store;

    /** Puts the phone's media store in place of Robolectric's. */
    public static void install() {
        FakeMediaProvider store = Robolectric.setupContentProvider(FakeMediaProvider.class, MediaStore.AUTHORITY);
        Robolectric.setupContentProvider(PhoneMediaStore.class, MediaStore.AUTHORITY).store = store;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        return store.query(uri, projection, selection, args, order);
    }

    @Override
    public String getType(Uri uri) {
        return store.getType(uri);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return store.insert(uri, values);
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return store.delete(uri, selection, args);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return values == null || values.isEmpty() ? 0 : store.update(uri, values, selection, args);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return store.openFile(uri, mode);
    }
}
