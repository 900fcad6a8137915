/*
 * Checks that ActionException.handleError passes the throwable to Timber at error priority. A
 * recording tree planted for the test captures the priority and throwable of each log call.
 */
package com.brabevo.android.flux.action

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

import timber.log.Timber

class ActionExceptionTest {

    private class RecordingTree : Timber.Tree() {
        val logged = mutableListOf<Pair<Int, Throwable?>>()

        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            logged.add(priority to t)
        }
    }

    /**
     * Timber's forest is global, so the planted tree is removed here to keep it from receiving
     * logs in later tests.
     */
    @After
    fun tearDown() = Timber.uprootAll()

    @Test
    fun handleErrorLogsTheThrowableAsAnError() {
        val tree = RecordingTree()
        Timber.plant(tree)
        val failure = IllegalStateException("handler failed")

        ActionException().handleError(failure)

        assertEquals(1, tree.logged.size)
        assertEquals(android.util.Log.ERROR, tree.logged[0].first)
        // assertSame checks the very same throwable is logged, not a copy or a wrapper.
        assertSame(failure, tree.logged[0].second)
    }
}
