/*
 * Checks the Seal result type and the UseCase invoke helpers. Seal turns what its blocks throw
 * into failures and passes failures on without running blocks. letSuccess and trySuccess fail a
 * success that holds null. Invoking a use case runs it in a given coroutine context and seals what
 * it throws, and a list of inputs runs as a batch. The shared exception boom lets assertSame prove
 * that a failure carries the very throwable that was thrown.
 */
package com.rallemex.grimoire

import com.rallemex.grimoire.talisman.UseCase
import com.rallemex.grimoire.talisman.invoke
import com.rallemex.grimoire.talisman.seal.Seal
import com.rallemex.grimoire.talisman.seal.getOrThrow
import com.rallemex.grimoire.talisman.seal.seal
import com.rallemex.grimoire.talisman.seal.throwableOrThrow
import java.io.IOException
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class TalismanTest {

    private val boom = IOException("boom")

    @Test
    fun sealTurnsWhatItsBlocksThrowIntoFailuresAndPassesFailuresOnUntouched() {
        assertSame(boom, Seal.success(1).map { throw boom }.throwableOrThrow())
        assertSame(boom, seal { throw boom }.throwableOrThrow())

        var ran = false
        // Neither map nor onSuccess may run on a failure; ran would turn true if either did.
        val failed = Seal.failure(boom).map { ran = true }.onSuccess { ran = true }
        assertFalse(ran)
        assertSame(boom, failed.throwableOrThrow())
        assertSame(boom, runCatching { failed.getOrThrow() }.exceptionOrNull())
        // Asking a success for its throwable throws IllegalStateException instead of returning
        // something.
        assertTrue(runCatching { Seal.success(1).throwableOrThrow() }.exceptionOrNull() is IllegalStateException)
    }

    @Test
    fun letSuccessAndTrySuccessFailASuccessHoldingNullAndKeepAPresentValue() {
        val empty = Seal.success<String?>(null)
        // A success holding null becomes a NullPointerException failure rather than reaching the
        // block with null.
        assertTrue(empty.letSuccess { it.length }.throwableOrThrow() is NullPointerException)
        assertTrue(empty.trySuccess { }.throwableOrThrow() is NullPointerException)

        assertEquals(5, Seal.success<String?>("poems").letSuccess { it.length }.getOrNull())
        assertEquals("poems", Seal.success<String?>("poems").trySuccess { }.getOrNull())
        // trySuccess keeps the value when its block returns, but an exception from the block
        // becomes the failure.
        assertSame(boom, Seal.success("poems").trySuccess { throw boom }.throwableOrThrow())
    }

    @Test
    fun invokingAUseCaseRunsItInTheGivenContextAndSealsWhatItThrows() = runTest {
        val whereItRuns = object : UseCase<Int, Any?> {
            override suspend fun use(input: Int): Any? {
                if (input < 0) throw boom
                // Returns the interceptor the body runs under, so the test can compare it with the
                // context passed in.
                return currentCoroutineContext()[ContinuationInterceptor]
            }
        }
        assertSame(Dispatchers.IO, whereItRuns(1, Dispatchers.IO).getOrNull())
        assertSame(boom, whereItRuns(-1).throwableOrThrow())
        val fatal = object : UseCase<Unit, Unit> {
            // An Error, not an Exception: the assertion shows even StackOverflowError is sealed
            // instead of escaping.
            override suspend fun use(input: Unit) = throw StackOverflowError()
        }
        assertTrue(fatal().throwableOrThrow() is StackOverflowError)
    }

    @Test
    fun aBatchKeepsInputOrderAndFailsWithTheFirstFailureInInputOrder() = runTest {
        // The batch runs on the test's own dispatcher, so delay uses virtual time and the test
        // does not really wait.
        val here = coroutineContext[ContinuationInterceptor]!!
        // Later inputs finish first; negative inputs fail.
        val slow = object : UseCase<Int, Int> {
            override suspend fun use(input: Int): Int {
                // Delay is 100 minus |input|: for 1, 2, 3 that is 99, 98, 97 ms, so later inputs
                // finish first and the result order must follow input order.
                delay(100L - kotlin.math.abs(input))
                if (input < 0) throw IllegalArgumentException("$input")
                return input * 10
            }
        }
        assertEquals(listOf(10, 20, 30), slow(listOf(1, 2, 3), here).getOrNull())
        // Both -1 (delay 99) and -2 (delay 98) fail; -2 fails first in time, yet the reported
        // failure is -1, first in input order.
        assertEquals("-1", slow(listOf(1, -1, -2), here).throwableOrThrow().message)
        assertEquals(emptyList<Int>(), slow(emptyList(), here).getOrNull())
    }
}
