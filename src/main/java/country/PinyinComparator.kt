/*
 * Both arguments must be BaseIndexPinyinBean, or the cast throws; a null tag or pinyin compares as
 * an empty string. Example: tags "A" and "#" put "A" first, while two "A" rows fall back to
 * comparing their pinyin.
 */
package country

import whatsapp.web.whatsweb.clonewa.dualchat.dto.country.BaseIndexPinyinBean

/**
 * Orders the rows by index tag, "#" last, then by pinyin, as the index bar lists them.
 */
class PinyinComparator : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        val a = o1 as BaseIndexPinyinBean
        val b = o2 as BaseIndexPinyinBean
        if (a.baseIndexTag == b.baseIndexTag) return a.baseIndexPinyin.orEmpty().compareTo(b.baseIndexPinyin.orEmpty())
        if (a.baseIndexTag == "#") return 1
        if (b.baseIndexTag == "#") return -1
        return a.baseIndexTag.orEmpty().compareTo(b.baseIndexTag.orEmpty())
    }
}
