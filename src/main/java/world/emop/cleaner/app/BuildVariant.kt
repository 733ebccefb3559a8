package world.emop.cleaner.app

/**
 * Константы вариантов сборки
 */
class BuildVariant {
    /**
     * Compile-time string constants, usable in annotations and when branches.
     */
    companion object {
        /**
         * Отладочная сборка
         */
        const val DEBUG = "debug"
        /**
         * Препродакшн сборка
         */
        const val PREPROD = "preprod"
        /**
         * Релизная сборка
         */
        const val RELEASE = "release"
    }
}
