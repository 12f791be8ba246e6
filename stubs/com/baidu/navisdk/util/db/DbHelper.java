// Stands in for the navigation SDK's SQLite database: the file "navi_sdk.db" with its tables.
package com.baidu.navisdk.util.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.baidu.navisdk.framework.ActivityHolder;
import com.baidu.navisdk.util.db.table.UgcInquiryEventsTable;


public class DbHelper extends SQLiteOpenHelper {
    private static DbHelper instance;

    public DbHelper(Context context) {
        super(context, "navi_sdk.db", null, 1);
    }

    public static synchronized DbHelper getInstance() {
        if (instance == null) {
            instance = new DbHelper(ActivityHolder.getInstance().getContext().getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE ugc_inquiry_event (" + UgcInquiryEventsTable.CUID + " TEXT, "
                + UgcInquiryEventsTable.EVENT_TYPE + " TEXT, " + UgcInquiryEventsTable.EVENT_SUB_TYPE + " TEXT, "
                + UgcInquiryEventsTable.EVENT_ID + " TEXT, " + UgcInquiryEventsTable.LAST_INQUIRY_TIME_MS + " INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
