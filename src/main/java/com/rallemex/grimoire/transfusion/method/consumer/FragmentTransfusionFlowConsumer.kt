/*
 * Collects a flow of cells in a coroutine on the given scope and runs each unconsumed cell against
 * the fragment, its activity or the application context. digest starts collection and stop cancels
 * it through the shared job field. Hosts are tried from most specific to least: InFragment, then
 * InActivity, then InContext. Each block rechecks isConsumed, so a cell that succeeds once is not
 * run again after consume() marks it.
 */
package com.rallemex.grimoire.transfusion.method.consumer

import androidx.fragment.app.Fragment
import com.rallemex.grimoire.talisman.seal.Seal
import com.rallemex.grimoire.talisman.seal.throwableOrThrow
import com.rallemex.grimoire.transfusion.method.Cell
import com.rallemex.grimoire.transfusion.method.InActivity
import com.rallemex.grimoire.transfusion.method.InContext
import com.rallemex.grimoire.transfusion.method.InFragment
import com.rallemex.grimoire.transfusion.method.notifyOrThrow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@Deprecated("Use TransfusionLifecycleConsumer")
internal class FragmentTransfusionFlowConsumer<C : Cell>(
    private val fragment: Fragment,
    scope: CoroutineScope
) : OrderedTransfusionFlowConsumer<C>, CoroutineScope by scope {

    private var job: Job? = null

    /**
     * Cancels any earlier collection before launching, so only the latest flow keeps delivering
     * cells.
     */
    override fun digest(flow: Flow<C>) {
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
            if (!cell.isConsumed && cell is InFragment) {
                val seal: Seal<Unit> = try {
                    Seal.success(cell(fragment))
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

            if (!cell.isConsumed && cell is InActivity) {
                val seal: Seal<Unit> = try {
                    // requireActivity throws IllegalStateException when the fragment is not
                    // attached; that throw happens inside the try, so it is reported to the cell
                    // through notifyOrThrow rather than propagating out of the collect block
                    // directly.
                    Seal.success(cell(fragment.requireActivity()))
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

            if (!cell.isConsumed && cell is InContext) {
                val seal: Seal<Unit> = try {
                    // requireContext likewise fails when detached, and the application context is
                    // passed rather than the fragment's own context.
                    Seal.success(cell(fragment.requireContext().applicationContext))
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
