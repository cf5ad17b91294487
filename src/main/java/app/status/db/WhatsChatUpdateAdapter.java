/*
 * Binds a WhatsChatBean to an UPDATE that rewrites every column of the row whose id equals the
 * bean's id. Room compiles the query once and calls bind for each entity. Placeholders 1 to 13
 * take the new values in the insert adapter's column order, and placeholder 14 selects the row.
 * Nullable fields become SQL NULL, and booleans become 0 or 1.
 */
package app.status.db;

import androidx.room.RoomDatabase;

import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.WhatsChatBean;

public final class WhatsChatUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public WhatsChatUpdateAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // The id is set to the same value the WHERE clause matches, so this statement never
        // changes a row's id. OR ABORT turns a constraint conflict into an error for this
        // statement only.
        return "UPDATE OR ABORT `WhatsChatBean` SET `id` = ?,`lastRowId` = ?,`title` = ?,`content` = ?,`timestamp` = ?,`mineType` = ?,`uri` = ?,`onlyDelete` = ?,`hasRead` = ?,`unReadNum` = ?,`msgTime` = ?,`statue` = ?,`iconPath` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        Integer onlyDeleteValue;
        WhatsChatBean whatsChatBean = (WhatsChatBean) obj;
        if (whatsChatBean.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, whatsChatBean.getId());
        }
        if (whatsChatBean.getLastRowId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, whatsChatBean.getLastRowId());
        }
        if (whatsChatBean.getTitle() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, whatsChatBean.getTitle());
        }
        if (whatsChatBean.getContent() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, whatsChatBean.getContent());
        }
        if (whatsChatBean.getTimestamp() == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, whatsChatBean.getTimestamp());
        }
        if (whatsChatBean.getMineType() == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, whatsChatBean.getMineType().intValue());
        }
        if (whatsChatBean.getUri() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, whatsChatBean.getUri());
        }
        Boolean onlyDelete = whatsChatBean.getOnlyDelete();
        if (onlyDelete == null) {
            onlyDeleteValue = null;
        } else {
            onlyDeleteValue = Integer.valueOf(onlyDelete.booleanValue() ? 1 : 0);
        }
        if (onlyDeleteValue == null) {
            statement.bindNull(8);
        } else {
            statement.bindLong(8, onlyDeleteValue.intValue());
        }
        // hasRead is always written as 0 or 1, so markAsRead's hasRead = 0 filter and
        // countUnreadByTitle see rows saved here as unread only when the bean's flag is false.
        statement.bindLong(9, whatsChatBean.getHasRead() ? 1L : 0L);
        if (whatsChatBean.getUnReadNum() == null) {
            statement.bindNull(10);
        } else {
            statement.bindLong(10, whatsChatBean.getUnReadNum().intValue());
        }
        if (whatsChatBean.getMsgTime() == null) {
            statement.bindNull(11);
        } else {
            statement.bindLong(11, whatsChatBean.getMsgTime());
        }
        statement.bindLong(12, whatsChatBean.getStatue());
        if (whatsChatBean.getIconPath() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, whatsChatBean.getIconPath());
        }
        // The id is bound a second time for the WHERE clause.
        if (whatsChatBean.getId() == null) {
            // With a null id, the WHERE clause becomes id = NULL, which matches no row, so the
            // update changes nothing and reports zero rows.
            statement.bindNull(14);
        } else {
            statement.bindLong(14, whatsChatBean.getId());
        }
    }
}
