// Stands in for Firebase components' ComponentFactory and ComponentContainer (renamed here; not served).
package components

interface InstanceContainer

fun interface InstanceFactory {
    fun create(container: InstanceContainer): Any?
}
