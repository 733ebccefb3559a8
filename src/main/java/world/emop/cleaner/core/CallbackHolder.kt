package world.emop.cleaner.core

/**
 * Holder of some callback.
 */
interface CallbackHolder {

    /**
     * The operator lets a holder be called as holder().
     */
    operator fun invoke()
}
