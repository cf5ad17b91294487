/*
 * Returns each character as its own one-character string, unchanged.
 */
package country

/**
 * 汉字转拼音. The country names are Latin text, whose pinyin is the letter itself; no other
 * characters occur in the data.
 */
object Pinyin {
    @JvmStatic
    fun toPinyin(c: Char): String = c.toString()
}
