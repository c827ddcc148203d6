// Stand-in for the phone's media store: keeps each inserted image as a file in the app's cache folder.
package device;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import java.io.File;
import java.io.FileNotFoundException;

public class MediaProvider extends ContentProvider {
  long last;

  @Override public boolean onCreate() { return true; }

  @Override public Uri insert(Uri uri, ContentValues values) { return ContentUris.withAppendedId(uri, ++last); }

  @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
    File dir = new File(getContext().getCacheDir(), "media");
    dir.mkdirs();
    return ParcelFileDescriptor.open(new File(dir, uri.getLastPathSegment()), ParcelFileDescriptor.parseMode(mode));
  }

  @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 1; }

  @Override public int delete(Uri uri, String selection, String[] args) { return new File(getContext().getCacheDir(), "media/" + uri.getLastPathSegment()).delete() ? 1 : 0; }

  /**
   * query always gives null and update saves nothing yet reports one row; the phone's media store
   * returns a cursor and saves values.
   */
  @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) { return null; }

  @Override public String getType(Uri uri) { return "image/jpeg"; }
}
