/*
 * A contract only, with no logic of its own: chat rows are read, searched and counted by title,
 * counted by message time, and marked read per title. The implementation decides every query and
 * its ordering.
 */
package app.status.db;

import java.util.ArrayList;

import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.WhatsChatBean;

/**
 * Messages captured from WhatsApp notifications (AppDatabase). WhatsChatDaoImpl is the
 * implementation.
 */
public interface WhatsChatDao {
    int countByMsgTime(long msgTime);

    ArrayList<WhatsChatBean> getByTitle(String title);

    void insert(WhatsChatBean whatsChatBean);

    ArrayList<WhatsChatBean> getLatestChats();

    ArrayList<WhatsChatBean> searchByTitle(String pattern);

    ArrayList<WhatsChatBean> getByTitleAndStatue(String title);

    void markAsRead(String title);

    int countUnreadByTitle(String title);

    void update(WhatsChatBean whatsChatBean);
}
