package com.rallemex.grimoire.talisman.seal

/**
 * Outcome of a call: either a success holding a value (null included) or a failure holding the
 * throwable. Covariant, so a Seal<List<T>> is also a Seal<Iterable<T>>.
 *
 * Transforming members catch whatever their block throws and turn it into a failed Seal, the same
 * way the orchestrators wrap use cases.
 */
class Seal<out T> @PublishedApi internal constructor(
    @PublishedApi internal val value: Any?
) {

    val isSuccess: Boolean get() = value !is Failure

    val isFailure: Boolean get() = value is Failure

    /**
     * The value of a success; null for a failure, and also for a success holding null.
     */
    @Suppress("UNCHECKED_CAST")
    fun getOrNull(): T? = if (value is Failure) null else value as T

    /**
     * Transforms the value of a success; a failure passes through untouched. A throwing transform
     * gives a failure.
     */
    @Suppress("UNCHECKED_CAST")
    inline fun <R> map(transform: (T) -> R): Seal<R> = when (value) {
        is Failure -> this as Seal<R>
        else -> try {
            success(transform(value as T))
        } catch (e: Throwable) {
            failure(e)
        }
    }

    /**
     * Like map, for a success holding a non-null value (as `value?.let`); a success holding null
     * becomes a failure with a NullPointerException.
     */
    @Suppress("UNCHECKED_CAST")
    inline fun <R> letSuccess(transform: (T & Any) -> R): Seal<R> = when (value) {
        is Failure -> this as Seal<R>
        null -> failure(NullPointerException("Seal holds no value"))
        else -> try {
            success(transform((value as T)!!))
        } catch (e: Throwable) {
            failure(e)
        }
    }

    /**
     * Runs action with the non-null value of a success and keeps it; when action throws, the
     * result is a failure with that throwable instead, and a success holding null becomes a
     * failure with a NullPointerException. So a nullable result, such as the body of an HTTP
     * response, only counts as a success when it is there.
     */
    @Suppress("UNCHECKED_CAST")
    inline fun trySuccess(action: (T & Any) -> Unit): Seal<T & Any> = when (value) {
        is Failure -> this as Seal<T & Any>
        null -> failure(NullPointerException("Seal holds no value"))
        else -> try {
            action((value as T)!!)
            this as Seal<T & Any>
        } catch (e: Throwable) {
            failure(e)
        }
    }

    /**
     * Same as map: a throwing transform gives a failure.
     */
    inline fun <R> mapCatching(transform: (T) -> R): Seal<R> = map(transform)

    /**
     * The value of a success; for a failure, what onFailure makes of its throwable.
     */
    @Suppress("UNCHECKED_CAST")
    inline fun getOrElse(onFailure: (Throwable) -> @UnsafeVariance T): T = when (value) {
        is Failure -> onFailure(value.throwable)
        else -> value as T
    }

    /**
     * Runs action only for a success; returns this so calls can chain.
     */
    @Suppress("UNCHECKED_CAST")
    inline fun onSuccess(action: (T) -> Unit): Seal<T> {
        if (value !is Failure) action(value as T)
        return this
    }

    /**
     * Runs action only for a failure; returns this so calls can chain.
     */
    inline fun onFailure(action: (Throwable) -> Unit): Seal<T> {
        if (value is Failure) action(value.throwable)
        return this
    }

    override fun equals(other: Any?): Boolean = other is Seal<*> && other.value == value

    override fun hashCode(): Int = value?.hashCode() ?: 0

    override fun toString(): String = when (value) {
        is Failure -> "Seal.Failure(${value.throwable})"
        else -> "Seal.Success($value)"
    }

    @PublishedApi
    internal class Failure(@JvmField val throwable: Throwable) {
        override fun equals(other: Any?): Boolean = other is Failure && other.throwable == throwable
        override fun hashCode(): Int = throwable.hashCode()
    }

    companion object {
        fun <T> success(value: T): Seal<T> = Seal(value)

        fun failure(throwable: Throwable): Seal<Nothing> = Seal(Failure(throwable))
    }
}
