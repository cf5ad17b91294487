/*
 * Holds SimpleDateFormat instances that all use the default locale read when the object is first
 * accessed, plus helpers that format millisecond timestamps with them. formatDate and
 * formatWithPattern wrap the millis in a Date before formatting. isDurationOverHours compares a
 * span against a count of hours.
 */
package app.core

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 日期格式化工具类
 */
object DateFormats {

    // 常用日期格式
    private val minuteFormat = SimpleDateFormat("mm", Locale.getDefault())

    private val hourFormat = SimpleDateFormat("HH", Locale.getDefault())

    val hourMinuteFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

    val minuteSecondFormat = SimpleDateFormat("mm:ss", Locale.getDefault())

    private val hourMinuteSecondFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())

    val SDDATE = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())

    /**
     * Unlike fullDateFormat, this pattern has no space between the day and the hour.
     */
    private val fullDateFormat2 = SimpleDateFormat("yyyy-MM-ddHH:mm", Locale.getDefault())

    private val fullDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())

    private val dateHourFormat = SimpleDateFormat("MM-dd HH:mm", Locale.getDefault())

    private val dayHourFormat = SimpleDateFormat("dd:HH:mm", Locale.getDefault())

    val fullDateFormat3 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    val monthDayYearFormat = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())

    /**
     * 格式化日期为 MM/dd/yyyy 格式
     */
    fun formatDate(millis: Long): String = SDDATE.format(Date(millis))

    /**
     * 使用指定格式格式化时间戳
     */
    fun formatWithPattern(millis: Long, format: SimpleDateFormat): String {
        // The caller picks the layout by passing one of the shared formats above or any other
        // SimpleDateFormat.
        return format.format(Date(millis))
    }

    /**
     * 判断两个时间差是否大于指定小时数
     * @param hours 要比较的小时数
     * @param start 开始时间戳(毫秒)
     * @param end 结束时间戳(毫秒)
     * @return true 表示时间差大于 hours 小时
     */
    fun isDurationOverHours(hours: Int, start: Long, end: Long): Boolean {
        Logger.info(
            "moreMinueHours ${formatWithPattern(start, fullDateFormat3)}  " +
                    "timesEnd ${formatWithPattern(end, fullDateFormat3)}"
        )
        // The Long literal keeps the multiplication in Long so large hour counts do not overflow
        // Int, e.g. 2 hours gives 7,200,000 ms.
        val hoursInMillis = hours * 3600000L
        val timeDiff = end - start
        // The comparison is strict: with hours = 2, a gap of exactly 7,200,000 ms returns false.
        // An end earlier than start returns false for any non-negative hours.
        return timeDiff > hoursInMillis
    }
}
