/*
 * The row a cursor stands on, read by column name.
 */
package app.data;

import android.database.Cursor;

public class DataRow {

    public final Cursor cursor;

    public DataRow(Cursor cursor) {
        this.cursor = cursor;
    }

    public long getLong(String column) {
        return cursor.getLong(cursor.getColumnIndexOrThrow(column));
    }

    public String getString(String column) {
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }
}
