/*
 * Stand-in for com.activeandroid.ActiveAndroid (ActiveAndroid is not served). Does the real work: opens
 * the app's SQLite database (android.database.sqlite), in which Model subclasses keep their rows, so the
 * rows survive a restart. Each model's table is created from its annotated fields on first use.
 * The database name is the manifest meta-data AA_DB_NAME, or "Application.db".
 */
package com.activeandroid;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.HashSet;
import java.util.Set;

public final class ActiveAndroid {

    static final String DEFAULT_DB_NAME = "Application.db";
    private static final int DB_VERSION = 1;

    private static SQLiteOpenHelper helper;
    private static final Set<Class<?>> createdTables = new HashSet<>();

    private ActiveAndroid() {
    }

    public static synchronized void initialize(Context context) {
        dispose();
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        helper = new SQLiteOpenHelper(appContext, databaseName(appContext), null, DB_VERSION) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // Tables are created per model on first use (TableInfo.ensureTable).
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /** Closes the database; initialize opens it again. */
    public static synchronized void dispose() {
        if (helper != null) {
            helper.close();
            helper = null;
        }
        createdTables.clear();
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (helper == null) {
            throw new IllegalStateException("ActiveAndroid.initialize(Context) has not been called");
        }
        return helper.getWritableDatabase();
    }

    /** The database with the table of the given model created if it was missing. */
    static synchronized SQLiteDatabase getDatabase(TableInfo table) {
        SQLiteDatabase db = getDatabase();
        if (createdTables.add(table.type)) {
            db.execSQL(table.createSql());
        }
        return db;
    }

    private static String databaseName(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.getString("AA_DB_NAME") != null) {
                return info.metaData.getString("AA_DB_NAME");
            }
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            // No meta-data: the default name.
        }
        return DEFAULT_DB_NAME;
    }
}
