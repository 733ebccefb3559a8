/*
 * Models the JSON of one cleaning order as classes with Moshi-generated adapters, and converts it
 * into the app's Order. Nested classes hold the task list with its display hints, the assigned
 * cleaners, the order-type badge and the subscription entries. toOrder reads the tasks, cleaners
 * and badge in one pass. It derives the id kind and the tariff enums from raw codes, and builds
 * the UI configs from colour strings. A malformed colour string makes the whole conversion throw.
 */
package world.emop.cleaner.network.model

import android.graphics.Color
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.Duration
import java.time.Instant
import java.util.Currency
import java.util.Locale
import world.emop.cleaner.data.CleanTask
import world.emop.cleaner.data.Cleaner
import world.emop.cleaner.data.Client
import world.emop.cleaner.data.Location
import world.emop.cleaner.data.Money
import world.emop.cleaner.data.Order
import world.emop.cleaner.data.OrderId
import world.emop.cleaner.data.OrderStatus
import world.emop.cleaner.data.TariffSubType
import world.emop.cleaner.data.TariffType
import world.emop.cleaner.screens.order.vm.CleanTaskChipConfig
import world.emop.cleaner.screens.order.vm.CleanTaskListConfig
import world.emop.cleaner.screens.order.vm.OrderTypeBadgeConfig

@JsonClass(generateAdapter = true)
class OrderJson(
    @Json(name = "ID")
    val id: Long,
    @Json(name = "POSTCODE")
    val postcode: String,
    @Json(name = "ADDRESS")
    val address: String?,
    @Json(name = "ADDRESSTYPE")
    val addressType: String?,
    @Json(name = "ZONE")
    val zone: String?,
    @Json(name = "CLEANDATE")
    val cleanDate: Long,
    @Json(name = "CLEANTIME")
    val cleanDuration: Long,
    @Json(name = "CLEANERPRICE")
    val cleanPriceAmount: Double,
    @Json(name = "CURRENCY")
    val cleanPriceCurrency: Currency,
    @Json(name = "TARIFFTYPE")
    val tariffType: Int,
    @Json(name = "TARIFFSUBTYPE")
    val tariffSubType: Int,
    @Json(name = "ORDERTYPE")
    val orderType: OrderTypeJson,
    @Json(name = "STATUS")
    val status: Int,
    @Json(name = "COMMENTS")
    val comment: String?,
    @Json(name = "DIRTYLEVEL")
    val dirtLevel: Int,
    @Json(name = "PARAMS")
    val tasks: List<CleanTaskJson>,
    @Json(name = "PETS")
    val pets: Boolean?,
    @Json(name = "PICKUPKEYS")
    val pickupKeys: Boolean?,
    @Json(name = "CLIENTPRESENT")
    val clientAtHome: Boolean?,
    @Json(name = "ENDOFTENANCY")
    val endOfTenancy: Boolean?,
    @Json(name = "KEYCOMMENTS")
    val pickupKeysComment: String?,
    @Json(name = "CLEANERS")
    val cleaners: List<CleanerJson>,
    @Json(name = "CLEANERCOUNT")
    val cleanersRequired: Int?,
    @Json(name = "NAME")
    val clientFirstName: String?,
    @Json(name = "SURNAME")
    val clientLastName: String?,
    @Json(name = "PHONE")
    val clientPhone: String?,
    @Json(name = "EMAIL")
    val clientEmail: String?,
    @Json(name = "RATE")
    val clientRating: Float?,
    @Json(name = "LATITUDE")
    val latitude: Double?,
    @Json(name = "LONGITUDE")
    val longitude: Double?,
    @Json(name = "SUBSCRIPTIONTYPE")
    val subscriptionType: String?,
    @Json(name = "SUBSCRIPTIONTOTAL")
    val subscriptionTotal: Double?,
    @Json(name = "SUBSCRIPTIONORDERS")
    val subscriptionOrders: List<SubscriptionOrderJson> = emptyList(),
) {
    // Codes are mapped through when blocks or lookups, so unknown tariff or status values become
    // UNKNOWN and unknown subtypes become null instead of failing. Color.parseColor throws
    // IllegalArgumentException on a colour string Android cannot read. Address-type checks are
    // case sensitive: "Studio" must match exactly, while carpet and upholstery only need that word
    // somewhere in the string.
    fun toOrder(): Order {
        // Subscription tariff wins over status; statuses 1 and 8 mark a new order
        val id: OrderId = when {
            // 2048 equals 0x800, the code that also maps to TariffType.SUBSCRIPTION below. 0x0
            // maps to SUBSCRIPTION as well, but its id kind still depends on status.
            tariffType == 2048 -> OrderId.subscription(this.id)
            status == 1 || status == 8 -> OrderId.new(this.id)
            else -> OrderId.active(this.id)
        }
        // CLEANDATE is read as whole seconds since the epoch, so 0 gives 1970-01-01T00:00:00Z. The
        // same value fills both cleanDateTime and datetime.
        val cleanDate = Instant.ofEpochSecond(this.cleanDate)
        // CLEANTIME is read as minutes, so 90 becomes a duration of 1h30m. status is matched
        // against each OrderStatus value and falls back to UNKNOWN when none is equal.
        return Order(
            id = id,
            cleanDateTime = cleanDate,
            number = this.id,
            postcode = postcode,
            address = address ?: "",
            location = if (latitude != null && longitude != null) {
                // Location is set only when both coordinates arrived; one without the other counts
                // as no location.
                Location(latitude, longitude)
            } else {
                null
            },
            cleanDuration = Duration.ofMinutes(cleanDuration),
            cleanPrice = Money(cleanPriceAmount, cleanPriceCurrency),
            datetime = Instant.ofEpochSecond(this.cleanDate),
            tariffType = when (tariffType) {
                // Two codes each lead to SUBSCRIPTION, and two to ONE_OFF; any code not listed,
                // for example 0x100, gives UNKNOWN.
                0x0 -> TariffType.SUBSCRIPTION
                0x80 -> TariffType.ONE_OFF
                0x200 -> TariffType.SAME_DAY
                0x800 -> TariffType.SUBSCRIPTION
                0x2000 -> TariffType.ONE_OFF
                else -> TariffType.UNKNOWN
            },
            status = OrderStatus.entries.firstOrNull { it.value == status } ?: OrderStatus.UNKNOWN,
            tariffSubType = when (tariffSubType) {
                // Subtypes other than 1 and 2, including 0, map to null rather than to an unknown
                // value.
                1 -> TariffSubType.FRESH
                2 -> TariffSubType.URGENT
                else -> null
            },
            comment = comment?.trim(),
            pickupKeysComment = pickupKeysComment,
            dirtLevel = dirtLevel,
            tasks = tasks.map { task ->
                CleanTask(
                    id = task.id,
                    title = task.title,
                    count = task.count,
                    listConfig = task
                        .design
                        .takeIf { it.showAmount }
                        ?.let { design ->
                            CleanTaskListConfig(
                                title = task.title,
                                count = task.count,
                                service = design.service,
                                fiber = design.fiber,
                            )
                        },
                    chipConfig = task.design.takeIf { it.showChip }?.let { design ->
                        CleanTaskChipConfig(
                            title = task.title.lowercase(Locale.ENGLISH),
                            mark = design.mark,
                            fillColor = design.fillColor?.let(Color::parseColor),
                            strokeColor = design.strokeColor?.let(Color::parseColor),
                        )
                    },
                )
            },
            team = cleaners.map { cleaner ->
                Cleaner(cleaner.id, cleaner.firstName, cleaner.lastName, cleaner.phone)
            },
            cleanersRequired = cleanersRequired,
            client = if (
                clientFirstName != null
                && clientLastName != null
                && clientPhone != null
                && clientEmail != null
                && clientRating != null
            ) {
                // The client is built only when name, surname, phone, email and rating are all
                // present. If any one of them is null, the order has no client at all.
                Client(
                    firstName = clientFirstName,
                    lastName = clientLastName,
                    phone = clientPhone,
                    email = clientEmail,
                    rating = clientRating,
                )
            } else {
                null
            },
            zone = zone,
            isStudio = addressType == "Studio",
            isCarpetCleaning = addressType?.contains("Carpet") == true,
            isUpholsteryCleaning = addressType?.contains("Upholstery") == true,
            orderTypeBadge = OrderTypeBadgeConfig(
                title = orderType.title,
                textColor = Color.parseColor(orderType.textColor),
                fillColor = Color.parseColor(orderType.fillColor),
            )
        )
    }

    // Each task becomes a CleanTask. Its list config exists only when design.showAmount is true,
    // which is the default. Its chip config exists only when showChip is true, which defaults to
    // false. A task can therefore have both configs, one or neither. Chip titles are lower-cased
    // with Locale.ENGLISH, so the result does not depend on the device locale.
    @JsonClass(generateAdapter = true)
    class CleanTaskJson(
        @Json(name = "ID")
        val id: Int,
        @Json(name = "NAME")
        val title: String,
        @Json(name = "AMOUNT")
        val count: Int?,
        @Json(name = "DESIGN")
        val design: DesignJson,
    ) {
        /**
         * These defaults apply when a key is absent. Fill and stroke become colour ints only when
         * non-null, and fiber and service pass to the list config unchanged.
         */
        @JsonClass(generateAdapter = true)
        class DesignJson(
            @Json(name = "showAmount")
            val showAmount: Boolean = true,
            @Json(name = "showChip")
            val showChip: Boolean = false,
            @Json(name = "fill")
            val fillColor: String?,
            @Json(name = "stroke")
            val strokeColor: String?,
            @Json(name = "mark")
            val mark: Boolean = false,
            @Json(name = "fiber")
            val fiber: String?,
            @Json(name = "service")
            val service: String?,
        )
    }

    // All four fields are non-null, so a cleaner entry without a name, surname or phone fails the
    // parse of the whole order.
    @JsonClass(generateAdapter = true)
    class CleanerJson(
        @Json(name = "ID")
        val id: Long,
        @Json(name = "NAME")
        val firstName: String,
        @Json(name = "SURNAME")
        val lastName: String,
        @Json(name = "PHONE")
        val phone: String,
    )

    // Both colours go straight to Color.parseColor with no fallback, so each must be a form
    // Android accepts, such as "#RRGGBB" or a named colour.
    @JsonClass(generateAdapter = true)
    class OrderTypeJson(
        @Json(name = "title")
        val title: String,
        @Json(name = "textColor")
        val textColor: String,
        @Json(name = "fillColor")
        val fillColor: String,
    )

    // Subscription entries reuse the order's ID and CLEANDATE keys, and their subtype may be
    // absent.
    @JsonClass(generateAdapter = true)
    class SubscriptionOrderJson(
        @Json(name = "ID")
        val id: Long,
        @Json(name = "CLEANDATE")
        val cleanDate: Long,
        @Json(name = "TARIFFSUBTYPE")
        val tariffSubType: Int?,
    )
}
