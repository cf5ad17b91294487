/*
 * Turns a WhatsChatBean into one INSERT row for Room. Room compiles the query from createQuery
 * once and calls bind for each entity, filling the thirteen placeholders in the same order as the
 * column list. Nullable fields become SQL NULL, and booleans become 0 or 1.
 */
package app.status.db;

import androidx.room.RoomDatabase;

import androidx.room.EntityInsertionAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.WhatsChatBean;

public final class WhatsChatInsertAdapter extends EntityInsertionAdapter {
    public WhatsChatInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes any constraint conflict stop this one statement and raise an error,
        // rather than replacing or skipping the row. The DAO's transaction then rolls back.
        return "INSERT OR ABORT INTO `WhatsChatBean` (`id`,`lastRowId`,`title`,`content`,`timestamp`,`mineType`,`uri`,`onlyDelete`,`hasRead`,`unReadNum`,`msgTime`,`statue`,`iconPath`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        Integer onlyDeleteValue;
        // Each placeholder index must match its column's position in the list above; shifting one
        // index misaligns every later value. The object is cast unchecked, so anything other than
        // a WhatsChatBean fails here.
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
        // onlyDelete has three states: null is stored as NULL, true as 1 and false as 0. This
        // mirrors the DAO readers, which turn 0 back into false and any nonzero value into true.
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
        // hasRead and statue are primitives in the bean, so they are always bound and never stored
        // as NULL. hasRead is written as exactly 0 or 1.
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
    }
}
