/*
 * SQL type name, with optional argument text, used as a column type.
 */
package db

open class DataType(val name: String, val arguments: String? = null) : ColumnType
