// Stands in for kotlin-stdlib's FallbackThreadLocalRandom.implStorage (an anonymous ThreadLocal there):
// one java.util.Random per thread.
package app.random

class ImplStorage : ThreadLocal<java.util.Random>() {
    override fun initialValue(): java.util.Random = java.util.Random()
}
