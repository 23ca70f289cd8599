// Stand-in for the DataStore 1.0.0-alpha package name androidx.datastore.DataStore (not served): an alias of the served 1.0.0 type.
package androidx.datastore

typealias DataStore<T> = androidx.datastore.core.DataStore<T>
