/*
 * Wraps a Preferences DataStore file named "settings" in one shared instance and offers suspend
 * calls that write string or boolean values under caller-supplied key names. Reads map the data
 * flow and take its first emission, so each call returns the current snapshot rather than watching
 * for changes. The companion constants are key names that callers pass in.
 */
package com.lanlatro.eighteenfresh.datastore

import android.content.Context
import androidx.datastore.DataStore
import androidx.datastore.preferences.Preferences
import androidx.datastore.preferences.createDataStore
import androidx.datastore.preferences.edit
import androidx.datastore.preferences.preferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class DataStoreUtils(context: Context) {
    companion object {
        val TOKEN: String = "token"
        val USERINFO: String = "userinfo"
        val SHOWSPLISH: String = "SHOWSPLISH"
        val SEARCHHISTORY: String = "History"
        val SHOPINFO: String = "SHOPINFO"
        val USERADDRESS: String = "USERADDRESS"

        @Volatile
        var instance: DataStoreUtils? = null

         /**
          * The volatile field is checked once without a lock and again inside synchronized, so
          * concurrent first calls create only one instance.
          */
         fun  getInstance(c:Context) : DataStoreUtils = instance ?: synchronized(DataStoreUtils::class) {
             instance ?: DataStoreUtils(c).also { instance=it } // ?: 合并运算符
         }
    }


    // DataStore 对象
    val dataStore: DataStore<Preferences> = context.createDataStore(
        name = "settings"
    )

    /**
     * The flow below emits 0 until this key has been stored.
     */
    val MY_COUNTER = preferencesKey<Int>("my_counter")
    // 读取数据
    val myCounterFlow: Flow<Int> = dataStore.data
        .map { preferences ->
            preferences[MY_COUNTER] ?: 0
        }

    /**
     * 保存操作
     * 要保存数据，请使用 edit() 函数。此函数提供了更新 DataStore 中的数据的事务块。数据均在此 lambda 中更新。
     *
     * 每个 DataStore<Preferences> 都会提供一个 Flow，它通过 Preferences 对象暴露数据。
     * 因为 Preferences 对象不可变，所以无法对其进行修改，除非先通过可变对象执行 mutation 操作。
     */
    suspend fun savePreInfo(key:String, value:String) {
        val preKey = preferencesKey<String>(key)
        // edit applies the change as one transaction and suspends until it completes.
        dataStore.edit { it[preKey]  = value }
    }

    suspend fun saveBooleanPreInfo(key:String, value:Boolean) {
        val preKey = preferencesKey<Boolean>(key)
        dataStore.edit { preferences ->
            preferences[preKey] = value
        }
    }

    suspend fun readBooleanPreInfo(name:String):Boolean{
        val key = preferencesKey<Boolean>(name)
        // An absent key reads as true, so a flag that was never saved counts as set.
        val preBoolean: Flow<Boolean> = dataStore.data.map { preferences ->
            preferences[key] ?: true
        }
        return  preBoolean.first()
    }

    suspend fun readPreInfo(name:String) :String{
        val key = preferencesKey<String>(name)
        // An absent key reads as an empty string.
        val preInfo: Flow<String> = dataStore.data.map { preferences ->
            preferences[key] ?: ""
        }
        return  preInfo.first()
    }

    //清除DataStore中的数据（所有的）
    suspend fun clear() {
        dataStore.edit {
            // This removes every key in the file, not only those named by the companion constants.
            it.clear()
        }
    }

}
