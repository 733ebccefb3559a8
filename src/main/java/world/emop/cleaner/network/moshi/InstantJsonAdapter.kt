/*
 * Lets Moshi map an Instant to and from a JSON integer that counts whole seconds since the Unix
 * epoch.
 */
package world.emop.cleaner.network.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.Instant

/**
 * [Instant] JSON adapter for [Moshi]
 */
object InstantJsonAdapter {
    @FromJson
    fun instantFromJson(json: Long): Instant {
        return Instant.ofEpochSecond(json)
    }

    @ToJson
    fun instantToJson(instant: Instant): Long {
        // epochSecond drops any fraction of a second, so an Instant carrying milliseconds comes
        // back truncated after a round trip.
        return instant.epochSecond
    }
}
