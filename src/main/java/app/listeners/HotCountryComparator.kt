/*
 * Compares the second entry against the first, so a sort puts larger counts first; equal counts
 * return 0.
 */
package app.listeners

/** Ranks hot countries by their stored count, the highest first. */
class HotCountryComparator : Comparator<Map.Entry<String, Long>> {
    override fun compare(o1: Map.Entry<String, Long>, o2: Map.Entry<String, Long>): Int =
        o2.value.compareTo(o1.value)
}
