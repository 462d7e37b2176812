/*
 * Stand-in for com.activeandroid.ActiveAndroid (ActiveAndroid is not served): initialize opens the
 * app's SQLite database (android.database.sqlite), named by the manifest meta-data AA_DB_NAME or
 * "Application.db", as the library does at start.
 */
package com.activeandroid;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class ActiveAndroid {

    static final String DEFAULT_DB_NAME = "Application.db";
    private static final int DB_VERSION = 1;

    private static SQLiteOpenHelper helper;

    private ActiveAndroid() {
    }

    public static synchronized void initialize(Context context) {
        if (helper != null) {
            helper.close();
        }
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // The helper's onCreate and onUpgrade are empty, so this stub creates no tables, unlike
        // ActiveAndroid, which creates a table for each registered model.
        helper = new SQLiteOpenHelper(appContext, databaseName(appContext), null, DB_VERSION) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        helper.getWritableDatabase();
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
