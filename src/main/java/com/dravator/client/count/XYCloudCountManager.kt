/*
 * Reports analytics events to remote services, signing and encrypting each payload with a per-user
 * secret that is fetched on demand and cached. Callers run init first, which sets the app key and
 * transfer key; until then onEvent drops every event. onEvent copies the parameters and moves to
 * the IO scope, takes a cached or refreshed secret, and passes it to reportEvent.
 * refreshUserSecretOnce shares one request among concurrent callers with the same userId.
 * reportEvent clears the cached secret when certain error statuses come back.
 */
package com.dravator.client.count

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap

object XYCloudCountManager {
    var isDebug = false

    /**
     * Set only by init; showToast needs it, so no toast can be shown before init runs.
     */
    private lateinit var context: Application

    var uniqueIdRequest: UniqueIdRequest? = null

    /**
     * Expiry time of the user secret, in milliseconds
     */
    internal var userSecretValidity = 0L

    /**
     * Key used to encrypt and decrypt transferred data
     */
    internal var appTransferKey: String = ""
    private var appKey: String = ""

    var ryHost = "https://ryapi.example/"

    var mkHost = "https://mkapi.example/"

    var coinInitPath = "coinApi/clapi/sdk/init"

    var coinLogPath = "coinLog/sdk/log/acceptLog"

    var coinLogShopPath = "coinLog/sdk/log/shop/acceptLog"

    /**
     * The SupervisorJob keeps one failed report or refresh from cancelling the other coroutines in
     * this scope.
     */
    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Pending refreshes per userId, so concurrent callers share one request
     */
    private val refreshInProgress = ConcurrentHashMap<String, Deferred<String>>()

    fun init(context: Application, appKey: String, transferKey: String) {
        this.context = context
        this.appKey = appKey
        this.appTransferKey = transferKey
    }

    fun initApiHost(ryHost: String, mkHost: String) {
        this.ryHost = ryHost
        this.mkHost = mkHost
    }

    fun initApiPath(initPath: String, logPath: String, shopPath: String) {
        this.coinInitPath = initPath
        this.coinLogPath = logPath
        this.coinLogShopPath = shopPath
    }

    /**
     * An empty appKey marks the manager as not yet initialized.
     */
    fun isInit() = appKey.isNotEmpty()

    fun onEvent(eventCode: String, eventParams: HashMap<String, String>) {
        if (isInit() && !isInvalid(eventParams)) {
            // A copy is needed because encryptLogData writes eventCode, timeStamp, deviceId and
            // signature into the map it receives, and the caller's map must not change.
            val params = HashMap(eventParams)
            scope.launch {
                val uid = params["userId"]!!
                var userSecret: String
                // The stored secret is refreshed when its expiry has passed or when the stored
                // value is empty; if the refresh fails it returns an empty secret, and the report
                // is still sent with it.
                if (!isUserSecretValid(uid)) {
                    userSecret = refreshUserSecretOnce(uid)
                } else {
                    userSecret = CloudCountPrefs.loadUserSecret(uid)
                    if (userSecret.isEmpty()) {
                        userSecret = refreshUserSecretOnce(uid)
                    }
                }
                reportEvent(userSecret, eventCode, params)
            }
        }
    }

    /**
     * Checks that the required userId is present
     */
    private fun isInvalid(params: HashMap<String, String>) =
        params.isEmpty() || params["userId"].isNullOrEmpty()

    internal fun isUserSecretValid(uid: String): Boolean {
        // The stored expiry is moved one minute earlier, so a secret stored with expiry 1,000,000
        // counts as valid only while the clock reads below 940,000. After reportEvent resets the
        // time to 0, the value becomes -60000, which no current time is below.
        val validity = CloudCountPrefs.loadSyncTime(uid) - 60000L
        return validity != 0L && System.currentTimeMillis() < validity
    }

    internal suspend fun refreshUserSecretOnce(uid: String): String {
        // The first caller for a uid creates the request, and later callers await the same
        // Deferred.
        var deferredRef = refreshInProgress[uid]
        if (deferredRef == null) {
            val deferred = scope.async {
                // Turns the callback from uniqueIdRequest into a suspending value, and every
                // failure path resumes with an empty string. Without a registered request, the
                // result is empty at once.
                suspendCancellableCoroutine { continuation ->
                    val request = uniqueIdRequest
                    if (request == null) continuation.resume("") {}
                    request?.onRequest(object : UniqueIdCallback {
                        override fun onCall(timeStamp: String?, params: String?) {
                            if (timeStamp.isNullOrEmpty() || params.isNullOrEmpty()) {
                                continuation.resume("") {}
                            } else {
                                // Launched in a new coroutine because the network calls must
                                // suspend and onCall is not a suspend function.
                                scope.launch {
                                    try {
                                        val res =
                                            CloudCountServices().ryApi.getTokenInfo(
                                                mapOf("timeStamp" to timeStamp, "params" to params)
                                            )
                                        if (!res.isSuccess || res.obj.isNullOrEmpty()) {
                                            continuation.resume("") {}
                                            return@launch
                                        }

                                        // The token response is decrypted with AesCipherUtil's
                                        // fixed key, and the token field of the resulting JSON is
                                        // then exchanged at coinInitPath for the encrypted user
                                        // secret.
                                        val decrypted =
                                            AesCipherUtil.decryptWithFixedKey(res.obj ?: "")
                                                ?: run {
                                                    continuation.resume("") {}
                                                    return@launch
                                                }
                                        val token = JSONObject(decrypted).optString("token")

                                        val deviceId = DeviceIdProvider.getDeviceId()!!
                                        val result = CloudCountServices().mkApi.postInitWithToken(
                                            coinInitPath,
                                            mapOf("token" to token, "deviceId" to deviceId),
                                            token
                                        )

                                        if (result.isSuccess && !result.obj?.us.isNullOrEmpty()) {
                                            // The us field is decrypted with the transfer key from
                                            // init. The plain secret and its expireTime are then
                                            // saved per uid, so later isUserSecretValid checks can
                                            // pass without another request.
                                            val success =
                                                AesCipherUtil.decryptNoPadding(
                                                    appTransferKey,
                                                    result.obj?.us ?: ""
                                                ) ?: run {
                                                    continuation.resume("") {}
                                                    return@launch
                                                }
                                            userSecretValidity = result.obj?.expireTime ?: 0L
                                            CloudCountPrefs.saveUserSecret(uid, success)
                                            CloudCountPrefs.saveSyncTime(uid, userSecretValidity)
                                            continuation.resume(success) {}
                                        } else {
                                            continuation.resume("") {}
                                        }
                                    } catch (e: Exception) {
                                        Log.e("XYCloudCount", "refreshUserSecret error", e)
                                        continuation.resume("") {}
                                    }
                                }
                            }
                        }
                    })
                }
            }
            // putIfAbsent settles a race: if another caller stored a Deferred first, that one is
            // awaited instead of the one built here.
            deferredRef = refreshInProgress.putIfAbsent(uid, deferred) ?: deferred
        }

        val result = deferredRef.await()
        // Every awaiter removes the entry, so the next call after completion starts a fresh
        // request instead of reusing an old result.
        refreshInProgress.remove(uid)
        return result
    }

    internal suspend fun reportEvent(
        userSecret: String,
        eventCode: String,
        eventParams: HashMap<String, String>
    ) {
        try {
            val data = encryptLogData(userSecret, eventCode, eventParams)
            // Events whose eventType is shop go to postCount on coinLogShopPath, and all others go
            // to postEvent on coinLogPath.
            val res = if (eventParams["eventType"] == "shop") {
                CloudCountServices().ryApi.postCount(
                    coinLogShopPath,
                    mapOf("appKey" to this.appKey, "data" to data)
                )
            } else {
                CloudCountServices().ryApi.postEvent(
                    coinLogPath,
                    mapOf("appKey" to this.appKey, "data" to data)
                )
            }
            // A successful response with a message other than success is shown to the user as a
            // toast.
            if (res.isSuccess && !res.msg.isNullOrEmpty() && res.msg != "success") {
                showToast(res.msg ?: "")
            } else if (res.status == 60004 || res.status == 60006) {
                val uid = eventParams["userId"]
                uid?.let {
                    CloudCountPrefs.saveUserSecret(it, "")
                    CloudCountPrefs.saveSyncTime(it, 0L)
                }
            }
        } catch (e: Exception) {
            Log.e("XYCloudCount", "reportEvent error", e)
        }
    }

    private fun encryptLogData(
        userSecret: String,
        eventCode: String,
        eventParams: HashMap<String, String>
    ): String {
        eventParams["eventCode"] = eventCode
        eventParams["timeStamp"] = System.currentTimeMillis().toString()
        eventParams["deviceId"] = DeviceIdProvider.getDeviceId()
        // The signature input is the map values in HashMap iteration order with the user secret
        // appended, then reversed, so the secret comes first. The secret itself is never added to
        // the sent map.
        val allVal = eventParams.values.toMutableList()
        allVal.add(userSecret)

        val md5Val = allVal.reversed().joinToString("").run {
            // An empty concatenation gives an empty signature without hashing.
            if (TextUtils.isEmpty(this)) return@run ""
            val hexDigits =
                charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')
            try {
                val md5 = MessageDigest.getInstance("MD5")
                md5.update(toByteArray())
                val bytes = md5.digest()
                val totalLen = bytes.size
                val result = CharArray(totalLen * 2)
                var index = 0
                for (b in bytes) {
                    // Each digest byte becomes two lowercase hex characters. Masking with 0xf
                    // discards sign extension, so byte 0xA7 (-89) gives 'a' then '7', and a
                    // 16-byte MD5 yields 32 characters.
                    result[index++] = hexDigits[b.toInt() shr 4 and 0xf]
                    result[index++] = hexDigits[b.toInt() and 0xf]
                }
                String(result)
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }
        eventParams["signature"] = md5Val ?: ""
        // The whole map, signature included, is serialized to JSON and AES-encrypted with the
        // transfer key. An encryption result of null becomes an empty data field.
        val json = JSONObject(eventParams.toMap()).toString()
        return AesCipherUtil.encryptAes(appTransferKey, json) ?: ""
    }

    private fun showToast(msg: String) {
        // Reports run on the IO dispatcher, so the toast is posted to the main looper, where UI
        // calls must happen.
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
        }
    }
}
