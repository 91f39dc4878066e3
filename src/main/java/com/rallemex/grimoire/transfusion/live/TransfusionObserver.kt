/*
 * Marker subtype of Observer for transfusion callbacks; it adds no members.
 */
package com.rallemex.grimoire.transfusion.live

import androidx.lifecycle.Observer

interface TransfusionObserver<T> : Observer<T>
