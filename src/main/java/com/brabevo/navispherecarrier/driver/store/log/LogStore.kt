/*
 * Listens to the dispatcher's event stream. For every dispatched event it writes a debug log line
 * and appends the event to an in-memory buffer, which is read back through events; UnexpectedError
 * events are also logged at error level with their throwable. The stream is published, so one
 * shared subscription feeds all three handlers; it is set up in init and torn down by dispose.
 */
package com.brabevo.navispherecarrier.driver.store.log

import com.brabevo.android.flux.dispatcher.IDispatcher
import com.brabevo.java.core.interfaces.ILogger
import com.brabevo.navispherecarrier.driver.action.DriverEventBase
import com.brabevo.navispherecarrier.driver.action.system.errors.UnexpectedError
import io.reactivex.disposables.CompositeDisposable

class LogStore(val dispatcher: IDispatcher<DriverEventBase>, val logger: ILogger) :
    ILogStore {

    private val disposables = CompositeDisposable()

    private val submitEmitter = dispatcher.asFlowable().publish()

    private val logBuffer = LogBuffer(100)

    val events: List<DriverEventBase>
        get() = logBuffer.allEvents

    init {
        subscribeToEvents()
    }

    private fun subscribeToEvents() {
        disposables.add(submitEmitter.subscribe {
            addLogCatHandler(it)
            addLogBufferHandler(it)
            addUnexpectedException(it)
        })
        // Connecting only after subscribing means the handler sees the first event, and keeping
        // the returned Disposable lets dispose also disconnect the upstream.
        disposables.add(submitEmitter.connect())
    }

    private fun addLogCatHandler(state: DriverEventBase) {
        logger.d("LGSTR:" + state.eventName, state.actionLocation.name + " - " + state.eventDescription, false)
    }

    private fun addUnexpectedException(error: DriverEventBase) {
        when (error) {
            is UnexpectedError -> {
                logger.e(TAG, error.throwable.message ?: "", error.throwable, false)
            }
        }
    }

    private fun addLogBufferHandler(state: DriverEventBase) {
        logBuffer.addEvent(state)
    }

    override fun dispose() {
        disposables.dispose()
    }

    companion object {

        private const val TAG = "LogStore"

    }

}
