/*
 * Identifies an order by its numeric id together with one of four private kinds, built only
 * through the companion factories. The pair is written into a Uri as one query parameter and read
 * back by fromUri, so both must keep the same "<id>:<kind name>" format.
 */
package world.emop.cleaner.data

import android.net.Uri
import java.io.Serializable

class OrderId private constructor(val id: Long, private val type: Type) : Serializable {

    private enum class Type {
        NEW,
        ACTIVE,
        HISTORY,
        SUBSCRIPTION,
    }

    val isNew: Boolean get() = type == Type.NEW
    val isActive: Boolean get() = type == Type.ACTIVE
    val isHistory: Boolean get() = type == Type.HISTORY

    val isSubscription: Boolean get() = type == Type.SUBSCRIPTION

    /**
     * Both the number and the kind must match, so new(7) and active(7) are different ids.
     */
    override fun equals(other: Any?): Boolean {
        return (other as? OrderId)?.let { it.id == id && it.type == type } ?: false
    }

    override fun hashCode(): Int = id.hashCode() * 31 + type.hashCode()

    /**
     * Writes the enum name, so active(42) becomes "42:ACTIVE".
     */
    fun appendToUri(builder: Uri.Builder): Uri.Builder = builder.appendQueryParameter(URI_QUERY_PARAM, "$id:$type")

    companion object {
        private const val URI_QUERY_PARAM = "order-id"

        fun new(id: Long) = OrderId(id, Type.NEW)
        fun active(id: Long) = OrderId(id, Type.ACTIVE)
        fun history(id: Long) = OrderId(id, Type.HISTORY)
        fun subscription(id: Long) = OrderId(id, Type.SUBSCRIPTION)

        // Parses the "<id>:<type>" query parameter written by appendToUri
        fun fromUri(uri: Uri): OrderId? {
            return uri.getQueryParameter(URI_QUERY_PARAM)
                ?.split(":")
                ?.let { parts ->
                    val id = parts.getOrNull(0)?.toLongOrNull() ?: return@let null
                    // Case-sensitive name match, so "42:active" or a missing kind gives null,
                    // while any parts after the second are ignored.
                    val type = Type.values().find { it.name == parts.getOrNull(1) } ?: return@let null
                    OrderId(id, type)
                }
        }
    }
}
