/*
 * Collects a flow of cells in a coroutine launched on the given scope and runs each unconsumed
 * cell against the activity or its application context. digest starts collection and stop cancels
 * it; both work through the shared job field. Each cell is tried as InActivity first, then as
 * InContext, and a failing call goes to notifyOrThrow and leaves the cell unconsumed.
 */
package com.rallemex.grimoire.transfusion.method.consumer

import androidx.activity.ComponentActivity
import com.rallemex.grimoire.talisman.seal.Seal
import com.rallemex.grimoire.talisman.seal.throwableOrThrow
import com.rallemex.grimoire.transfusion.method.Cell
import com.rallemex.grimoire.transfusion.method.InActivity
import com.rallemex.grimoire.transfusion.method.InContext
import com.rallemex.grimoire.transfusion.method.notifyOrThrow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@Deprecated("Use TransfusionLifecycleConsumer")
internal class ActivityTransfusionFlowConsumer<C : Cell>(
    private val activity: ComponentActivity,
    scope: CoroutineScope
) : OrderedTransfusionFlowConsumer<C>, CoroutineScope by scope {

    private var job: Job? = null

    override fun digest(flow: Flow<C>) {
        // Cancels the earlier collection first, so a newly digested flow supersedes the previous
        // one.
        job?.cancel()
        job = launch {
            consume(flow)
        }
    }

    override fun stop() {
        job?.cancel()
    }

    private suspend fun consume(flow: Flow<C>) {
        flow.collect { cell ->
            if (!cell.isConsumed && cell is InActivity) {
                // Any Throwable from the cell call becomes a failure Seal instead of escaping the
                // collect block directly.
                val seal: Seal<Unit> = try {
                    Seal.success(cell(activity))
                } catch (e: Throwable) {
                    Seal.failure(e)
                }
                if (seal.isFailure) {
                    cell.notifyOrThrow(seal.throwableOrThrow())
                }
                if (seal.isSuccess) {
                    cell.consume()
                }
            }

            // isConsumed is read again, so a cell that is also InActivity is skipped here once its
            // activity call succeeded and consume() marked it.
            if (!cell.isConsumed && cell is InContext) {
                val seal: Seal<Unit> = try {
                    Seal.success(cell(activity.applicationContext))
                } catch (e: Throwable) {
                    Seal.failure(e)
                }
                if (seal.isFailure) {
                    cell.notifyOrThrow(seal.throwableOrThrow())
                }
                if (seal.isSuccess) {
                    cell.consume()
                }
            }
        }
    }

}
