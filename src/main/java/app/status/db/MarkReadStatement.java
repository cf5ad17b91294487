/*
 * Holds the single reusable UPDATE that sets every unread row of one title to read. The title is
 * bound to its only placeholder.
 */
package app.status.db;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class MarkReadStatement extends SharedSQLiteStatement {
    public MarkReadStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE whatschatbean SET hasRead = 1 WHERE title = ? AND hasRead = 0";
    }
}
