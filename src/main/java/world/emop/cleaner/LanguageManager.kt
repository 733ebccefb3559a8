/*
 * Applies the app's UI language from the country saved in UserStorage. setupLanguage pulls
 * UserStorage from the Hilt singleton graph through an entry point, maps the country to a locale
 * list, and hands that list to AppCompatDelegate only when it differs from the current one.
 */
package world.emop.cleaner

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import world.emop.cleaner.core.legacy.UserStorage
import world.emop.cleaner.data.Country

class LanguageManager {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface UserStorageEntryPoint {
        val userStorage: UserStorage

        companion object {
            /**
             * Uses the application context, so any Context may be passed; the Hilt singleton
             * component must already exist.
             */
            fun getUserStorage(context: Context): UserStorage {
                val appContext = context.applicationContext
                val hiltEntryPoint =
                    EntryPoints.get(appContext, UserStorageEntryPoint::class.java)

                return hiltEntryPoint.userStorage
            }
        }
    }

    companion object {
        fun setupLanguage(context: Context) {
            val userStorage = UserStorageEntryPoint.getUserStorage(context)
            val country = userStorage.getCountry()

            setLanguageByCountry(country)
        }

        private fun setLanguageByCountry(country: Country?) {
            // An empty list lets the app follow the system language; only Germany forces German.
            // Because this when is an expression, it must cover every Country value plus null.
            val locales = when (country) {
                null -> LocaleListCompat.getEmptyLocaleList()
                Country.UnitedKingdom -> LocaleListCompat.getEmptyLocaleList()
                Country.Ireland -> LocaleListCompat.getEmptyLocaleList()
                Country.Germany -> LocaleListCompat.forLanguageTags("de")
            }

            // Skipping an unchanged list avoids reapplying locales, which can recreate running
            // activities.
            if (locales == AppCompatDelegate.getApplicationLocales()) {
                return
            }

            AppCompatDelegate.setApplicationLocales(locales)
        }
    }
}
