/*
 * Base for index entries that carry a pinyin string alongside the BaseIndexBean data; subclasses
 * supply getTarget, the text the pinyin is for, and may override isNeedToPinyin.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.dto.country;

/**
 *
 * 带拼音索引的基类
 *
 */
public abstract class BaseIndexPinyinBean extends BaseIndexBean {

    ///////////////////////////////////////////////////////////////////////////
    // 成员变量
    ///////////////////////////////////////////////////////////////////////////

    /** 拼音 */
    private String baseIndexPinyin;


    ///////////////////////////////////////////////////////////////////////////
    // 一些get/set方法和抽象方法
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 设置拼音
     *
     * @return this
     */
    public BaseIndexPinyinBean setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
        return this;
    }

    /**
     * 返回拼音
     *
     * @return 拼音
     */
    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }

    /**
     * 是否需要转成拼音
     * <p>
     * 默认为 {@code true}
     */
    public boolean isNeedToPinyin() {
        // Returns true here; subclasses override it to turn the conversion off.
        return true;
    }

    /**
     * 获得对应中文
     *
     * @return 对应中文字符
     */
    public abstract String getTarget();
}
