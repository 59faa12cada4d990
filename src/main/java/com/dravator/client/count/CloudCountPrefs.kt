/*
 * Stores a sync time and a secret for each user through CloudCountPrefsStore, keying each entry by
 * a prefix joined to the userId.
 */
package com.dravator.client.count

object CloudCountPrefs {

    private const val SP_TIME_HEAD = "xy_cloud_count_sp_time"
    private const val SP_USER_SECRET_HEAD = "xy_cloud_count_sp_user_secret_"

    fun saveSyncTime(userId: String, syncTime: Long) {
        // The prefix has no trailing underscore, so user 42 gets the key xy_cloud_count_sp_time42.
        CloudCountPrefsStore.get().put("$SP_TIME_HEAD$userId", syncTime)
    }

    fun loadSyncTime(userId: String): Long {
        return CloudCountPrefsStore.get().getLong("$SP_TIME_HEAD$userId")
    }

    fun saveUserSecret(userId: String, userSecret: String) {
        CloudCountPrefsStore.get().put("$SP_USER_SECRET_HEAD$userId", userSecret)
    }

    fun loadUserSecret(userId: String): String {
        return CloudCountPrefsStore.get().getString("$SP_USER_SECRET_HEAD$userId")
    }
}
