/*
 * Draws every random value from the calling thread's ThreadLocalRandom, so each thread uses its
 * own generator and none share one Random.
 */
package ixranix

import app.random.RandomDelegate
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomDelegate : RandomDelegate() {

    override fun provideRandom(): Random =
        ThreadLocalRandom.current()

    override fun nextDouble(until: Double): Double {
        return ThreadLocalRandom.current().nextDouble(until)
    }

    /**
     * The range is from inclusive to until exclusive; from >= until, such as nextInt(3, 3), throws
     * IllegalArgumentException.
     */
    override fun nextInt(from: Int, until: Int): Int {
        return ThreadLocalRandom.current().nextInt(from, until)
    }

    override fun nextLong(until: Long): Long {
        return ThreadLocalRandom.current().nextLong(until)
    }

    override fun nextLong(from: Long, until: Long): Long {
        return ThreadLocalRandom.current().nextLong(from, until)
    }
}
