/*
 * Gives list rows an index tag that SuspensionDecoration and IndexBar read. Subclasses may
 * override the header text or leave a row out of the headers. The fluent setter returns the row so
 * it can be chained.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.dto.country;

/**
 * 带索引标签的基类: the tag groups the rows under the index bar and the section headers.
 */
public abstract class BaseIndexBean {

    /** 所属的分类(首字母) */
    private String baseIndexTag;

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public BaseIndexBean setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
        return this;
    }

    /** 悬停头部显示的文字, the tag by default. */
    public String getSuspensionTag() {
        return baseIndexTag;
    }

    /** Whether this row takes part in the section headers. */
    public boolean isShowSuspension() {
        return true;
    }
}
