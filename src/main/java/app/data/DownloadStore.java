/*
 * Keeps favourites and downloads in two tables of the SQLite database videos.db, which are created
 * when the file is first opened. Favourites are stored from ShareData, looked up and removed by
 * title, and listed per ori as DownloadItem. Downloads are written by NetworkUtils.download with
 * one row per file path, listed per ori, and removed either by title or by their autoincrement id.
 * Every method opens the database through the helper when it is called, and each cursor is closed
 * before the method returns.
 */
package app.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import app.model.DownloadItem;
import app.model.ShareData;

/**
 * Local tables of favourites and downloads. Favourites are keyed by the video id (ShareData.title).
 */
public class DownloadStore extends SQLiteOpenHelper {

    /**
     * Schema version 1 with an empty onUpgrade, so the tables below are made only when the
     * database file does not yet exist.
     */
    public DownloadStore(Context context) {
        super(context, "videos.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // favorites has no key or unique constraint, so adding the same title twice stores two
        // rows, and removeFavorite then deletes both.
        db.execSQL("CREATE TABLE favorites (title TEXT, url TEXT, path TEXT, format TEXT, thumbnail TEXT, ori TEXT)");
        db.execSQL("CREATE TABLE downloads (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, subtitle TEXT, file TEXT, ori TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * True when the video is NOT stored yet: callers add on true and remove on false.
     */
    public boolean isFavorite(String title) {
        Cursor c = getReadableDatabase().rawQuery("SELECT 1 FROM favorites WHERE title = ?", new String[]{title});
        // moveToFirst succeeds when at least one row has this title, whatever ori it was saved
        // under.
        boolean stored = c.moveToFirst();
        c.close();
        return !stored;
    }

    public void addFavorite(ShareData d, String ori) {
        ContentValues v = new ContentValues();
        v.put("title", d.title);
        v.put("url", d.url);
        v.put("path", d.path);
        v.put("format", d.format);
        v.put("thumbnail", d.thumbnail);
        v.put("ori", ori);
        getWritableDatabase().insert("favorites", null, v);
    }

    public void removeFavorite(String title) {
        getWritableDatabase().delete("favorites", "title = ?", new String[]{title});
    }

    public List<DownloadItem> loadVideos(String ori) {
        List<DownloadItem> list = new ArrayList<>();
        // Columns are read back by position, so this select order must match the getString indexes
        // below.
        Cursor c = getReadableDatabase().rawQuery("SELECT title, url, path, format, thumbnail FROM favorites WHERE ori = ?", new String[]{ori});
        while (c.moveToNext()) {
            DownloadItem d = new DownloadItem();
            d.title = c.getString(0);
            d.url = c.getString(1);
            d.path = c.getString(2);
            d.format = c.getString(3);
            d.thumbnail = c.getString(4);
            list.add(d);
        }
        c.close();
        return list;
    }

    public void addDownload(String title, String subtitle, String file, String ori) {
        // Deleting any row with the same file path first keeps one row per file; a repeated
        // download replaces its entry and gets a new autoincrement id.
        getWritableDatabase().delete("downloads", "file = ?", new String[]{file});
        ContentValues v = new ContentValues();
        v.put("title", title);
        v.put("subtitle", subtitle);
        v.put("file", file);
        v.put("ori", ori);
        getWritableDatabase().insert("downloads", null, v);
    }

    /**
     * The video file is also the thumbnail source and the key matched against the scanned files.
     */
    public List<DownloadItem> loadFiltered(String ori) {
        List<DownloadItem> list = new ArrayList<>();
        Cursor c = getReadableDatabase().rawQuery("SELECT id, title, subtitle, file FROM downloads WHERE ori = ?", new String[]{ori});
        while (c.moveToNext()) {
            DownloadItem d = new DownloadItem();
            // The integer id comes back as a string, the form deleteDownload expects.
            d.id = c.getString(0);
            d.title = c.getString(1);
            d.subtitle = c.getString(2);
            d.videoPath = d.thumbPath = d.thumbnail = c.getString(3);
            // Only ori "1" maps to Landscape; any other value, including "0", gives Portrait.
            d.videoType = ori.equals("1") ? "Landscape" : "Portrait";
            list.add(d);
        }
        c.close();
        return list;
    }

    public void removeItem(String title) {
        // Removes every download row with this title, across all ori values.
        getWritableDatabase().delete("downloads", "title = ?", new String[]{title});
    }

    public void deleteDownload(String id) {
        // Matches the autoincrement id as loaded by loadFiltered.
        getWritableDatabase().delete("downloads", "id = ?", new String[]{id});
    }
}
