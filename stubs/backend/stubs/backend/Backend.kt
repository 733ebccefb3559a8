// Stand-in for the app's backend, which can't be had here: one small HTTP server on localhost that
// serves /service/ (Moshi APIs: login, orders, finance, user; envelope SUCCESS/ERRORCODE/ERRORTEXT),
// /app/ (Gson APIs: profile, legacy login, document images) and /verify/ (the phone-verification
// service of the change-phone screen). All state is in memory and seeded in code at start (one
// cleaner with profile, documents and bank lines; new, my and history orders; a subscription;
// balance records over two months); every answer is computed from the request and that state.
// SMS codes are printed and kept in smsCodes. Start: main(port), or Backend(0).start() in tests.
package stubs.backend

import com.google.gson.GsonBuilder
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import java.util.UUID
import javax.imageio.ImageIO
import kotlin.random.Random
import okhttp3.MultipartReader
import okio.Buffer

class Backend(port: Int = 0) {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    val url get() = "http://127.0.0.1:${server.address.port}"

    /** The last code "sent by SMS" to each number, by sign-in and by the verify service. */
    val smsCodes = mutableMapOf<String, String>()

    fun start() = apply {
        server.createContext("/") { handle(it) }
        server.start()
    }

    fun stop() = server.stop(0)

    /** Signs the cleaner in without an SMS round, as a stored token of an earlier sign-in. */
    @Synchronized
    fun issueToken(): String = UUID.randomUUID().toString().also { tokens += it }

    // ---- state ----

    private class Order(
        val id: Long, var status: Int, var cleanDate: Long, val minutes: Long, val price: Double,
        var tariffType: Int, val tariffSubType: Int, val postcode: String, val address: String,
        val addressType: String, val client: Map<String, Any>, val tasks: List<Map<String, Any?>>,
        val cleaners: List<Map<String, Any>> = emptyList(), val subscriptionType: String? = null,
        val comment: String? = null,
    ) {
        var assigned = false
        var rating: Int? = null
        val children = mutableListOf<Order>()
    }

    private class History(val id: Long, val date: Long, val order: Order)

    private enum class Ledger { BALANCE, DEPOSIT, CREDIT }

    private class Record(
        val title: String, val details: String, val date: Long, val price: Double, val group: Int,
        val ledger: Ledger, val historyId: Long? = null, val orderId: Long? = null, val comment: String? = null,
    )

    private class Doc(val key: String, val name: String, var bytes: ByteArray, var type: String = "image/png") {
        var version = 1
    }

    private class SentCode(val code: String, val at: Long) {
        var wrong = 0
    }

    private class Verification(val number: String, val code: String) {
        var used = false
    }

    private class Level(val id: Int, val name: String, val minOrders: Int, val pricePerHour: Double)

    private val zone = ZoneId.systemDefault()
    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private val tokens = mutableSetOf<String>()
    private val loginCodes = mutableMapOf<String, SentCode>()
    private val codeRequests = mutableMapOf<String, MutableList<Long>>()
    private val verifications = mutableMapOf<String, Verification>()

    private var name = "Anna"
    private var surname = "Smith"
    private var phone = "447700900123"
    private var email = "anna.smith@example.com"
    private var address = "12 Baker Street, London"
    private var postcode = "NW1 6XE"
    private var status = 1
    /** The push token that the last sign-in sent. */
    var device: String? = null
        private set
    private val joined = LocalDate.now(zone).minusDays(400)
    private val bankLabels = listOf("Account holder", "Bank", "Sort code", "Account number", "Reference")
    private val bank = mutableListOf("Anna Smith", "Example Bank", "12-34-56", "12345678", "EMOP-1")
    private val docs = listOf(
        Doc("photo", "Photo", png(0x5B3FD9)),
        Doc("id", "ID", png(0x2E9E5B)),
        Doc("ni", "NI", png(0xE5A800)),
        Doc("address", "Proof of the address", png(0xD93F3F)),
    )

    private val levels = listOf(Level(1, "Bronze", 0, 12.0), Level(2, "Silver", 5, 13.5), Level(3, "Gold", 10, 15.0))
    private var frozenLevel: Int? = null
    private var usedFreezes = 0
    private val maxFreezes = 2

    private val orders = mutableMapOf<Long, Order>()
    private val history = mutableListOf<History>()
    private val records = mutableListOf<Record>()
    private var nextHistoryId = 9001L

    // ---- seed ----

    private val clients = listOf(
        mapOf("NAME" to "Jane", "SURNAME" to "Doe", "PHONE" to "447700900201", "EMAIL" to "jane@example.com", "RATE" to 4.8f),
        mapOf("NAME" to "Mark", "SURNAME" to "Lee", "PHONE" to "447700900202", "EMAIL" to "mark@example.com", "RATE" to 4.2f),
        mapOf("NAME" to "Olga", "SURNAME" to "Brown", "PHONE" to "447700900203", "EMAIL" to "olga@example.com", "RATE" to 5.0f),
    )
    private val basic = listOf(task(1, "Bedrooms", 2), task(2, "Bathrooms", 1), task(3, "Kitchen", 1))
    private val equipment = task(23, "Cleaning products", null,
        "showAmount" to false, "showChip" to true, "fill" to "#FFF4CC", "stroke" to "#E5A800", "mark" to true)
    private val carpet = task(40, "Rug", 1, "service" to "Carpet", "fiber" to "Standard")
    private val upholstery = task(60, "Sofa", 1, "service" to "Upholstery", "fiber" to "Delicate wool")
    private val teamMate = mapOf("ID" to 77L, "NAME" to "Tom", "SURNAME" to "Green", "PHONE" to "447700900301")

    init {
        val now = now()
        val hour = 3600L
        val day = 24 * hour
        // New: unassigned orders (one soon enough to accept and then cancel or go), and a weekly subscription.
        add(1001, 1, now + 90 * 60, 180, 54.0, 0x80, 0, 0, basic + equipment)
        add(1002, 1, now + day + 3 * hour, 120, 36.0, 0x200, 2, 1, basic + carpet, addressType = "Studio")
        add(1003, 8, now + 2 * day, 150, 45.0, 0x80, 1, 2, basic)
        add(1004, 1, now + 3 * day, 240, 72.0, 0x2000, 0, 0, basic + upholstery, addressType = "House, Upholstery")
        val subscription = add(5001, 1, now + 4 * day, 180, 54.0, 0x800, 0, 1, basic, subscriptionType = "Weekly")
        for (k in 0 until 8) {
            subscription.children += add(5101L + k, 1, now + (4 + 7 * k) * day, 180, 54.0, 0, 0, 1, basic)
        }
        // My: confirmed (on-my-way window), rescheduled by the client, on my way with a team mate, active.
        add(1101, 2, now + 30 * 60, 120, 36.0, 0x80, 0, 2, basic, comment = "Ring the bell twice").assigned = true
        add(1102, 12, now + 2 * day + 5 * hour, 180, 54.0, 0x80, 0, 0, basic).assigned = true
        add(1103, 3, now + 20 * 60, 240, 72.0, 0x80, 0, 1, basic + carpet, cleaners = listOf(teamMate)).assigned = true
        add(1104, 4, now - hour, 120, 36.0, 0x200, 2, 2, basic).assigned = true
        // History: closed orders over last month, a week ago (the payout week) and an hour ago, each paid.
        val month = LocalDate.now(zone).withDayOfMonth(1).minusMonths(1)
        val done = listOf(1L, 4, 7, 10, 13, 17, 21).map { at(month.plusDays(it)) + 10 * hour } + listOf(now - 7 * day, now - hour)
        done.forEachIndexed { i, date ->
            val o = add(2001L + i, 5, date - 3 * hour, 180, 54.0, if (i % 3 == 0) 0x200 else 0x80, if (i % 4 == 0) 2 else 0, i % 3, basic)
            o.assigned = true
            close(o, date)
        }
        // Deposit contributions, a credit and its repayments, a tip, and the payouts of past weeks.
        val today = LocalDate.now(zone)
        for (k in 1..8L) records += Record("Deposit top-up", "Weekly deposit contribution", at(today.minusWeeks(k)) + 12 * hour, 10.0, 4, Ledger.DEPOSIT)
        records += Record("Equipment credit", "Starter kit on credit", at(today.minusDays(58)) + 9 * hour, 100.0, 5, Ledger.CREDIT)
        for (k in listOf(42L, 28, 14)) records += Record("Credit repayment", "Weekly repayment", at(today.minusDays(k)) + 9 * hour, -20.0, 5, Ledger.CREDIT)
        records += Record("Tip", "Client tip", at(today.minusDays(1)) + 15 * hour, 4.35, 2, Ledger.BALANCE)
        var monday = monday().minusWeeks(12)
        while (monday < monday().minusWeeks(1)) {
            val earned = balance(at(monday), at(monday.plusWeeks(1))).filter { it.price > 0 }.sumOf { it.price }
            if (earned > 0) records += Record("Payout", "Bank transfer", at(monday.plusDays(11)) + 10 * hour, -earned, 3, Ledger.BALANCE)
            monday = monday.plusWeeks(1)
        }
    }

    private fun add(
        id: Long, status: Int, cleanDate: Long, minutes: Long, price: Double, tariffType: Int, tariffSubType: Int,
        client: Int, tasks: List<Map<String, Any?>>, addressType: String = "Flat",
        cleaners: List<Map<String, Any>> = emptyList(), subscriptionType: String? = null, comment: String? = null,
    ) = Order(
        id, status, cleanDate, minutes, price, tariffType, tariffSubType, "SW1A ${id % 9}AA", "${id % 90 + 1} Queen Street, London",
        addressType, clients[client], tasks, cleaners, subscriptionType, comment,
    ).also { orders[id] = it }

    private fun task(id: Int, name: String, amount: Int?, vararg design: Pair<String, Any>) =
        mapOf("ID" to id, "NAME" to name, "AMOUNT" to amount, "DESIGN" to mapOf(*design))

    private fun png(rgb: Int): ByteArray {
        val image = BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB)
        image.setRGB(0, 0, 160, 120, IntArray(160 * 120) { rgb }, 0, 160)
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    // ---- time ----

    private fun now() = Instant.now().epochSecond
    private fun at(date: LocalDate) = date.atStartOfDay(zone).toEpochSecond()
    private fun monday() = LocalDate.now(zone).with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
    private fun monthStart(monthsAgo: Long) = at(LocalDate.now(zone).withDayOfMonth(1).minusMonths(monthsAgo))

    // ---- HTTP ----

    private class Req(val ex: HttpExchange, val body: ByteArray) {
        val query = params(ex.requestURI.rawQuery)
        val form = if (header("Content-Type")?.startsWith("application/x-www-form-urlencoded") == true) params(String(body)) else emptyMap()
        fun header(name: String): String? = ex.requestHeaders.getFirst(name)
        fun arg(name: String) = form[name] ?: query[name]
        fun long(name: String) = arg(name)?.toLongOrNull()
        fun int(name: String) = arg(name)?.toIntOrNull()
        val host get() = "http://" + (header("Host") ?: "127.0.0.1")

        private fun params(text: String?) = text.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
    }

    private class Reply(val code: Int, val type: String, val body: ByteArray)

    private fun handle(ex: HttpExchange) {
        val reply = try {
            val req = Req(ex, ex.requestBody.readBytes())
            synchronized(this) { route(req) }
        } catch (e: Exception) {
            e.printStackTrace()
            Reply(500, "text/plain", e.toString().toByteArray())
        }
        ex.responseHeaders.set("Content-Type", reply.type)
        ex.sendResponseHeaders(reply.code, reply.body.size.toLong())
        ex.responseBody.use { it.write(reply.body) }
    }

    private fun json(code: Int, body: Map<String, Any?>) = Reply(code, "application/json; charset=utf-8", gson.toJson(body).toByteArray())
    private fun ok(vararg pairs: Pair<String, Any?>) = json(200, mapOf("SUCCESS" to true, *pairs))
    private fun fail(code: Int, text: String) = json(200, mapOf("SUCCESS" to false, "ERRORCODE" to code, "ERRORTEXT" to text))
    private val notFound = Reply(404, "text/plain", "Not found".toByteArray())

    private fun route(r: Req): Reply {
        val path = r.ex.requestURI.path
        val name = path.substringAfter('/').substringAfter('/')
        val signedIn = r.header("User-Token") in tokens
        return when {
            path.startsWith("/service/") -> when {
                name == "Login" -> login(r)
                !signedIn -> json(401, emptyMap())
                else -> service(name, r)
            }
            path.startsWith("/app/") -> when {
                name == "Login" -> login(r)
                name == "GetFile" -> file(r)
                !signedIn -> fail(100, "Not signed in")
                else -> app(name, r)
            }
            path.startsWith("/verify/") -> verify(name, r)
            else -> notFound
        }
    }

    private fun service(name: String, r: Req): Reply = when (name) {
        "UserInfo" -> ok("USER" to user(r))
        "ChangeStatus" -> changeUserStatus(r)
        "Logout" -> {
            tokens -= r.header("User-Token")!!
            ok()
        }
        "NewOrders2" -> ok("ORDERS" to pool().page(r).map(::json))
        "MyOrders2" -> ok("ORDERS" to mine().map(::json))
        "History2" -> ok("HISTORIES" to history.sortedByDescending { it.date }.page(r).map(::json))
        "NewOrdersTotal" -> ok("NEWORDERSCOUNT" to pool().size)
        "NewOrder2" -> r.long("orderid")?.let(orders::get)?.let { ok("ORDER" to json(it)) } ?: fail(101, "Order not found")
        "MyOrder2" -> r.long("orderid")?.let(orders::get)?.takeIf { it.assigned }?.let { ok("ORDER" to json(it)) }
            ?: fail(101, "Order not found")
        "HistoryItem2" -> history.firstOrNull { it.id == r.long("historyid") }?.let { ok("HISTORY" to json(it)) }
            ?: fail(101, "Order not found")
        "NewSubscription2" -> subscription(r)?.let { ok("SUBSCRIPTION" to json(it)) } ?: fail(101, "Subscription not found")
        "OrderChangeStatus2" -> changeOrderStatus(r)
        "SubscriptionChangeStatus2" -> acceptSubscription(r)
        "LevelInfo" -> ok(*levelInfo())
        "Freeze" -> freeze()
        "BalanceTotal" -> balanceTotal()
        "Credit" -> ok("FINANCE" to ledger(Ledger.CREDIT))
        "Deposit" -> ok("FINANCE" to ledger(Ledger.DEPOSIT))
        "BalancePeriod" -> {
            val from = r.long("datebegin") ?: 0
            val till = r.long("dateend") ?: Long.MAX_VALUE
            ok("FINANCE" to records.filter { it.date in from until till }.sortedByDescending { it.date }.map(::json))
        }
        "Payout" -> payout()
        "Performance" -> performance()
        else -> notFound
    }

    private fun app(name: String, r: Req): Reply = when (name) {
        "UserInfo" -> ok("USER" to user(r))
        "ChangeUserInfo", "ChangeUserEmail", "ChangeUserAddress", "ChangeUserBank" -> editProfile(r)
        "ChangePhoneNexmo1" -> changePhone(r)
        "PutPhoto" -> upload(r, "photo")
        "PutAddress" -> upload(r, "address")
        "PutID" -> upload(r, "id")
        "PutNI" -> upload(r, "ni")
        "ChangeStatus" -> changeUserStatus(r)
        else -> notFound
    }

    // ---- sign-in ----

    private fun sms(number: String, length: Int): String {
        val code = (1..length).joinToString("") { Random.nextInt(10).toString() }
        smsCodes[number] = code
        println("stand-in backend: SMS to $number: code $code")
        return code
    }

    /** Without a code header it sends a code; with one it checks it and signs the cleaner in. */
    private fun login(r: Req): Reply {
        val number = r.arg("phone").orEmpty()
        val code = r.header("code")
        val now = now()
        if (code == null) {
            val recent = codeRequests.getOrPut(number) { mutableListOf() }.apply { removeAll { it < now - 600 } }
            if (recent.size >= 3) return fail(143, "Too many requests, try again later")
            recent += now
            loginCodes[number] = SentCode(sms(number, 4), now)
            return ok()
        }
        val sent = loginCodes[number]
        if (sent == null || sent.at < now - 300) return fail(145, "The code has expired, request a new one")
        if (sent.wrong >= 3) return fail(143, "Too many attempts, request a new code")
        if (sent.code != code) {
            sent.wrong++
            return fail(144, "Wrong code")
        }
        loginCodes -= number
        if (number != phone) return fail(104, "No cleaner with this phone number")
        device = r.arg("device")
        return ok("TOKEN" to issueToken(), "USER" to user(r))
    }

    // ---- profile ----

    private fun docUrl(r: Req, d: Doc) = "${r.host}/app/GetFile?doc=${d.key}&name=${d.key}-${d.version}"

    private fun user(r: Req) = mapOf(
        "ID" to 1L, "NAME" to name, "SURNAME" to surname, "PHONE" to phone, "EMAIL" to email, "ADDRESS" to address,
        "COUNTRY" to "gb", "STATUS" to status, "RATE" to 4.8f,
        "DOCUMENTS" to docs.map { mapOf("DOCUMENT" to it.name, "DOCUMENTURL" to docUrl(r, it), "THUMBNAILURL" to docUrl(r, it)) },
        "BANK" to bankLabels.mapIndexed { i, label -> mapOf("NAME" to label, "AMOUNT" to bank[i], "ORDER" to i + 1) },
    )

    private fun changeUserStatus(r: Req): Reply {
        status = r.int("status") ?: return fail(1, "No status")
        return ok("USER" to user(r))
    }

    /** Applies whichever of email, postcode, address and bankline1..5 the form holds. */
    private fun editProfile(r: Req): Reply {
        r.form["email"]?.let { if ('@' !in it) return fail(1, "Invalid email") else email = it }
        r.form["postcode"]?.let { postcode = it }
        r.form["address"]?.let { address = it }
        for (i in bank.indices) r.form["bankline${i + 1}"]?.let { bank[i] = it }
        return ok("USER" to user(r))
    }

    private fun upload(r: Req, key: String): Reply {
        val boundary = r.header("Content-Type")?.substringAfter("boundary=", "")?.trim('"')
        if (boundary.isNullOrEmpty()) return fail(1, "No file")
        MultipartReader(Buffer().write(r.body), boundary).use { reader ->
            while (true) {
                val part = reader.nextPart() ?: break
                if (part.headers["Content-Disposition"]?.contains("name=\"file\"") == true) {
                    val doc = docs.first { it.key == key }
                    doc.bytes = part.body.readByteArray()
                    doc.type = part.headers["Content-Type"] ?: "application/octet-stream"
                    doc.version++
                    return ok("DOCUMENTURL" to docUrl(r, doc), "THUMBNAILURL" to docUrl(r, doc))
                }
                part.body.readByteArray()
            }
        }
        return fail(1, "No file")
    }

    private fun file(r: Req): Reply =
        docs.firstOrNull { it.key == r.arg("doc") }?.let { Reply(200, it.type, it.bytes) } ?: notFound

    private fun changePhone(r: Req): Reply {
        val v = verifications[r.header("request_id")]
        if (v == null || v.used || v.code != r.header("code")) return fail(16, "The phone number is not verified")
        v.used = true
        phone = r.arg("phone") ?: v.number
        return ok("USER" to user(r))
    }

    // ---- phone verification service ----

    private fun verify(name: String, r: Req): Reply {
        val v = r.arg("request_id")?.let(verifications::get)?.takeIf { !it.used }
        return when (name) {
            "json" -> {
                // Only number and code_length are read here. The api_key, api_secret and brand
                // that the Verify API requires are never checked, so a request without them still
                // gets a request_id and status 0.
                val number = r.arg("number")?.filter(Char::isDigit)
                if (number.isNullOrEmpty()) return json(200, mapOf("status" to "3", "error_text" to "Missing number"))
                val id = UUID.randomUUID().toString().replace("-", "")
                verifications[id] = Verification(number, sms(number, r.int("code_length") ?: 4))
                json(200, mapOf("request_id" to id, "status" to "0"))
            }
            "search/json" -> if (v == null) json(200, mapOf("status" to "6", "error_text" to "Request not found"))
                else json(200, mapOf("status" to "0"))
            "check/json" -> when {
                v == null -> json(200, mapOf("status" to "6", "error_text" to "Request not found"))
                // Each wrong code gets status 16 again, because this check keeps no count of wrong
                // tries. The Verify API instead ends the request with status 17 once the wrong
                // code has been given too many times.
                v.code != r.arg("code") -> json(200, mapOf("status" to "16", "error_text" to "The code does not match"))
                else -> json(200, mapOf("status" to "0"))
            }
            else -> notFound
        }
    }

    // ---- orders ----

    private fun pool() = orders.values.filter { !it.assigned && it.status in setOf(1, 8) && it.tariffType != 0 }.sortedBy { it.cleanDate }
    private fun mine() = orders.values.filter { it.assigned && it.status in setOf(2, 3, 4, 12, 14) && it.tariffType != 0x800 }.sortedBy { it.cleanDate }
    private fun subscription(r: Req) = r.long("subscriptionid")?.let(orders::get)?.takeIf { it.tariffType == 0x800 }

    private fun <T> List<T>.page(r: Req): List<T> {
        val size = r.int("pagesize") ?: 20
        return drop(((r.int("page") ?: 1) - 1).coerceAtLeast(0) * size).take(size)
    }

    private fun orderType(o: Order) = when (o.tariffType) {
        0x200 -> mapOf("title" to "Same day", "textColor" to "#FFFFFF", "fillColor" to "#D93F3F")
        0x800, 0 -> mapOf("title" to "Subscription", "textColor" to "#FFFFFF", "fillColor" to "#2E9E5B")
        else -> mapOf("title" to "One-off", "textColor" to "#FFFFFF", "fillColor" to "#5B3FD9")
    }

    private fun json(o: Order): Map<String, Any?> = o.client + mapOf(
        "ID" to o.id, "POSTCODE" to o.postcode, "ADDRESS" to o.address, "ADDRESSTYPE" to o.addressType,
        "CLEANDATE" to o.cleanDate, "CLEANTIME" to o.minutes, "CLEANERPRICE" to o.price, "CURRENCY" to "GBP",
        "TARIFFTYPE" to o.tariffType, "TARIFFSUBTYPE" to o.tariffSubType, "ORDERTYPE" to orderType(o),
        "STATUS" to o.status, "COMMENTS" to o.comment, "DIRTYLEVEL" to (o.id % 3 + 1).toInt(), "PARAMS" to o.tasks,
        "KEYCOMMENTS" to "Keys with the concierge", "CLEANERS" to o.cleaners, "CLEANERCOUNT" to o.cleaners.size + 1,
        "LATITUDE" to 51.5 + o.id % 50 * 0.002, "LONGITUDE" to -0.12 - o.id % 40 * 0.002,
        "SUBSCRIPTIONTYPE" to o.subscriptionType,
        "SUBSCRIPTIONORDERS" to o.children.map { mapOf("ID" to it.id, "CLEANDATE" to it.cleanDate, "TARIFFSUBTYPE" to it.tariffSubType) },
    )

    private fun json(h: History) = mapOf("ID" to h.id, "HISTORYDATE" to h.date, "ORDER" to json(h.order))

    /** Status steps the cleaner may take, from each status. */
    private val steps = mapOf(1 to setOf(2), 8 to setOf(2), 12 to setOf(2, 6), 2 to setOf(3, 6), 3 to setOf(4), 4 to setOf(14), 14 to setOf(5))

    private fun changeOrderStatus(r: Req): Reply {
        val o = r.long("orderid")?.let(orders::get)?.takeIf { it.tariffType != 0x800 } ?: return fail(101, "Order not found")
        val to = r.int("status")
        val taking = o.status in setOf(1, 8)
        if (to !in steps[o.status].orEmpty() || taking == o.assigned) return fail(102, "This status change is not allowed")
        if (to == 5 && r.int("rate") !in 1..5) return fail(103, "Rate the client from 1 to 5")
        o.assigned = true
        o.status = to!!
        when (to) {
            5 -> {
                o.rating = r.int("rate")
                close(o, now())
            }
            6 -> history += History(nextHistoryId++, now(), o)
        }
        return ok("ORDER" to json(o))
    }

    /** A closed order goes to History and its pay to the balance. */
    private fun close(o: Order, date: Long) {
        val entry = History(nextHistoryId++, date, o)
        history += entry
        records += Record("Cleaning payment", "Order ${o.minutes / 60}h, ${orderType(o)["title"]}", date, o.price, 1,
            Ledger.BALANCE, entry.id, o.id, o.address)
    }

    private fun acceptSubscription(r: Req): Reply {
        val s = subscription(r) ?: return fail(101, "Subscription not found")
        if (r.int("status") != 2 || s.status != 1) return fail(102, "This status change is not allowed")
        s.status = 2
        s.assigned = true
        for (o in s.children) {
            o.status = 2
            o.assigned = true
        }
        return ok("SUBSCRIPTION" to json(s))
    }

    // ---- finance ----

    private fun json(x: Record) = mapOf(
        "TITLE" to x.title, "TYPETEXT" to x.details, "COMMENTS" to x.comment, "FINANCEDATE" to x.date, "PRICE" to x.price,
        "CURRENCY" to "GBP", "GROUP" to x.group, "HISTORY" to x.historyId, "ORDER" to x.orderId,
    )

    private fun balance(from: Long, till: Long) = records.filter { it.ledger == Ledger.BALANCE && it.date in from until till }
    private fun ledger(l: Ledger) = records.filter { it.ledger == l }.sortedByDescending { it.date }.map(::json)
    private fun sum(l: Ledger) = records.filter { it.ledger == l }.sumOf { it.price }

    private fun balanceTotal(): Reply {
        val week = monday().minusWeeks(1)
        val credits = records.filter { it.ledger == Ledger.CREDIT }
        return ok(
            "CURRENCY" to "GBP", "TOTAL" to sum(Ledger.BALANCE), "CREDIT" to sum(Ledger.CREDIT),
            "BEGINCREDIT" to credits.filter { it.price > 0 }.sumOf { it.price },
            "UNCREDIT" to -credits.filter { it.price < 0 }.sumOf { it.price },
            "DEPOSIT" to sum(Ledger.DEPOSIT), "BEGINDEPOSIT" to 100.0,
            "PAYOUT" to balance(at(week), at(monday())).filter { it.price > 0 }.takeIf { it.isNotEmpty() }?.sumOf { it.price },
            "BANKDATE" to at(LocalDate.now(zone).with(TemporalAdjusters.nextOrSame(DayOfWeek.FRIDAY))),
            "FIRSTWEEKDATE" to at(week), "LASTWEEKDATE" to at(week.plusDays(6)),
        )
    }

    private fun payout(): Reply {
        val monday = monday()
        return ok(
            "FIRSTWEEKDATE" to at(monday.minusWeeks(1)), "LASTWEEKDATE" to at(monday.minusDays(1)), "FINANCEDATE" to at(monday.plusDays(6)),
            "FINANCE1" to balance(at(monday.minusWeeks(1)), at(monday)).sortedByDescending { it.date }.map(::json),
            "FINANCE2" to balance(at(monday), at(monday.plusWeeks(1))).sortedByDescending { it.date }.map(::json),
        )
    }

    private fun closed() = history.filter { it.order.status == 5 }
    private fun closedIn(monthsAgo: Long) = closed().count { it.date >= monthStart(monthsAgo) && it.date < monthStart(monthsAgo - 1) }
    private fun levelFor(orders: Int) = levels.last { it.minOrders <= orders }.id

    /** The level follows this month's closed orders; a freeze holds the better of this and last month's. */
    private fun levelInfo(): Array<Pair<String, Any?>> = arrayOf(
        "CURRENCY" to "GBP", "CLEANERLEVEL" to (frozenLevel ?: levelFor(closedIn(0))), "CURRENTORDERS" to closedIn(0),
        "FREEZESTATUS" to if (frozenLevel != null) 1 else 0, "CURRENTFREEZES" to usedFreezes, "MAXFREEZES" to maxFreezes,
        "LEVELS" to levels.map { mapOf("ID" to it.id, "NAME" to it.name, "MINORDERS" to it.minOrders, "PRICEPERHOUR" to it.pricePerHour) },
    )

    private fun freeze(): Reply {
        if (frozenLevel != null) return fail(110, "The level is already frozen")
        if (usedFreezes >= maxFreezes) return fail(111, "No freezes left")
        frozenLevel = maxOf(levelFor(closedIn(0)), levelFor(closedIn(1)))
        usedFreezes++
        return ok(*levelInfo())
    }

    private fun performance(): Reply {
        val jobs = closed().map { it.order }
        fun List<Order>.minutes() = sumOf { it.minutes }.toInt()
        val weekend = jobs.filter { Instant.ofEpochSecond(it.cleanDate).atZone(zone).dayOfWeek in setOf(DayOfWeek.SATURDAY, DayOfWeek.SUNDAY) }
        val sameDay = jobs.filter { it.tariffType == 0x200 }
        val nextDay = jobs.filter { it.tariffSubType == 2 }
        return ok(
            "DAYS" to ChronoUnit.DAYS.between(joined, LocalDate.now(zone)).toInt(),
            "PAYOUT" to records.filter { it.group == 1 }.sumOf { it.price }, "CURRENCY" to "GBP",
            "TOTAL" to jobs.size, "TOTALHOURS" to jobs.minutes(), "WEEKEND" to weekend.size, "WEEKENDHOURS" to weekend.minutes(),
            "SAMEDAY" to sameDay.size, "SAMEDAYHOURS" to sameDay.minutes(), "NEXTDAY" to nextDay.size, "NEXTDAYHOURS" to nextDay.minutes(),
        )
    }

    companion object {
        /** Starts the stand-in on the given local port (default 8083) until the process ends. */
        @JvmStatic
        fun main(args: Array<String>) {
            val backend = Backend(args.firstOrNull()?.toInt() ?: 8083).start()
            println("stand-in backend at ${backend.url} (-Demop.backend=${backend.url}); cleaner's phone 447700900123")
        }
    }
}
