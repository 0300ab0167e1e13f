/*
 * Part of the stand-in for the app's back end (the real one cannot be had here): the users it knows, their sessions,
 * the PKCE sign-in (it also plays the sign-in provider's authorize page), the older app's VK token sign-in, tariffs,
 * payment orders and the premium tasks each user has opened today. Every user is unpaid; only a test's own call to [setTariff] gives a paid tariff. Nothing
 * here ever marks an order as paid.
 */
package backend

import java.security.MessageDigest
import java.time.LocalDate
import java.time.ZoneId
import java.util.Base64
import java.util.UUID
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

class Accounts {
    class User(val id: String, val name: String, val email: String, val vkId: String, val password: String?)
    class Tariff(val plan: Int, val expiresAt: Long, var hasRenew: Boolean, val subscribeId: Int, val price: Int)
    class Order(val id: String, val userId: String, val email: String, val period: Int)
    private class Code(val state: String, val challenge: String, val deviceId: String)

    private val users = mutableMapOf<String, User>()
    private val tokens = mutableMapOf<String, String>()
    private val verifiers = mutableMapOf<String, String>()
    private val codes = mutableMapOf<String, Code>()
    private val vkTokens = mutableMapOf<String, String>()
    private val tariffs = mutableMapOf<String, Tariff>()
    private val opened = mutableMapOf<String, Pair<LocalDate, MutableList<String>>>()
    val orders = mutableListOf<Order>()

    /** Premium tasks a signed-in unpaid user may open a day (the day ends at 00:00 Moscow time). */
    val dailyLimit = 20

    @Synchronized fun userOf(token: String?): User? = token?.removePrefix("Bearer ")?.let { tokens[it] }?.let { users[it] }

    /** New PKCE parameters; the verifier stays here, keyed by the state. */
    @Synchronized fun pkce(): JsonObject {
        val state = UUID.randomUUID().toString()
        val verifier = UUID.randomUUID().toString() + UUID.randomUUID()
        verifiers[state] = verifier
        return buildJsonObject {
            put("success", true); put("message", "OK"); put("state", state)
            put("code_challenge", challengeOf(verifier)); put("code_challenge_method", "S256")
        }
    }

    /** The provider's side: a one-time code for this state and challenge, handed back through the redirect. */
    @Synchronized fun authorize(state: String, challenge: String, deviceId: String): String =
        UUID.randomUUID().toString().also { codes[it] = Code(state, challenge, deviceId) }

    /** Code exchange: the code must come from [authorize] for this state, and the challenge must match our verifier. */
    @Synchronized fun exchange(code: String, state: String, deviceId: String): JsonObject? {
        val c = codes.remove(code) ?: return null
        val verifier = verifiers.remove(state) ?: return null
        if (c.state != state || c.challenge != challengeOf(verifier) || (deviceId.isNotEmpty() && c.deviceId != deviceId)) return null
        return session(vkUser(c.deviceId))
    }

    /** The older app's VK sign-in (the provider's token flow): an access token for the VK user of this device. */
    @Synchronized fun vkToken(deviceId: String): Pair<String, User> {
        val user = vkUser(deviceId)
        return UUID.randomUUID().toString().also { vkTokens[it] = user.id } to user
    }

    /** The older app's check of a VK access token: a session for its user, or null for a token [vkToken] never gave. */
    @Synchronized fun checkAccessToken(accessToken: String, email: String): JsonObject? {
        val user = vkTokens[accessToken]?.let { users[it] } ?: return null
        return JsonObject(session(user) + buildJsonObject {
            putJsonObject("vk_user") { put("id", user.vkId.toLong()); put("first_name", user.name); put("last_name", ""); put("photo", "") }
            put("email", email.ifEmpty { user.email })
        })
    }

    /** Sign-in with login and password: the first sign-in of a login registers it, later ones must give the same password. */
    @Synchronized fun authenticate(login: String, password: String): JsonObject? {
        if (login.isBlank() || password.isBlank()) return null
        val user = users.getOrPut("login-$login") { User("login-$login", login.substringBefore('@'), login, "", password) }
        return if (user.password == password) session(user) else null
    }

    /** The app names the account by its id; a session token, when sent, must be that user's. */
    @Synchronized fun deleteUser(token: String?, id: String): Boolean {
        if (id !in users || (token != null && userOf(token)?.id != id)) return false
        users.remove(id); tariffs.remove(id); opened.remove(id)
        tokens.values.removeAll { it == id }
        return true
    }

    /** The only way to a paid tariff: a test calls this itself. */
    @Synchronized fun setTariff(token: String, plan: Int, days: Int, price: Int) {
        val user = userOf(token) ?: error("unknown token")
        tariffs[user.id] = Tariff(plan, System.currentTimeMillis() / 1000 + days * 86_400L, true, tariffs.size + 1, price)
    }

    @Synchronized fun isPaid(user: User?) = user != null && tariffs[user.id]?.let { it.plan == 1 && it.expiresAt * 1000 > System.currentTimeMillis() } == true

    /** What the user has of today's premium tasks; limit 0 for a guest or a paid user, who have no such limit. */
    @Synchronized fun paidContent(user: User?): JsonElement {
        val tasks = if (user == null || isPaid(user)) emptyList() else today(user)
        val limit = if (user == null || isPaid(user)) 0 else dailyLimit
        return buildJsonObject { put("limit", limit); put("watched", tasks.size); putJsonArray("tasks") { tasks.forEach { add(kotlinx.serialization.json.JsonPrimitive(it)) } } }
    }

    /** Counts a premium task opened by an unpaid user, once a day. */
    @Synchronized fun open(user: User?, taskPath: String) {
        if (user == null || isPaid(user)) return
        val tasks = today(user)
        if (taskPath !in tasks && tasks.size < dailyLimit) tasks += taskPath
    }

    @Synchronized fun subscription(user: User): JsonObject {
        val t = tariffs[user.id]
        return buildJsonObject {
            put("success", true); put("message", "OK"); put("has_renew", t?.hasRenew ?: false); put("purchase_price", t?.price ?: 0)
            put("subscribe_id", t?.subscribeId ?: 0); put("tariff_plan", if (isPaid(user)) t!!.plan else 0); put("expires_at", t?.expiresAt ?: 0)
        }
    }

    /** The user's payments: only those a test set with [setTariff]. */
    @Synchronized fun transactions(user: User): JsonObject = buildJsonObject {
        put("success", true); put("message", "OK")
        putJsonArray("data") {
            tariffs[user.id]?.let { t ->
                add(buildJsonObject {
                    put("transaction_id", "${t.subscribeId}"); put("uuid", "tx-${user.id}-${t.subscribeId}"); put("created_at", t.expiresAt - 30 * 86_400L)
                    put("recurrent_activated", t.hasRenew); put("price", "${t.price}"); put("order_id", "order-${t.subscribeId}")
                })
            }
        }
    }

    @Synchronized fun order(user: User, email: String, period: Int): Order =
        Order(UUID.randomUUID().toString(), user.id, email, period).also { orders += it }

    /** Turns auto-renewal off; false when the user has no paid tariff. */
    @Synchronized fun unsubscribe(user: User): Boolean {
        val t = tariffs[user.id]?.takeIf { isPaid(user) } ?: return false
        t.hasRenew = false
        return true
    }

    private fun vkUser(deviceId: String): User {
        val id = "vk-" + deviceId.hashCode().toUInt()
        return users.getOrPut(id) { User(id, "Ученик ${users.size + 1}", "pupil${users.size + 1}@school.test", id.removePrefix("vk-"), null) }
    }

    private fun session(user: User): JsonObject {
        val token = UUID.randomUUID().toString()
        tokens[token] = user.id
        return buildJsonObject {
            put("success", true); put("message", "OK"); put("token", token)
            putJsonObject("user") { put("id", user.id); put("name", user.name); put("avatar_url", ""); put("vk_id", user.vkId); put("email", user.email) }
            put("paid_content", paidContent(user))
        }
    }

    private fun today(user: User): MutableList<String> {
        val day = LocalDate.now(ZoneId.of("Europe/Moscow"))
        val entry = opened[user.id]?.takeIf { it.first == day } ?: (day to mutableListOf<String>()).also { opened[user.id] = it }
        return entry.second
    }

    private fun challengeOf(verifier: String) =
        Base64.getUrlEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray()))
}
