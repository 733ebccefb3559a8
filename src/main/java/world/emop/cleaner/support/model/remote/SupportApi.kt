/*
 * Retrofit service type that SupportModule instantiates through Retrofit.create.
 */
package world.emop.cleaner.support.model.remote

interface SupportApi
