/*
 * Converts between an order JSON object with upper-case keys and an OrderJson value, using Moshi.
 * fromJson reads each known key into a local variable, rejects JSON null for non-nullable
 * properties as soon as it is read, and skips unknown keys. After the object closes it builds
 * OrderJson one of two ways: a plain constructor call when SUBSCRIPTIONORDERS was present, or else
 * a reflective call to the defaults-aware constructor, which is cached in constructorRef. toJson
 * writes all 33 keys in a fixed order. Every delegate adapter is created once per instance and
 * shared by all properties of the same type.
 */
package world.emop.cleaner.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Currency

class OrderJsonJsonAdapter(moshi: Moshi) : JsonAdapter<OrderJson>() {
    /**
     * The position of each name here is the number that selectName returns, and the when branches
     * in fromJson depend on it, so inserting or reordering a name means renumbering those
     * branches. Several keys do not match their property names: for example, CLEANTIME fills
     * cleanDuration, PARAMS fills tasks, CLIENTPRESENT fills clientAtHome and RATE fills
     * clientRating.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ID",
        "POSTCODE",
        "ADDRESS",
        "ADDRESSTYPE",
        "ZONE",
        "CLEANDATE",
        "CLEANTIME",
        "CLEANERPRICE",
        "CURRENCY",
        "TARIFFTYPE",
        "TARIFFSUBTYPE",
        "ORDERTYPE",
        "STATUS",
        "COMMENTS",
        "DIRTYLEVEL",
        "PARAMS",
        "PETS",
        "PICKUPKEYS",
        "CLIENTPRESENT",
        "ENDOFTENANCY",
        "KEYCOMMENTS",
        "CLEANERS",
        "CLEANERCOUNT",
        "NAME",
        "SURNAME",
        "PHONE",
        "EMAIL",
        "RATE",
        "LATITUDE",
        "LONGITUDE",
        "SUBSCRIPTIONTYPE",
        "SUBSCRIPTIONTOTAL",
        "SUBSCRIPTIONORDERS")

    /**
     * The third argument only names a field for Moshi's error messages. The adapter itself serves
     * every Long property, so id, cleanDate and cleanDuration all read through it.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "id")

    /**
     * This and nullableStringAdapter come from the same String type. This one is used only where a
     * null result is then rejected with unexpectedNull, as for postcode.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "postcode")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "address")

    /**
     * The primitive type is used for required amounts. Optional ones such as latitude and
     * subscriptionTotal go through the boxed nullableDoubleAdapter, so that JSON null can become
     * Kotlin null.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
        emptySet(), "cleanPriceAmount")

    private val currencyAdapter: JsonAdapter<Currency> = moshi.adapter(Currency::class.java,
        emptySet(), "cleanPriceCurrency")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "tariffType")

    private val orderTypeJsonAdapter: JsonAdapter<OrderJson.OrderTypeJson> =
        moshi.adapter(OrderJson.OrderTypeJson::class.java,
            emptySet(), "orderType")

    /**
     * newParameterizedType builds the List<CleanTaskJson> type, so each array element is read and
     * written through whatever adapter the Moshi instance supplies for CleanTaskJson.
     */
    private val listOfCleanTaskJsonAdapter: JsonAdapter<List<OrderJson.CleanTaskJson>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java,
                OrderJson.CleanTaskJson::class.java), emptySet(), "tasks")

    /**
     * The boxed Boolean type lets PETS, PICKUPKEYS, CLIENTPRESENT and ENDOFTENANCY hold null
     * instead of failing on a JSON null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "pets")

    private val listOfCleanerJsonAdapter: JsonAdapter<List<OrderJson.CleanerJson>> = moshi.adapter(
        Types.newParameterizedType(List::class.java,
            OrderJson.CleanerJson::class.java), emptySet(), "cleaners")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "cleanersRequired")

    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType,
            emptySet(), "clientRating")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType,
            emptySet(), "latitude")

    private val listOfSubscriptionOrderJsonAdapter:
        JsonAdapter<List<OrderJson.SubscriptionOrderJson>> =

        moshi.adapter(Types.newParameterizedType(List::class.java,
            OrderJson.SubscriptionOrderJson::class.java), emptySet(), "subscriptionOrders")

    @Volatile
    private var constructorRef: Constructor<OrderJson>? = null

    override fun toString(): String = "GeneratedJsonAdapter(OrderJson)"

    /**
     * Returns a new OrderJson or throws. A non-nullable property that is present but null fails
     * inside the loop with unexpectedNull; one that is absent fails after the loop with
     * missingProperty. If a key appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): OrderJson {
        // Null in these locals means "not seen yet", which is how the required ones are told apart
        // after the loop. Optional ones simply stay null when absent.
        var id: Long? = null
        var postcode: String? = null
        var address: String? = null
        var addressType: String? = null
        var zone: String? = null
        var cleanDate: Long? = null
        var cleanDuration: Long? = null
        var cleanPriceAmount: Double? = null
        var cleanPriceCurrency: Currency? = null
        var tariffType: Int? = null
        var tariffSubType: Int? = null
        var orderType: OrderJson.OrderTypeJson? = null
        var status: Int? = null
        var comment: String? = null
        var dirtLevel: Int? = null
        var tasks: List<OrderJson.CleanTaskJson>? = null
        var pets: Boolean? = null
        var pickupKeys: Boolean? = null
        var clientAtHome: Boolean? = null
        var endOfTenancy: Boolean? = null
        var pickupKeysComment: String? = null
        var cleaners: List<OrderJson.CleanerJson>? = null
        var cleanersRequired: Int? = null
        var clientFirstName: String? = null
        var clientLastName: String? = null
        var clientPhone: String? = null
        var clientEmail: String? = null
        var clientRating: Float? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var subscriptionType: String? = null
        var subscriptionTotal: Double? = null
        var subscriptionOrders: List<OrderJson.SubscriptionOrderJson>? = null

        // Set bits tell the synthetic constructor to use the default value; bit 0 of mask2
        // is cleared once SUBSCRIPTIONORDERS has been read.
        var mask2 = -1
        // mask1 is never changed, so the reflective path always passes -1 for the first 32
        // constructor parameters.
        val mask1 = -1

        // Throws if the next token is not the start of an object, so a bare array or primitive is
        // rejected before any field is read.
        reader.beginObject()

        while (reader.hasNext()) {
            // selectName compares the next key exactly against options. It returns the matching
            // index, or -1 when the key is not listed.
            when (reader.selectName(options)) {

                // A JSON null here fails immediately, naming both the Kotlin property and the JSON
                // key, instead of being treated as absent.
                0 -> id = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("id", "ID", reader)

                1 -> postcode = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("postcode", "POSTCODE",
                            reader)

                // Nullable fields accept JSON null. An explicit null and an absent key therefore
                // both leave the local null, and the two cannot be told apart afterwards.
                2 -> address = nullableStringAdapter.fromJson(reader)

                3 -> addressType = nullableStringAdapter.fromJson(reader)

                4 -> zone = nullableStringAdapter.fromJson(reader)

                5 -> cleanDate = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("cleanDate", "CLEANDATE",
                            reader)

                6 -> cleanDuration = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("cleanDuration", "CLEANTIME",
                            reader)

                7 -> cleanPriceAmount = doubleAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("cleanPriceAmount",
                            "CLEANERPRICE", reader)

                8 -> cleanPriceCurrency = currencyAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("cleanPriceCurrency", "CURRENCY",
                            reader)

                9 -> tariffType = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("tariffType", "TARIFFTYPE",
                            reader)

                10 -> tariffSubType = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("tariffSubType", "TARIFFSUBTYPE",
                            reader)

                11 -> orderType = orderTypeJsonAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("orderType", "ORDERTYPE",
                            reader)

                12 -> status = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("status", "STATUS",
                            reader)

                13 -> comment = nullableStringAdapter.fromJson(reader)

                14 -> dirtLevel = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("dirtLevel", "DIRTYLEVEL",
                            reader)

                // The JSON key PARAMS holds the task list. An empty array is accepted, but a null
                // one is not.
                15 -> tasks = listOfCleanTaskJsonAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("tasks", "PARAMS",
                            reader)

                16 -> pets = nullableBooleanAdapter.fromJson(reader)

                17 -> pickupKeys = nullableBooleanAdapter.fromJson(reader)

                18 -> clientAtHome = nullableBooleanAdapter.fromJson(reader)

                19 -> endOfTenancy = nullableBooleanAdapter.fromJson(reader)

                20 -> pickupKeysComment = nullableStringAdapter.fromJson(reader)

                21 -> cleaners = listOfCleanerJsonAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("cleaners", "CLEANERS",
                            reader)

                // CLEANERCOUNT uses the boxed Int adapter, so unlike the required Int fields it
                // may be null or absent.
                22 -> cleanersRequired = nullableIntAdapter.fromJson(reader)

                23 -> clientFirstName = nullableStringAdapter.fromJson(reader)

                24 -> clientLastName = nullableStringAdapter.fromJson(reader)

                25 -> clientPhone = nullableStringAdapter.fromJson(reader)

                26 -> clientEmail = nullableStringAdapter.fromJson(reader)

                27 -> clientRating = nullableFloatAdapter.fromJson(reader)

                28 -> latitude = nullableDoubleAdapter.fromJson(reader)

                29 -> longitude = nullableDoubleAdapter.fromJson(reader)

                30 -> subscriptionType = nullableStringAdapter.fromJson(reader)

                31 -> subscriptionTotal = nullableDoubleAdapter.fromJson(reader)

                32 -> {
                    subscriptionOrders = listOfSubscriptionOrderJsonAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("subscriptionOrders",
                            "SUBSCRIPTIONORDERS", reader)

                    // Clears bit 0 only after a non-null list was read. For example, -1
                    // (0xffffffff) and 0xfffffffe gives 0xfffffffe, which is -2.
                    mask2 = mask2 and 0xfffffffe.toInt()
                }

                -1 -> {
                    // On -1, selectName leaves the unknown name unconsumed, so both the name and
                    // its value must be skipped to keep the reader positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // Throws if the object is not properly closed. It must run before construction so that the
        // reader is left after the object.
        reader.endObject()

        // This is true only when SUBSCRIPTIONORDERS was read. With that key the mask is -2 and the
        // direct call is used; without it the mask stays -1 and the else branch lets the
        // constructor supply the default list.
        if (mask2 == 0xfffffffe.toInt()) {
            // Each required property is checked in argument order, so the first absent one in this
            // list is the one reported. The cast on subscriptionOrders holds because this branch
            // runs only after that list was read as non-null.
            return OrderJson(
                id = id ?: throw Util.missingProperty("id", "ID", reader),
                postcode = postcode ?: throw Util.missingProperty("postcode", "POSTCODE",
                    reader),
                address = address,
                addressType = addressType,
                zone = zone,
                cleanDate = cleanDate ?: throw Util.missingProperty("cleanDate", "CLEANDATE",
                    reader),
                cleanDuration = cleanDuration ?: throw Util.missingProperty("cleanDuration",
                    "CLEANTIME", reader),
                cleanPriceAmount = cleanPriceAmount ?: throw Util.missingProperty(
                    "cleanPriceAmount", "CLEANERPRICE", reader),
                cleanPriceCurrency = cleanPriceCurrency ?:
                        throw Util.missingProperty("cleanPriceCurrency", "CURRENCY", reader),
                tariffType = tariffType ?: throw Util.missingProperty("tariffType",
                    "TARIFFTYPE", reader),
                tariffSubType = tariffSubType ?: throw Util.missingProperty("tariffSubType",
                    "TARIFFSUBTYPE", reader),
                orderType = orderType ?: throw Util.missingProperty("orderType",
                    "ORDERTYPE", reader),
                status = status ?: throw Util.missingProperty("status", "STATUS", reader),
                comment = comment,
                dirtLevel = dirtLevel ?: throw Util.missingProperty("dirtLevel",
                    "DIRTYLEVEL", reader),
                tasks = tasks ?: throw Util.missingProperty("tasks", "PARAMS", reader),
                pets = pets,
                pickupKeys = pickupKeys,
                clientAtHome = clientAtHome,
                endOfTenancy = endOfTenancy,
                pickupKeysComment = pickupKeysComment,
                cleaners = cleaners ?: throw Util.missingProperty("cleaners", "CLEANERS",
                    reader),
                cleanersRequired = cleanersRequired,
                clientFirstName = clientFirstName,
                clientLastName = clientLastName,
                clientPhone = clientPhone,
                clientEmail = clientEmail,
                clientRating = clientRating,
                latitude = latitude,
                longitude = longitude,
                subscriptionType = subscriptionType,
                subscriptionTotal = subscriptionTotal,
                subscriptionOrders = subscriptionOrders as List<OrderJson.SubscriptionOrderJson>
            )
        } else {
            // The parameter types must match OrderJson's primary constructor exactly and in order,
            // followed by the two Int masks and the marker type. Adding, removing or retyping a
            // constructor parameter requires the same change here, or getDeclaredConstructor
            // throws NoSuchMethodException.
            val localConstructor: Constructor<OrderJson> =
                this.constructorRef ?:
                    OrderJson::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                        Currency::class.java, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, OrderJson.OrderTypeJson::class.java,
                        Int::class.javaPrimitiveType, String::class.java,
                        Int::class.javaPrimitiveType, List::class.java,
                        Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                        String::class.java, List::class.java, Int::class.javaObjectType,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, Float::class.javaObjectType,
                        Double::class.javaObjectType, Double::class.javaObjectType,
                        String::class.java, Double::class.javaObjectType, List::class.java,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        // Stores the constructor on first use, so later parses in this branch skip
                        // the reflective lookup.
                        this.constructorRef = it
                    }

            // Required values are still checked here, so an absent required key fails the same way
            // as in the direct branch. subscriptionOrders is passed as null alongside mask2, whose
            // bit 0 is still set, so that the constructor uses its default value; the trailing
            // null fills the marker parameter.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "ID", reader),
                postcode ?: throw Util.missingProperty("postcode", "POSTCODE", reader),
                address, addressType, zone,
                cleanDate ?: throw Util.missingProperty("cleanDate", "CLEANDATE", reader),
                cleanDuration ?: throw Util.missingProperty("cleanDuration", "CLEANTIME", reader),
                cleanPriceAmount ?: throw Util.missingProperty("cleanPriceAmount", "CLEANERPRICE",
                    reader),
                cleanPriceCurrency ?: throw Util.missingProperty("cleanPriceCurrency", "CURRENCY",
                    reader),
                tariffType ?: throw Util.missingProperty("tariffType", "TARIFFTYPE", reader),
                tariffSubType ?: throw Util.missingProperty("tariffSubType", "TARIFFSUBTYPE",
                    reader),
                orderType ?: throw Util.missingProperty("orderType", "ORDERTYPE", reader),
                status ?: throw Util.missingProperty("status", "STATUS", reader),
                comment,
                dirtLevel ?: throw Util.missingProperty("dirtLevel", "DIRTYLEVEL", reader),
                tasks ?: throw Util.missingProperty("tasks", "PARAMS", reader),
                pets, pickupKeys,
                clientAtHome, endOfTenancy, pickupKeysComment,
                cleaners ?: throw Util.missingProperty("cleaners", "CLEANERS", reader),
                cleanersRequired,
                clientFirstName, clientLastName, clientPhone, clientEmail, clientRating,
                latitude, longitude, subscriptionType, subscriptionTotal, subscriptionOrders,
                mask1, mask2, null)
        }
    }

    /**
     * Rejects a null value instead of writing JSON null. Callers that need null support must wrap
     * this adapter with nullSafe(), as the message says.
     */
    override fun toJson(writer: JsonWriter, value_: OrderJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order as options, including nullable ones. Whether a null
        // property appears as a JSON null pair depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("ID")
        longAdapter.toJson(writer, value_.id)

        writer.name("POSTCODE")
        stringAdapter.toJson(writer, value_.postcode)

        writer.name("ADDRESS")
        nullableStringAdapter.toJson(writer, value_.address)

        writer.name("ADDRESSTYPE")
        nullableStringAdapter.toJson(writer, value_.addressType)

        writer.name("ZONE")
        nullableStringAdapter.toJson(writer, value_.zone)

        writer.name("CLEANDATE")
        longAdapter.toJson(writer, value_.cleanDate)

        writer.name("CLEANTIME")
        longAdapter.toJson(writer, value_.cleanDuration)

        writer.name("CLEANERPRICE")
        doubleAdapter.toJson(writer, value_.cleanPriceAmount)

        writer.name("CURRENCY")
        // Uses whatever Currency adapter the Moshi instance supplies, so the JSON form of CURRENCY
        // is decided there, not here.
        currencyAdapter.toJson(writer, value_.cleanPriceCurrency)

        writer.name("TARIFFTYPE")
        intAdapter.toJson(writer, value_.tariffType)

        writer.name("TARIFFSUBTYPE")
        intAdapter.toJson(writer, value_.tariffSubType)

        writer.name("ORDERTYPE")
        orderTypeJsonAdapter.toJson(writer, value_.orderType)

        writer.name("STATUS")
        intAdapter.toJson(writer, value_.status)

        writer.name("COMMENTS")
        nullableStringAdapter.toJson(writer, value_.comment)

        writer.name("DIRTYLEVEL")
        intAdapter.toJson(writer, value_.dirtLevel)

        writer.name("PARAMS")
        // Written under PARAMS to mirror how fromJson reads tasks, so a value written here parses
        // back into the same property.
        listOfCleanTaskJsonAdapter.toJson(writer, value_.tasks)

        writer.name("PETS")
        nullableBooleanAdapter.toJson(writer, value_.pets)

        writer.name("PICKUPKEYS")
        nullableBooleanAdapter.toJson(writer, value_.pickupKeys)

        writer.name("CLIENTPRESENT")
        nullableBooleanAdapter.toJson(writer, value_.clientAtHome)

        writer.name("ENDOFTENANCY")
        nullableBooleanAdapter.toJson(writer, value_.endOfTenancy)

        writer.name("KEYCOMMENTS")
        nullableStringAdapter.toJson(writer, value_.pickupKeysComment)

        writer.name("CLEANERS")
        listOfCleanerJsonAdapter.toJson(writer, value_.cleaners)

        writer.name("CLEANERCOUNT")
        nullableIntAdapter.toJson(writer, value_.cleanersRequired)

        writer.name("NAME")
        nullableStringAdapter.toJson(writer, value_.clientFirstName)

        writer.name("SURNAME")
        nullableStringAdapter.toJson(writer, value_.clientLastName)

        writer.name("PHONE")
        nullableStringAdapter.toJson(writer, value_.clientPhone)

        writer.name("EMAIL")
        nullableStringAdapter.toJson(writer, value_.clientEmail)

        writer.name("RATE")
        nullableFloatAdapter.toJson(writer, value_.clientRating)

        writer.name("LATITUDE")
        nullableDoubleAdapter.toJson(writer, value_.latitude)

        writer.name("LONGITUDE")
        nullableDoubleAdapter.toJson(writer, value_.longitude)

        writer.name("SUBSCRIPTIONTYPE")
        nullableStringAdapter.toJson(writer, value_.subscriptionType)

        writer.name("SUBSCRIPTIONTOTAL")
        nullableDoubleAdapter.toJson(writer, value_.subscriptionTotal)

        writer.name("SUBSCRIPTIONORDERS")
        // subscriptionOrders is always written. A parse of this output therefore always takes the
        // direct constructor branch in fromJson.
        listOfSubscriptionOrderJsonAdapter.toJson(writer, value_.subscriptionOrders)

        writer.endObject()
    }
}
