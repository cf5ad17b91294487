/*
 * Exposes a java.util.Random, fetched from provideRandom() anew on every call, through final
 * overrides of kotlin.random.Random, so subclasses choose only the source.
 */
package app.random

import kotlin.random.Random

abstract class RandomDelegate : Random() {
    abstract fun provideRandom(): java.util.Random

    // Takes the upper bitCount bits of a 32-bit value; yields 0 when bitCount is 0.
    override final fun nextBits(bitCount: Int) =
        provideRandom().nextInt().ushr(32 - bitCount).and(-bitCount shr 31)

    override final fun nextBoolean() = provideRandom().nextBoolean()

    override final fun nextInt() = provideRandom().nextInt()

    /**
     * Passes until to java.util.Random.nextInt(bound), which throws IllegalArgumentException when
     * until is 0 or negative.
     */
    override final fun nextInt(until: Int) = provideRandom().nextInt(until)

    override final fun nextLong() = provideRandom().nextLong()

    override final fun nextBytes(array: ByteArray) = array.apply(provideRandom()::nextBytes)

    override final fun nextDouble() = provideRandom().nextDouble()

    override final fun nextFloat() = provideRandom().nextFloat()
}
