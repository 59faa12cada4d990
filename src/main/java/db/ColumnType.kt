/*
 * Marker interface with no members for SQL column type values.
 */
package db

interface ColumnType
