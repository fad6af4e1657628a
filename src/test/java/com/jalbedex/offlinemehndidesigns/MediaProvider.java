package com.jalbedex.offlinemehndidesigns;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The system's media store, which Robolectric does not hold: each inserted image is kept in a
 * file of its own, read back by the tests. A full store takes nothing and gives no uri.
 */
public class MediaProvider extends ContentProvider {
    final List<File> files = new ArrayList<>();
    /**
     * While set, insert stores nothing and returns null.
     */
    boolean full;

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        if (full) {
            return null;
        }
        try {
            // Each insert gets a new empty temp file; its bytes arrive later through openFile.
            files.add(File.createTempFile("media", ".jpg"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // Ids start at 1: after the first add, size() is 1.
        return ContentUris.withAppendedId(uri, files.size());
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
        // Maps id n back to files[n-1]; an id that was never handed out throws.
        return ParcelFileDescriptor.open(files.get((int) ContentUris.parseId(uri) - 1), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Always reports one updated row, so any update after writing succeeds.
        return 1;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }
}
