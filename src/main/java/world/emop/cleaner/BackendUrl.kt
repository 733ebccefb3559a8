package world.emop.cleaner

import java.net.URI

/**
 * The one place the base URLs pass through: with the system property `emop.backend` (a URL such
 * as http://127.0.0.1:8083) the URL's path is kept on that host; without it the URL stays.
 */
fun backendUrl(url: String): String =
    System.getProperty("emop.backend")?.let { it.trimEnd('/') + URI(url).path } ?: url
