/*
 * Gives RandomDelegate whatever implStorage.get() returns, fetched again on each call.
 */
package app.random

class ThreadLocalRandom2 : RandomDelegate() {
    val implStorage = ImplStorage()

    override final fun provideRandom(): java.util.Random {
        return implStorage.get()
    }
}
