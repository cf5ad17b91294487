/*
 * Declares the operations callers use on stored WhatsMediaBean records, most of them addressed by
 * a string key, covering listing, existence checks, completion marking and deletion.
 */
package app.status.db;

import java.util.ArrayList;

import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.WhatsMediaBean;

public interface WhatsMediaDao {
    void insert(WhatsMediaBean mediaBean);

    ArrayList getAll();

    ArrayList getAllPending();

    boolean hasMedia(String key);

    void delete(String key);

    void update(WhatsMediaBean mediaBean);

    void markDone(String key);

    void deleteByKey(String key);

    void deleteAll();
}
