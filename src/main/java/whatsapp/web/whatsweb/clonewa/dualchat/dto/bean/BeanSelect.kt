/*
 * Wraps any value with a mutable selection flag that starts false.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.dto.bean

class BeanSelect<T>(val data: T, var isSelected: Boolean = false)
