/*
 * Keeps three SQLite tables with the same columns. Each row holds a wallpaper id, a type number
 * and an image resource id, and each table is filled with a fixed set of thirty rows the first
 * time it is found empty. The code expects the onCreateTableOne, onCreateTableTwo or
 * onCreateTableThree call to come before the matching getAllOne, getAllTwo or getAllThree. Each
 * onCreateTable method counts its table through the private getCount method and, on zero, inserts
 * rows one at a time through the private onAdd method. The getAll method then reads the table back
 * as a list of StdModelWallpaper. The tables themselves are made by onCreate when the helper first
 * creates the database file.
 */
package smart.theme.std.stdream;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import smart.theme.std.iphone16launcher.R;

public class StdDataWallpaper extends SQLiteOpenHelper {

    /**
     * Name of the database file the helper opens in the app's private database storage; a
     * different name means a separate, empty database.
     */
    private static final String DATABASE_NAME = "std_wallpaper";
    /**
     * Raising this number makes the helper call onUpgrade on the next open, which drops all three
     * tables together with their rows.
     */
    private static final int DATABASE_VERSION = 1;
    /**
     * The three table names; each table has the same three columns, and each group of onAdd,
     * getCount and getAll methods works on just one of them.
     */
    private static final String TABLE_ONE = "one";
    private static final String TABLE_TWO = "two";
    private static final String TABLE_THREE = "three";
    /**
     * Column names. The order used in onCreate (id, then type, then image) is the order the getAll
     * methods rely on when they read cursor columns 0, 1 and 2.
     */
    private static final String WALLPAPER_ID = "id_wallpaper";
    private static final String WALLPAPER_TYPE = "type_wallpaper";
    private static final String WALLPAPER_IMG = "img_wallpaper";

    /**
     * No cursor factory is passed, so default cursors are used; the database file is not opened
     * here but on the first getReadableDatabase or getWritableDatabase call.
     */
    public StdDataWallpaper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {

        // Runs once, when the database file is first created. The id is an INTEGER PRIMARY KEY, so
        // a second row with the same id in one table is refused rather than stored twice. The
        // image column has TEXT affinity, so the integer resource id is kept as text and parsed
        // back on read.
        sqLiteDatabase.execSQL("CREATE TABLE " + TABLE_ONE + "(" + WALLPAPER_ID + " INTEGER PRIMARY KEY, " + WALLPAPER_TYPE + " INTEGER, " + WALLPAPER_IMG + " TEXT)");
        sqLiteDatabase.execSQL("CREATE TABLE " + TABLE_TWO + "(" + WALLPAPER_ID + " INTEGER PRIMARY KEY, " + WALLPAPER_TYPE + " INTEGER, " + WALLPAPER_IMG + " TEXT)");
        sqLiteDatabase.execSQL("CREATE TABLE " + TABLE_THREE + "(" + WALLPAPER_ID + " INTEGER PRIMARY KEY, " + WALLPAPER_TYPE + " INTEGER, " + WALLPAPER_IMG + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

        // The version numbers i and i1 are not looked at: every upgrade drops all three tables,
        // leaving them empty, so the next onCreateTable call seeds them again.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_ONE);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_TWO);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_THREE);
        // Recreating through onCreate gives an upgraded database exactly the same schema as a
        // fresh install.
        onCreate(sqLiteDatabase);
    }

    //Bảng 1
    private void onAddOne(StdModelWallpaper modelWallpaper) {
        // Each insert opens and closes the database on its own, so seeding thirty rows opens it
        // thirty times.
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        // All three columns are set, so rows written through this path never carry a null id, type
        // or image.
        values.put(WALLPAPER_ID, modelWallpaper.getIdWall());
        values.put(WALLPAPER_TYPE, modelWallpaper.getTypeWall());
        values.put(WALLPAPER_IMG, modelWallpaper.getImgWall());

        // insert returns -1 instead of throwing when the id already exists, so a repeated id is
        // dropped without notice; the empty-table check in onCreateTableOne keeps seeding from
        // ever repeating ids.
        sqLiteDatabase.insert(TABLE_ONE, null, values);
        sqLiteDatabase.close();
    }

    private int getCountOne() {
        String strSQL = "SELECT *FROM " + TABLE_ONE;
        // Only the row count is needed, so the cursor is closed straight after getCount; the
        // result is 0 for a freshly created table.
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery(strSQL, null);

        int num = cursor.getCount();
        cursor.close();
        return num;
    }

    /**
     * A new list is built on every call, so the caller holds a snapshot that does not change if
     * rows are added later.
     */
    public ArrayList<StdModelWallpaper> getAllOne() {
        ArrayList<StdModelWallpaper> arrayList = new ArrayList<>();
        String strSQL = "SELECT *FROM " + TABLE_ONE;
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery(strSQL, null);

        // moveToFirst returns false for an empty table, so the do-while is skipped and an empty
        // list is returned.
        if (cursor.moveToFirst()) {
            do {
                StdModelWallpaper modelWallpaper = new StdModelWallpaper();
                // Indexes 0, 1 and 2 follow the column order of the CREATE TABLE statement because
                // SELECT * returns columns in that order. Each value is read as a string and
                // passed to Integer.parseInt, so a null or non-numeric value would throw
                // NumberFormatException.
                modelWallpaper.setIdWall(Integer.parseInt(cursor.getString(0)));
                modelWallpaper.setTypeWall(Integer.parseInt(cursor.getString(1)));
                modelWallpaper.setImgWall(Integer.parseInt(cursor.getString(2)));

                arrayList.add(modelWallpaper);
            } while (cursor.moveToNext());

        }
        cursor.close();
        // The list holds model objects rather than the cursor, so it stays usable after the close;
        // the next getReadableDatabase or getWritableDatabase call opens the database again.
        sqLiteDatabase.close();
        return arrayList;
    }


    //Bảng 2
    private void onAddTwo(StdModelWallpaper modelWallpaper) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(WALLPAPER_ID, modelWallpaper.getIdWall());
        values.put(WALLPAPER_TYPE, modelWallpaper.getTypeWall());
        values.put(WALLPAPER_IMG, modelWallpaper.getImgWall());

        // Same insert as for table one, so the same primary-key rule applies: a repeated id in
        // table two gives -1 and no row.
        sqLiteDatabase.insert(TABLE_TWO, null, values);
        sqLiteDatabase.close();
    }

    private int getCountTwo() {
        // Counts table two only; onCreateTableTwo seeds it when this returns 0.
        String strSQL = "SELECT *FROM " + TABLE_TWO;
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery(strSQL, null);

        int num = cursor.getCount();
        cursor.close();
        return num;
    }

    public ArrayList<StdModelWallpaper> getAllTwo() {
        ArrayList<StdModelWallpaper> arrayList = new ArrayList<>();
        String strSQL = "SELECT *FROM " + TABLE_TWO;
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery(strSQL, null);

        // Reads table two exactly as getAllOne reads table one: an empty table gives an empty
        // list, and columns are parsed by position.
        if (cursor.moveToFirst()) {
            do {
                StdModelWallpaper modelWallpaper = new StdModelWallpaper();
                modelWallpaper.setIdWall(Integer.parseInt(cursor.getString(0)));
                modelWallpaper.setTypeWall(Integer.parseInt(cursor.getString(1)));
                modelWallpaper.setImgWall(Integer.parseInt(cursor.getString(2)));

                arrayList.add(modelWallpaper);
            } while (cursor.moveToNext());

        }
        cursor.close();
        sqLiteDatabase.close();
        return arrayList;
    }

    //Bảng 3
    private void onAddThree(StdModelWallpaper modelWallpaper) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(WALLPAPER_ID, modelWallpaper.getIdWall());
        values.put(WALLPAPER_TYPE, modelWallpaper.getTypeWall());
        values.put(WALLPAPER_IMG, modelWallpaper.getImgWall());

        // Writes into table three; the insert result is not checked.
        sqLiteDatabase.insert(TABLE_THREE, null, values);
        sqLiteDatabase.close();
    }

    private int getCountThree() {
        // Counts table three for the check in onCreateTableThree.
        String strSQL = "SELECT *FROM " + TABLE_THREE;
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery(strSQL, null);

        int num = cursor.getCount();
        cursor.close();
        return num;
    }

    public ArrayList<StdModelWallpaper> getAllThree() {
        ArrayList<StdModelWallpaper> arrayList = new ArrayList<>();
        String strSQL = "SELECT *FROM " + TABLE_THREE;
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery(strSQL, null);

        // Same read loop as the other two tables; the returned list keeps the table's row order as
        // SQLite hands it back.
        if (cursor.moveToFirst()) {
            do {
                StdModelWallpaper modelWallpaper = new StdModelWallpaper();
                modelWallpaper.setIdWall(Integer.parseInt(cursor.getString(0)));
                modelWallpaper.setTypeWall(Integer.parseInt(cursor.getString(1)));
                modelWallpaper.setImgWall(Integer.parseInt(cursor.getString(2)));

                arrayList.add(modelWallpaper);
            } while (cursor.moveToNext());

        }
        cursor.close();
        sqLiteDatabase.close();
        return arrayList;
    }

    public void onCreateTableOne() {
        // Seeds only when the table has no rows at all, so repeated calls add nothing after the
        // first run, and a table with even one row gets none of the thirty. Rows get ids 1 to 30,
        // type 1 and drawable resource ids in the same order.
        if (getCountOne() == 0) {
            onAddOne(new StdModelWallpaper(1, 1, R.drawable.std_theme_10_01));
            onAddOne(new StdModelWallpaper(2, 1, R.drawable.std_theme_10_02));
            onAddOne(new StdModelWallpaper(3, 1, R.drawable.std_theme_10_03));
            onAddOne(new StdModelWallpaper(4, 1, R.drawable.std_theme_10_04));
            onAddOne(new StdModelWallpaper(5, 1, R.drawable.std_theme_10_05));
            onAddOne(new StdModelWallpaper(6, 1, R.drawable.std_theme_10_06));
            onAddOne(new StdModelWallpaper(7, 1, R.drawable.std_theme_10_07));
            onAddOne(new StdModelWallpaper(8, 1, R.drawable.std_theme_10_08));
            onAddOne(new StdModelWallpaper(9, 1, R.drawable.std_theme_10_09));
            onAddOne(new StdModelWallpaper(10, 1, R.drawable.std_theme_10_10));
            onAddOne(new StdModelWallpaper(11, 1, R.drawable.std_theme_10_11));
            onAddOne(new StdModelWallpaper(12, 1, R.drawable.std_theme_10_12));
            onAddOne(new StdModelWallpaper(13, 1, R.drawable.std_theme_10_13));
            onAddOne(new StdModelWallpaper(14, 1, R.drawable.std_theme_10_14));
            onAddOne(new StdModelWallpaper(15, 1, R.drawable.std_theme_10_15));
            onAddOne(new StdModelWallpaper(16, 1, R.drawable.std_theme_10_16));
            onAddOne(new StdModelWallpaper(17, 1, R.drawable.std_theme_10_17));
            onAddOne(new StdModelWallpaper(18, 1, R.drawable.std_theme_10_18));
            onAddOne(new StdModelWallpaper(19, 1, R.drawable.std_theme_10_19));
            onAddOne(new StdModelWallpaper(20, 1, R.drawable.std_theme_10_20));
            onAddOne(new StdModelWallpaper(21, 1, R.drawable.std_theme_10_21));
            onAddOne(new StdModelWallpaper(22, 1, R.drawable.std_theme_10_22));
            onAddOne(new StdModelWallpaper(23, 1, R.drawable.std_theme_10_23));
            onAddOne(new StdModelWallpaper(24, 1, R.drawable.std_theme_10_24));
            onAddOne(new StdModelWallpaper(25, 1, R.drawable.std_theme_10_25));
            onAddOne(new StdModelWallpaper(26, 1, R.drawable.std_theme_10_26));
            onAddOne(new StdModelWallpaper(27, 1, R.drawable.std_theme_10_27));
            onAddOne(new StdModelWallpaper(28, 1, R.drawable.std_theme_10_28));
            onAddOne(new StdModelWallpaper(29, 1, R.drawable.std_theme_10_29));
            onAddOne(new StdModelWallpaper(30, 1, R.drawable.std_theme_10_30));
        }
    }

    public void onCreateTableTwo() {
        // Same rule as onCreateTableOne: table two is seeded only at count 0, with ids 1 to 30 and
        // type 2.
        if (getCountTwo() == 0) {
            onAddTwo(new StdModelWallpaper(1, 2, R.drawable.std_theme_20_01));
            onAddTwo(new StdModelWallpaper(2, 2, R.drawable.std_theme_20_02));
            onAddTwo(new StdModelWallpaper(3, 2, R.drawable.std_theme_20_03));
            onAddTwo(new StdModelWallpaper(4, 2, R.drawable.std_theme_20_04));
            onAddTwo(new StdModelWallpaper(5, 2, R.drawable.std_theme_20_05));
            onAddTwo(new StdModelWallpaper(6, 2, R.drawable.std_theme_20_06));
            onAddTwo(new StdModelWallpaper(7, 2, R.drawable.std_theme_20_07));
            onAddTwo(new StdModelWallpaper(8, 2, R.drawable.std_theme_20_08));
            onAddTwo(new StdModelWallpaper(9, 2, R.drawable.std_theme_20_09));
            onAddTwo(new StdModelWallpaper(10, 2, R.drawable.std_theme_20_10));
            onAddTwo(new StdModelWallpaper(11, 2, R.drawable.std_theme_20_11));
            onAddTwo(new StdModelWallpaper(12, 2, R.drawable.std_theme_20_12));
            onAddTwo(new StdModelWallpaper(13, 2, R.drawable.std_theme_20_13));
            onAddTwo(new StdModelWallpaper(14, 2, R.drawable.std_theme_20_14));
            onAddTwo(new StdModelWallpaper(15, 2, R.drawable.std_theme_20_15));
            onAddTwo(new StdModelWallpaper(16, 2, R.drawable.std_theme_20_16));
            onAddTwo(new StdModelWallpaper(17, 2, R.drawable.std_theme_20_17));
            onAddTwo(new StdModelWallpaper(18, 2, R.drawable.std_theme_20_18));
            onAddTwo(new StdModelWallpaper(19, 2, R.drawable.std_theme_20_19));
            onAddTwo(new StdModelWallpaper(20, 2, R.drawable.std_theme_20_20));
            onAddTwo(new StdModelWallpaper(21, 2, R.drawable.std_theme_20_21));
            onAddTwo(new StdModelWallpaper(22, 2, R.drawable.std_theme_20_22));
            onAddTwo(new StdModelWallpaper(23, 2, R.drawable.std_theme_20_23));
            onAddTwo(new StdModelWallpaper(24, 2, R.drawable.std_theme_20_24));
            onAddTwo(new StdModelWallpaper(25, 2, R.drawable.std_theme_20_25));
            onAddTwo(new StdModelWallpaper(26, 2, R.drawable.std_theme_20_26));
            onAddTwo(new StdModelWallpaper(27, 2, R.drawable.std_theme_20_27));
            onAddTwo(new StdModelWallpaper(28, 2, R.drawable.std_theme_20_28));
            onAddTwo(new StdModelWallpaper(29, 2, R.drawable.std_theme_20_29));
            onAddTwo(new StdModelWallpaper(30, 2, R.drawable.std_theme_20_30));
        }
    }

    public void onCreateTableThree() {
        // Table three is seeded the same way, with ids 1 to 30 and type 3.
        if (getCountThree() == 0) {
            onAddThree(new StdModelWallpaper(1, 3, R.drawable.std_theme_30_01));
            onAddThree(new StdModelWallpaper(2, 3, R.drawable.std_theme_30_02));
            onAddThree(new StdModelWallpaper(3, 3, R.drawable.std_theme_30_03));
            onAddThree(new StdModelWallpaper(4, 3, R.drawable.std_theme_30_04));
            onAddThree(new StdModelWallpaper(5, 3, R.drawable.std_theme_30_05));
            onAddThree(new StdModelWallpaper(6, 3, R.drawable.std_theme_30_06));
            onAddThree(new StdModelWallpaper(7, 3, R.drawable.std_theme_30_07));
            onAddThree(new StdModelWallpaper(8, 3, R.drawable.std_theme_30_08));
            onAddThree(new StdModelWallpaper(9, 3, R.drawable.std_theme_30_09));
            onAddThree(new StdModelWallpaper(10, 3, R.drawable.std_theme_30_10));
            onAddThree(new StdModelWallpaper(11, 3, R.drawable.std_theme_30_11));
            onAddThree(new StdModelWallpaper(12, 3, R.drawable.std_theme_30_12));
            onAddThree(new StdModelWallpaper(13, 3, R.drawable.std_theme_30_13));
            onAddThree(new StdModelWallpaper(14, 3, R.drawable.std_theme_30_14));
            onAddThree(new StdModelWallpaper(15, 3, R.drawable.std_theme_30_15));
            onAddThree(new StdModelWallpaper(16, 3, R.drawable.std_theme_30_16));
            onAddThree(new StdModelWallpaper(17, 3, R.drawable.std_theme_30_17));
            onAddThree(new StdModelWallpaper(18, 3, R.drawable.std_theme_30_18));
            onAddThree(new StdModelWallpaper(19, 3, R.drawable.std_theme_30_19));
            onAddThree(new StdModelWallpaper(20, 3, R.drawable.std_theme_30_20));
            onAddThree(new StdModelWallpaper(21, 3, R.drawable.std_theme_30_21));
            onAddThree(new StdModelWallpaper(22, 3, R.drawable.std_theme_30_22));
            onAddThree(new StdModelWallpaper(23, 3, R.drawable.std_theme_30_23));
            onAddThree(new StdModelWallpaper(24, 3, R.drawable.std_theme_30_24));
            onAddThree(new StdModelWallpaper(25, 3, R.drawable.std_theme_30_25));
            onAddThree(new StdModelWallpaper(26, 3, R.drawable.std_theme_30_26));
            onAddThree(new StdModelWallpaper(27, 3, R.drawable.std_theme_30_27));
            onAddThree(new StdModelWallpaper(28, 3, R.drawable.std_theme_30_28));
            onAddThree(new StdModelWallpaper(29, 3, R.drawable.std_theme_30_29));
            onAddThree(new StdModelWallpaper(30, 3, R.drawable.std_theme_30_30));
        }
    }
}
